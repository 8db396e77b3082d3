/*
 * Binds a layout whose root CoordinatorLayout holds a toolbar and a RecyclerView, and its only
 * work is applying window insets to that root. The constructor maps the view tree into an array
 * and hands the toolbar and list to the superclass. It then calls invalidateAll, which sets the
 * single dirty bit and schedules executeBindings; that pass clears the bit and applies the insets.
 * Nothing else sets the bit, so later passes do nothing unless invalidateAll is called again.
 */
package app.databinding2;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import app.di.ViewIds;

public class CoordinatorBinding extends RecyclerToolbarBinding  {

    private final CoordinatorLayout rootLayout;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps view IDs to their slot in the array built by mapBindings. Slot 0 is the root, so the
     * toolbar goes to slot 1 and the list to slot 2, which matches the casts in the private
     * constructor.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(ViewIds.listToolbar, 1);
        sViewsWithIds.put(ViewIds.listRecyclerView, 2);
    }

    /**
     * -1 sets every bit, so hasPendingBindings reports work until the constructor's invalidateAll
     * narrows the flags to bit 0.
     */
    private long dirtyFlags = -1L;

    public CoordinatorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing, since executeBindings reads no variables.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0b0000;
        }
        // Bit 0 comes only from invalidateAll, so the insets are applied on a full refresh and on
        // no other pass.
        if ((dirtyFlags & 0b0001) != 0) {
            dev.chrisbanes.insetter.dbx.InsetterBindingAdapters.applyInsetsFromBooleans(this.rootLayout, false, false, true, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0b0001;
        }
        requestRebind();
    }

    private CoordinatorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidate all results
        invalidateAll();
    }
}
