/*
 * Binds a layout whose only tracked view is a root LinearLayout and which has no variables, so no
 * view ever receives a value. The single dirty bit is the only state: invalidateAll sets it during
 * construction, executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EmptyStateBinding extends EmptyBinding  {

    /**
     * With no included layouts and no id-mapped views, mapBindings fills the one-slot array only
     * from tagged views.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIds = null;
    // views
    private final LinearLayout rootLayout;
    // Dirty flag
    private long dirtyFlags = -1;

    private EmptyStateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot 0 is the root; its binding tag is cleared once the view has been mapped.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        setRootTag(root);
        // rebind dirty flags
        invalidateAll();
    }
    public EmptyStateBinding(DataBindingComponent bindingComponent, View root) {
        // The array is sized 1 because the root is the only slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includes, viewIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }



    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id is reported as set, although nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        // With nothing to write to views, a binding pass only resets the flag.
        synchronized(this) {
            this.dirtyFlags = 0;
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
                // 0x1 is the only bit this layout uses, so assigning it marks everything dirty.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
