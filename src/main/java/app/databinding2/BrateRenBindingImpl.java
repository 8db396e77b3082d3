/*
 * Binds a menu-style screen with a toolbar and two RecyclerViews, applying window-inset handling
 * to the root CoordinatorLayout. The constructor maps four slots (the root plus three id-mapped
 * views), keeps the root and schedules a first pass. Bit 0x2 of dirtyFlags is the
 * full-invalidation bit, and executeBindings consumes it to apply insets. A view model can be
 * attached through setVariable or setViewModel, but executeBindings reads nothing from it.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ViewIds;
import com.lorderel.android.syreren.ui.main.menu.BrateRenViewModel;
import dev.chrisbanes.insetter.dbx.InsetterBindingAdapters;

public class BrateRenBindingImpl extends AbstractBrateRenBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.toolbar, 1);
        sViewsWithIds.put(ViewIds.brateRenList, 2);
        // Slot indices here must match the casts passed to the superclass in the private
        // constructor; slot 0 is reserved for the root.
        sViewsWithIds.put(ViewIds.brateRenSubList, 3);
    }
    private long dirtyFlags = -1L;
    // views
    private final CoordinatorLayout rootLayout;

    public BrateRenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: the root plus the three ids registered in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private BrateRenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (RecyclerView) bindings[2]
            , (Toolbar) bindings[1]
            );
        this.rootLayout = (CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Links this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Bit 0x2 is the only bit executeBindings tests, so setting it is what triggers
                // the inset call.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 153 is accepted. Any other id returns false, which tells the caller
            // the variable does not belong to this layout, and a value of the wrong type fails the
            // cast.
            if (153 == variableId) {
                setViewModel((BrateRenViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(BrateRenViewModel viewModel) {
        // Stores the model without marking any dirty bit or requesting a rebind; no binding
        // expression in this class reads it.
        this.mViewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets invalidations that arrive during the pass
            // queue another one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            InsetterBindingAdapters.applyInsetsFromBooleans(this.rootLayout, false, false, true, false, true, false, false, false,
                false, false, false, false, false, false, false, false, false);
        }
    }
}
