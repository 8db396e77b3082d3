/*
 * Binds a weight-record list screen: the view model's title LiveData feeds the toolbar title, and
 * a fixed insets setup is applied to the root coordinator layout. Setting the view model, or any
 * change in the observed LiveData, sets a dirty bit and requests a rebind. executeBindings then
 * reads and clears the bits and updates only the views whose mask matches. Bit 1 is the LiveData,
 * bit 2 the view model and bit 4 a full invalidation.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ViewIds;
import com.lorderel.android.syreren.ui.main.relief.weight.list.WeightRecordsListViewModel;
import dev.chrisbanes.insetter.dbx.InsetterBindingAdapters;

public class FragmentWeightRecordsListBindingImpl extends WeightRecordsListBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsIndex = new SparseIntArray();

    private long mDirtyFlags = -1L;
    private final CoordinatorLayout coordinatorLayout;

    static {
        // Places the recycler view in slot 2 of the array that mapBindings returns, which is where
        // the private constructor expects it.
        viewsIndex.put(ViewIds.weightRecordsRecyclerView, 2);
    }

    public FragmentWeightRecordsListBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 3, includes, viewsIndex));
    }

    /**
     * fieldId here receives the change id passed on from onFieldChange. Only id 0 marks bit 1; any
     * other id is ignored and returns false.
     */
    private boolean onChangeLiveData(MutableLiveData data, int fieldId) {
        if (fieldId != 0) return false;

        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object localFieldObj, int fieldIndex) {
        // Slot 0 is the only observed field, and it holds the title LiveData registered in
        // executeBindings.
        if (fieldId != 0) return false;
        return onChangeLiveData((MutableLiveData) localFieldObj, fieldIndex);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;

        if (153 == variableId) {
            setViewModel((WeightRecordsListViewModel) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    public void setViewModel(WeightRecordsListViewModel viewModel) {
        this.viewModel = viewModel;

        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        WeightRecordsListViewModel viewModel = this.viewModel;

        String titleText = null;

        // Mask 7 rereads the title when any of the three bits is set. With a null view model, the
        // registration in slot 0 is dropped and the title becomes null, which clears the toolbar
        // title.
        if ((dirtyFlags & 7L) != 0L) {
            LiveData titleLiveData =
                    (viewModel != null) ? viewModel.getTitle() : null;

            updateLiveDataRegistration(0, titleLiveData);

            if (titleLiveData != null) {
                titleText = (String) titleLiveData.getValue();
            }
        }

        // This depends on no variable, so it runs only when bit 4 is set, which only invalidateAll
        // does.
        if ((dirtyFlags & 4L) != 0L) {
            InsetterBindingAdapters.applyInsetsFromBooleans(
                    coordinatorLayout,
                    false, false, true,
                    false, false, false, false, false,
                    false, false, false, false, false,
                    false, false, false, false
            );
        }

        if ((dirtyFlags & 7L) != 0L) {
            toolbar.setTitle(titleText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, keeping only the full-invalidation bit. Because 4 also
            // falls inside mask 7, the title is rebound as well.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    private FragmentWeightRecordsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                1,
                (RecyclerView) bindings[2],
                (Toolbar) bindings[1]
        );

        coordinatorLayout = (CoordinatorLayout) bindings[0];
        coordinatorLayout.setTag(null);

        toolbar.setTag(null);

        setRootTag(root);
        invalidateAll();
    }
}
