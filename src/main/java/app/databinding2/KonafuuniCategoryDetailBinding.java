/*
 * Binds a category screen: the category's description goes into countText, and the view model's
 * total-count LiveData is formatted into subtitleText, which is hidden when there is no count.
 * Setters and LiveData changes set dirty bits and request a rebind; executeBindings reads and
 * clears them under the lock and updates only the views whose mask matches. Bit 1 is the count
 * LiveData, bit 2 the category, bit 4 the view model and bit 8 a full invalidation, so mask 10
 * guards the description and mask 13 the count.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ViewIds;
import com.google.android.material.appbar.AppBarLayout;
import com.lorderel.android.data.model.KonafuuniCategory;
import com.lorderel.android.syreren.ui.main.konafuunis.KonafuunisByCategoryViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import res.AppStrings;
import dev.chrisbanes.insetter.dbx.InsetterBindingAdapters;

public class KonafuuniCategoryDetailBinding extends KonafuunisByCategoryBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsIndex = new SparseIntArray();

    private long mDirtyFlags = -1L;
    private final CoordinatorLayout coordinatorLayout;

    static {
        // The views listed here are placed into fixed slots 3 to 6 of the bindings array. The
        // private constructor casts them by these positions, so any change here must be matched
        // there.
        viewsIndex.put(ViewIds.konafuuniAppBarLayout, 3);
        viewsIndex.put(ViewIds.konafuuniToolbar, 4);
        viewsIndex.put(ViewIds.konafuuniRecyclerView, 5);
        viewsIndex.put(ViewIds.konafuuniTextView, 6);
    }

    public KonafuuniCategoryDetailBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewsIndex));
    }

    /**
     * Receives the change id. Only id 0 sets bit 1, which makes the next pass reformat the count.
     */
    private boolean onChangeLiveData(MutableLiveData data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object localFieldObj, int fieldIndex) {
        if (fieldId != 0) {
            return false;
        }
        return onChangeLiveData((MutableLiveData) localFieldObj, fieldIndex);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Id 73 routes to setCategory and id 153 to setViewModel. The same ids are passed to
        // notifyPropertyChanged inside those setters.
        if (73 == variableId) {
            setCategory((KonafuuniCategory) variable);
        } else if (153 == variableId) {
            setViewModel((KonafuunisByCategoryViewModel) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setCategory(KonafuuniCategory category) {
        this.category = category;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void setViewModel(KonafuunisByCategoryViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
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

        KonafuuniCategory category = this.category;
        KonafuunisByCategoryViewModel viewModel = this.viewModel;

        String description = null;
        String titleText = null;
        int visibility = 0;

        // Example: setCategory sets bit 2, and 2 & 10 is nonzero, so the description is reread.
        // With a null category it stays null and countText is cleared.
        if ((dirtyFlags & 10L) != 0L && category != null) {
            description = category.getDescription();
        }

        if ((dirtyFlags & 13L) != 0L) {
            LiveData totalCountLiveData = viewModel != null
                    ? viewModel.getTotalCountLiveData()
                    : null;

            // Registering in slot 0 replaces any earlier observer, so switching view models moves
            // observation to the new LiveData. A null LiveData just removes the observer.
            updateLiveDataRegistration(0, totalCountLiveData);
            Integer totalCount = totalCountLiveData != null
                    ? (Integer) totalCountLiveData.getValue()
                    : null;

            // The format string is fetched on every pass where mask 13 matches. With a null count
            // the formatted text is still written, but the view is hidden below.
            titleText = String.format(
                    subtitleText.getResources().getString(AppStrings.categoryCountFormat),
                    totalCount
            );

            // A null count hides the subtitle. The count is
            // null when there is no view model, no LiveData or no value yet.
            boolean hideSubtitle = totalCount == null;
            if ((dirtyFlags & 13L) != 0L) {
                dirtyFlags |= hideSubtitle ? 32L : 16L;
            }

            // Example: a LiveData holding 0 still shows the subtitle, because only null hides it.
            visibility = hideSubtitle ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 13L) != 0L) {
            TextViewBindingAdapter.setText(subtitleText, titleText);
            subtitleText.setVisibility(visibility);
        }

        if ((dirtyFlags & 10L) != 0L) {
            TextViewBindingAdapter.setText(countText, description);
        }

        // Bit 8 is set only by invalidateAll, so the insets are applied once per full
        // invalidation.
        if ((dirtyFlags & 8L) != 0L) {
            InsetterBindingAdapters.applyInsetsFromBooleans(
                    coordinatorLayout,
                    false, false, true,
                    false, false, false, false, false,
                    false, false, false, false, false,
                    false, false, false, false
            );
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
            // Assigns rather than ORs. Since 8 matches both mask 10 and mask 13, every view is
            // rebound on the next pass.
            mDirtyFlags = 8L;
        }
        requestRebind();
    }

    private KonafuuniCategoryDetailBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(
                bindingComponent,
                view,
                1,
                (RecyclerView) bindings[5],
                (AppBarLayout) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[2],
                (TextView) bindings[1],
                (Toolbar) bindings[4]
        );

        // The tags used to locate these views are cleared once the views are held in fields.
        subtitleText.setTag(null);
        countText.setTag(null);

        coordinatorLayout = (CoordinatorLayout) bindings[0];
        coordinatorLayout.setTag(null);

        // invalidateAll runs last so that the first binding pass sees every field already
        // assigned.
        setRootTag(view);
        invalidateAll();
    }
}
