/*
 * Binds a layout whose root is itself the LinearLayout container and that holds no variables.
 * executeBindings only clears the pending flag, so it updates no view. The flag exists so
 * hasPendingBindings reports true until the first pass after invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContainerOnlyBinding extends ContainerBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // holder for data flag values
    private long dirtyFlags = -1L;
    public ContainerOnlyBinding(DataBindingComponent bindingComponent, View root) {
        // One view is mapped, the root at slot 0, with neither includes nor id lookups.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1  , sIncludes, sViewsWithIds));
    }
    private ContainerOnlyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
          // Accepts every variable id and discards the value, since nothing here is bound.
          return true;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
