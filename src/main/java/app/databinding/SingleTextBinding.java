/*
 * Binds one string variable to the TextView inside a LinearLayout root. setText stores the string,
 * marks bit 0x1 and requests a rebind, while invalidateAll marks bit 0x2. executeBindings sets the
 * text whenever either bit is set. The layout has no observable fields, so nothing is registered
 * for change tracking.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.models.BindingVariables;

public class SingleTextBinding extends StringFieldBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no id-mapped views, so mapBindings fills the two slots from tagged views only.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout rootLayout;
    private final TextView textView;

    public SingleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SingleTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, consistent with onFieldChange always returning false.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only BindingVariables.text is accepted; any other id returns false.
        if (BindingVariables.text == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setText(String Text) {
        this.text = Text;
        synchronized(this) {
                // Bit 0x1 records a new string, and the TextView changes on the next
                // executeBindings, not here.
                this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.text);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long bitField_0_ = 0;

        synchronized(this) {
            bitField_0_ = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String Text = text;
        // 0x3 covers both the text bit and the full-rebind bit, so the text is pushed after
        // setText or invalidateAll even when it is null.
        if ((bitField_0_ & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textView, Text);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x2, so the constructor's first pass pushes the current
            // text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
