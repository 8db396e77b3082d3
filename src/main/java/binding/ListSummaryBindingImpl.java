/*
 * Concrete binding for the list summary layout. It finds the root LinearLayout and the three views
 * with ids in one pass over the view tree and hands them to the base class. It stores no variables
 * and observes no fields, so a rebind only clears the dirty flag.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import res.ViewIds;

public class ListSummaryBindingImpl extends ListSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is the root,
     * which has no id here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.composeView, 1);
        sViewsWithIds.put(ViewIds.firstTextView, 2);
        sViewsWithIds.put(ViewIds.secondTextView, 3);
    }

    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ListSummaryBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 4 is the slot count: the root plus three views mapped by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private ListSummaryBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (ComposeView) objArr[1], (TextView) objArr[2], (TextView) objArr[3]);

        rootLayout = (LinearLayout) objArr[0];
        // The root's tag is cleared before setRootTag ties this binding to the view.
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is reported as handled, though none is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags != 0L);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings resets it.
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
