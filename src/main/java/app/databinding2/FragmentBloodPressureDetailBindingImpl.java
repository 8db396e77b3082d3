/*
 * Builds the concrete binding for the blood pressure detail layout and gives it one fixed insets
 * setting. The public constructor maps the root's views into a five-slot array, and the private
 * one hands them to the base class, registers the root and schedules the first pass. Dirty state
 * is one long guarded by the instance lock: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings copies and clears it. The only view work is the insets call on
 * coordinatorLayout.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.lorderel.android.syreren.ui.main.relief.bloodpressure.BloodPressureDetailViewModel;
import app.di.ViewIds;
import dev.chrisbanes.insetter.dbx.InsetterBindingAdapters;

/**
 * Binds nothing from the view model; the only binding is a fixed state applied to
 * coordinatorLayout.
 */
public class FragmentBloodPressureDetailBindingImpl extends FragmentBloodPressureDetailBinding {

    /**
     * Null means no included layouts are passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    /**
     * The value 2 means a full rebind, the only state executeBindings acts on.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;

        // Views with these ids land at indices 1 to 4 of the mapBindings array, and index 0 is
        // coordinatorLayout.
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(ViewIds.appBarLayout, 1);

        sViewsWithIds.put(ViewIds.toolbar, 2);

        sViewsWithIds.put(ViewIds.detailRecyclerView, 3);

        sViewsWithIds.put(ViewIds.composeView, 4);
    }

    public FragmentBloodPressureDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentBloodPressureDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 LiveData slots, since nothing here is observed.
        super(bindingComponent, root, 0, (AppBarLayout) bindings[1], (ComposeView) bindings[4], (CoordinatorLayout) bindings[0], (EpoxyRecyclerView) bindings[3], (Toolbar) bindings[2]);
        // Overwritten by invalidateAll below, which leaves only the value 2.
        mDirtyFlags = -1;
        // coordinatorLayout was found through its layout tag, which is cleared once it is mapped.
        coordinatorLayout.setTag(null);
        // Links this binding to root, so DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning replaces any other bits, which leaves exactly the bit that executeBindings
            // tests.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Nothing is registered for observation, so there is no change to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // 153 is the viewModel variable id; any other id returns false and stores nothing. A value
        // of the wrong type throws ClassCastException.
        if (153 == variableId) {
            setViewModel((BloodPressureDetailViewModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setViewModel(BloodPressureDetailViewModel ViewModel) {
        // Only the field is written; mDirtyFlags and the rebind request are untouched, and
        // executeBindings never reads it.
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means an invalidateAll during the pass sets the
            // bit again for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only bit 2 is tested, so the state is applied after construction and after each
        // invalidateAll.
        if ((dirtyFlags & 2) != 0) {
            // Every argument is a constant, so each pass applies the same setting.
            InsetterBindingAdapters.applyInsetsFromBooleans(this.coordinatorLayout, false, false, true, false, false, false, false, false, false, false, false, false, false, false,
                    false, false, false);
        }
    }
}
