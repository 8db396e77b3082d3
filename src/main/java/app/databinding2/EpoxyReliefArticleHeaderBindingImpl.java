/*
 * Concrete binding for a layout whose only mapped view is a text view. That view is kept in a
 * private field here instead of being passed to the parent constructor. With no variables and no
 * observed fields, setVariable ignores its input and executeBindings only clears the flag.
 * Construction maps one view, clears its tag, registers on the root and then requests the first
 * pass.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class EpoxyReliefArticleHeaderBindingImpl extends SimpleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    /**
     * Private, so other classes cannot reach this text view through the binding.
     */
    @NonNull
    private final android.widget.TextView textView;

    private long dirtyFlags = -1L;
    public EpoxyReliefArticleHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 gives mapBindings a one-element array. Slot 0 is the text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and drops the value, because there is nothing to bind.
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
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private EpoxyReliefArticleHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent gets a local field count of 0 because nothing is observed.
        super(bindingComponent, root, 0);
        // Assigned after the parent constructor returns. Until then, this field is unset.
        this.textView = (TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
