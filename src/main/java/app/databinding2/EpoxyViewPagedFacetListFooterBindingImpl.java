/*
 * Shows or hides a footer progress bar from a view model's loading LiveData. Setting the model
 * marks bit 0x2, a change in the observed LiveData marks bit 0x1, and invalidateAll marks bit 0x4.
 * Any of the three makes executeBindings re-read the LiveData, re-register its observer and set
 * the bar's visibility.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lorderel.android.syreren.ui.main.result.facets.RecipeFacetViewModel;

public class EpoxyViewPagedFacetListFooterBindingImpl extends EpoxyViewPagedFacetListFooterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout container;
    // One bit per observed value or variable whose bindings must be re-evaluated.
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public EpoxyViewPagedFacetListFooterBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Two bound view slots: the container at index 0 and the progress bar at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private EpoxyViewPagedFacetListFooterBindingImpl(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        // Passes one observer slot and the progress bar view to the base class.
        super(bindingComponent, root, 1, (ProgressBar) bindings[1]);
        this.mDirtyFlags = -1L;
        this.progressBar.setTag((Object) null);
        (this.container = (LinearLayout) bindings[0]).setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Only field id 0 counts as a change; it sets bit 0x1 and returns true so the base class
     * schedules a rebind.
     */
    private boolean onChangeLiveData(final LiveData value, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0 is the only observer slot; other slots report no change.
        switch (localFieldId) {
            case 0: {
                return this.onChangeLiveData((LiveData) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // 153 is the only variable id accepted; any other id returns false.
        if (153 == variableId) {
            this.setViewModel((RecipeFacetViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x2 and schedules a rebind; the new model's loading LiveData is registered during
     * that rebind.
     */
    public void setViewModel(@Nullable final RecipeFacetViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        final RecipeFacetViewModel viewModel = this.viewModel;
        // All three bits in use (0x1, 0x2, 0x4) lead to the same work, so one mask covers them.
        final long dirtyFlags2 = dirtyFlags & 0x7;
        boolean boxedLoading = false;
        int visibility = View.VISIBLE;
        if (dirtyFlags2 != 0L) {
            final LiveData<Boolean> loading = (viewModel != null) ? viewModel.getLoading() : null;
            // Slot 0 now observes the current model's loading LiveData, replacing any earlier one;
            // with a null model the slot is unregistered.
            this.updateLiveDataRegistration(0, loading);
            // Example: a null model, null LiveData or null value unboxes to false, so the bar
            // becomes GONE.
            boxedLoading = ViewDataBinding.safeUnbox((loading != null) ? loading.getValue() : null);
            if (dirtyFlags2 != 0L) {
                if (boxedLoading) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if (!boxedLoading) {
                // A true value keeps View.VISIBLE.
                visibility = View.GONE;
            }
        }

        // Same mask as the computation, so visibility is written only when it was just recomputed.
        if ((dirtyFlags & 0x7L) != 0L) {
            this.progressBar.setVisibility(visibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 alone is enough because the single mask in executeBindings includes it.
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }
}
