/*
 * Attaches one click listener, onClickCalc, to the text view inside a linear-layout root.
 * setOnClickCalc stores it, sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock and attaches the listener again when
 * either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.data.BR;

/**
 * Data Binding's class for epoxy_your_nutrition_header.xml: the title and the link to how the standard is worked out (onClickCalc).
 */
public class EpoxyYourNutritionHeaderBindingImpl extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @Nullable
    private android.view.View.OnClickListener mOnClickCalc;

    /**
     * Every bit is set at first, and the constructor's invalidateAll replaces this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EpoxyYourNutritionHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two entries: index 0 is the root layout and index 1 is the bound text view. No ids or
        // includes are listed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private EpoxyYourNutritionHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, which is enough because the 0x3 mask in
            // executeBindings also covers 0x2 alone.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.onClickCalc == variableId) {
            setOnClickCalc((android.view.View.OnClickListener) variable);
        }
        else {
            // Any other id is ignored and reported as false, and the flags are left unchanged.
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnClickCalc(@Nullable android.view.View.OnClickListener onClickCalc) {
        this.mOnClickCalc = onClickCalc;
        synchronized (this) {
            // Bit 0x1 marks a new listener. The field is written before the lock, so the next pass
            // sees the latest value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.onClickCalc);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Because the flags are cleared here, a setter that runs during the pass sets new bits
            // and gets a pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickCalc = mOnClickCalc;
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the inner text view gets the listener, and this binding gives the root layout
            // none. A null listener clears the handler.
            this.mboundView1.setOnClickListener(onClickCalc);
        }
    }
}
