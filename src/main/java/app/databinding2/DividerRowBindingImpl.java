/*
 * Binding for a row layout with two id-mapped TextViews inside a LinearLayout root; it has no
 * variables, observables or binding expressions. The superclass receives the two TextViews from
 * slots 1 and 2, the root is kept locally, and a binding pass does nothing except clear the
 * pending flags.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.di.ViewIds;

public class DividerRowBindingImpl extends AbstractTwoTextBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.dividerFirstText, 1);
        sViewsWithIds.put(ViewIds.dividerSecondText, 2);
    }
    private long dirtyFlags = -1L;
    // views
    private final LinearLayout root;

    public DividerRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root plus the two TextViews registered in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DividerRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.root = (LinearLayout) bindings[0];
        // Clears the root's tag once the view has been mapped.
        this.root.setTag(null);
        setRootTag(root);
        // Even with nothing to bind, invalidation marks the binding as pending until the scheduled
        // pass runs.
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
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the pass's whole effect; afterwards hasPendingBindings reports
        // false until invalidateAll is called again.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
