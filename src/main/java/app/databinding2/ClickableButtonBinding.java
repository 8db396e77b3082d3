/*
 * Concrete binding for a button inside a ConstraintLayout whose only variable is a click listener.
 * Setting the listener marks a dirty bit and requests a rebind, and executeBindings later pushes
 * the listener onto the button. Dirty bits are read and cleared under the instance lock, so a
 * setter running on another thread does not lose its update.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ClickableButtonBinding extends EpoxyReliefArticleFooterButtonBinding {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsIndex = null;

    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    /**
     * mapBindings fills a two-slot array: slot 0 is the root layout and slot 1 the button. The
     * private constructor unpacks them by these positions.
     */
    public ClickableButtonBinding(DataBindingComponent bindingComponent, View view) {
        this(
                bindingComponent,
                view,
                ViewDataBinding.mapBindings(bindingComponent, view, 2, includes, viewsIndex)
        );
    }

    @Override
    protected boolean onFieldChange(int fieldId, Object localFieldObj, int fieldIndex) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = false;

        // Only id 99 is handled. Any other id returns false, so the caller knows the variable does
        // not belong to this layout.
        if (99 == variableId) {
            setClickListener((View.OnClickListener) variable);
            handled = true;
        }

        return handled;
    }

    public void setClickListener(View.OnClickListener listener) {
        this.clickListener = listener;

        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        View.OnClickListener listener = clickListener;

        // Mask 3 covers bit 1 from setClickListener and bit 2 from invalidateAll, so the listener
        // is reapplied after either. A null listener is applied too.
        if ((dirtyFlags & 3L) != 0L) {
            button.setOnClickListener(listener);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    private ClickableButtonBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (AppCompatButton) bindings[1]);

        button.setTag(null);

        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);

        setRootTag(view);
        invalidateAll();
    }
}
