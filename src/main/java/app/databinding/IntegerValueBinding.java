/*
 * Binds a one-view layout whose root takes a solid background color from the Integer value.
 * setVariable or setValue stores the value, sets bit 0x1 and requests a rebind. executeBindings
 * then unboxes the value and sets it as a ColorDrawable background. A full pass from
 * invalidateAll, bit 0x2, applies the same background.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ViewBindingAdapter;

public class IntegerValueBinding extends app.databinding.IntegerBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // dirty flags of the pending bindings
    private long mDirtyFlags = -1L;
    @NonNull
    private final View colorView;

    public IntegerValueBinding(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
        // One slot, holding the root view itself, which is the colored view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private IntegerValueBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.colorView = (View) bindings[0];
        this.colorView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full pass. Mask 0x3 in executeBindings treats it the same as a
                // value change.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variable is matched under the color id but stored in value. Other ids return false.
        if (com.lorderel.android.data.BR.color == variableId) {
            setValue((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setValue(@Nullable Integer Value) {
        this.value = Value;
        synchronized(this) {
            // Bit 0x1 records a new value, which the next pass picks up.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lorderel.android.data.BR.color);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer value = this.value;

        if ((dirtyFlags & 0x3L) != 0) {

            // safeUnbox maps a null value to 0, giving a ColorDrawable with color 0, which is
            // fully transparent. An ARGB value of 0xFF00FF00 gives an opaque green background.
            ViewBindingAdapter.setBackground(this.colorView, Converters.convertColorToDrawable(ViewDataBinding.safeUnbox(value)));
        }
    }
}
