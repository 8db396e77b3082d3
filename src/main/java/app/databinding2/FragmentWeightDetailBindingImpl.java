/*
 * Binds a weight-detail fragment layout whose only runtime work is applying insets to the root
 * view. The constructor maps four views, hands the toolbar, list and compose view to the base
 * class, then calls invalidateAll. That call sets the dirty flag and requests a rebind, and
 * executeBindings later consumes the flag. The view model is accepted but feeds no view.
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
import com.lorderel.android.syreren.ui.main.relief.weight.WeightDetailViewModel;

import res.ViewIds;
import dev.chrisbanes.insetter.dbx.InsetterBindingAdapters;

/**
 * Nothing is observed here (local field count 0). The only dirty bit is 2, and only invalidateAll
 * sets it.
 */
public class FragmentWeightDetailBindingImpl extends WeightDetailBindingBase {
    /**
     * Null because the layout has no included layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final CoordinatorLayout rootLayout;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slot 0, the root, is found without an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 1);
        sViewsWithIds.put(ViewIds.recyclerView, 2);
        sViewsWithIds.put(ViewIds.composeView, 3);
    }

    public FragmentWeightDetailBindingImpl(DataBindingComponent parentComponent, View root) {
        // Asks mapBindings for 4 slots: 0 root, 1 toolbar, 2 list, 3 compose view.
        this(parentComponent, root, ViewDataBinding.mapBindings(parentComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentWeightDetailBindingImpl(DataBindingComponent parentComponent, View root, Object[] bindings) {
        // The 0 tells the base class that no local fields are observed.
        super(parentComponent, root, 0, (ComposeView) bindings[3], (EpoxyRecyclerView) bindings[2], (Toolbar) bindings[1]);
        // Every bit starts set, but invalidateAll below replaces this with 2.
        this.mDirtyFlags = -1L;
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Always false, because no source is registered.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 153 is accepted; any other id returns false so the caller can try
        // elsewhere.
        if (153 != variableId) {
            return false;
        }
        setViewModel((WeightDetailViewModel) variable);
        return true;
    }

    /**
     * executeBindings reads no view-model value, so the reference is only stored. No flag is set
     * and no rebind is requested.
     */
    @Override
    public void setViewModel(WeightDetailViewModel viewModel) {
        this.mViewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock keeps a flag set during this pass for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 2 comes only from invalidateAll, so the insets are applied only on a pass that
        // follows it.
        if ((dirtyFlags & 2L) != 0L) {
            InsetterBindingAdapters.applyInsetsFromBooleans(this.rootLayout, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from invalidateAll until executeBindings clears the flags.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }
}
