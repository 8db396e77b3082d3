/*
 * Concrete binding for a layout whose root is a RecyclerView and which has no variables and no
 * observed fields. Its only work is dirty-flag bookkeeping: the constructor marks the binding
 * dirty and schedules a pass, and executeBindings simply clears the flag, because there is nothing
 * to copy into the views.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ListBinding extends AbstractListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding reports pending work until its first
     * executeBindings. The constructor's invalidateAll then narrows it to bit 1.
     */
    private long mDirtyFlags = -1L;

    public ListBinding(DataBindingComponent component, View root) {
        // mapBindings scans the inflated tree for one bound view, which becomes bindings[0] and is
        // passed on to the private constructor.
        this(component, root, mapBindings(component, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so any id is accepted and ignored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, clearing the flags under the lock is all a pass has
            // to do. hasPendingBindings then returns false.
            mDirtyFlags = 0L;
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
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private ListBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, 0, (RecyclerView) bindings[0]);
        // The tag that mapBindings used to find this view is cleared, so it does not remain as
        // view tag data.
        recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
}
