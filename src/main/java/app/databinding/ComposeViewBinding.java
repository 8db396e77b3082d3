/*
 * Binds a layout that holds one compose view and has no variables or observed fields, so its work
 * comes down to dirty-flag bookkeeping. The public constructor maps the root's views into an
 * array. The private constructor takes the compose view from slot 0, tags the root and calls
 * invalidateAll, which sets a flag and requests a rebind. executeBindings then only clears that
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ComposeViewBinding extends ComposeBaseBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts as -1, with every bit set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll runs.
     */
    private long dirtyFlags = -1;

    public ComposeViewBinding(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 1 tells mapBindings to collect one view, which lands in bindings[0] for the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
            // Accepts every variable id without storing it, so callers see each variable as
            // handled.
            return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, whether it is the initial -1 or the 0x1 that
            // invalidateAll sets.
            if(dirtyFlags != 0) {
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

    private ComposeViewBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root, @androidx.annotation.NonNull Object[] bindings) {
        super(bindingComponent, root, 0
            , (ComposeView) bindings[0]
        );
        this.composeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
