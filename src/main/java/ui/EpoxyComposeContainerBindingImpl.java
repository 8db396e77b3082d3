/*
 * Binds a layout whose only view is a ComposeView, which is passed to the base from slot 0 of a
 * single-slot map. There are no variables or observed fields. setVariable reports success for any
 * id without storing anything, and executeBindings only clears the dirty bits, so a rebind changes
 * no view. invalidateAll sets bit 1, so hasPendingBindings stays true until that pass runs.
 */
package ui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EpoxyComposeContainerBindingImpl extends ComposeViewBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;

    private static final SparseIntArray viewIds = null;

    private long dirtyFlags = -1L;


    public EpoxyComposeContainerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includedLayouts, viewIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private EpoxyComposeContainerBindingImpl(DataBindingComponent bindingComponent, View root, Object [] bindings) {
        super(bindingComponent, root, 0, (ComposeView) bindings[0]);
        // Clears the tag that mapBindings used to find the view.
        this.composeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
