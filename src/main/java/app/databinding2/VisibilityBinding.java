/*
 * Binds a row of two TextViews inside a LinearLayout: clicks on the container go to a supplied
 * listener, and the first text view's visibility follows an int state. The setters store their
 * value in mClickListener or mTextColor, set a dirty bit (1 for the listener, 0 for the state),
 * notify observers and request a rebind. invalidateAll sets bit 2 for a full refresh.
 * executeBindings takes and clears the bits under the lock and updates only the matching view.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.di.ViewIds;

public class VisibilityBinding extends DualTextBinding  {

    private final LinearLayout container;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The secondary text has no binding expression, so it is found by its resource ID and
        // placed in slot 2; the container and the primary text take slots 0 and 1.
        sViewsWithIds.put(com.lorderel.android.syreren.R.id.secondary_text, 2);
    }

    private long dirtyFlags = -1L;

    public VisibilityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // For id 82 the Integer is unboxed to int, so a null value throws NullPointerException. Id
        // 17 goes to the listener setter.
        if (82 == variableId) {
            setVisibilityState((Integer) variable);
        } else if (17 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0b0010;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public void setVisibilityState(int VisibilityState) {
        this.mTextColor = VisibilityState;
        synchronized(this) {
            dirtyFlags |= 0b0001;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0b0000;
        }
        int visibilityState = this.mTextColor;
        View.OnClickListener clickListener = this.mClickListener;
        if ((dirtyFlags & 0b0110) != 0) {
            // 0b0110 means the listener changed or a full refresh; a null listener removes any
            // earlier one.
            this.container.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0b0101) != 0) {
            // The stored int goes straight to setVisibility, so the usual values are View.VISIBLE,
            // View.INVISIBLE or View.GONE. Example: setVisibilityState(View.GONE) gives flags
            // 0b0001, which matches 0b0101 here but not 0b0110, so only the text view is hidden.
            this.primaryText.setVisibility(visibilityState);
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
            dirtyFlags = 0b0100;
        }
        requestRebind();
    }

    private VisibilityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        // Only the container and the primary text have their tags cleared; the secondary text was
        // found by ID and has no binding tag.
        this.primaryText.setTag(null);
        setRootTag(root);
        // invalidate all results
        invalidateAll();
    }
}
