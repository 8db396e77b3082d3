/*
 * Binds a two-option row inside a linear layout. The first text view gets onClickDinner and the
 * second gets onClickDaily, and isDaily decides which of the two shows as selected. The setters
 * for isDaily, onClickDaily and onClickDinner set bits 0x1, 0x2 and 0x4 and request a rebind, and
 * invalidateAll sets 0x8. executeBindings takes and clears the bits under the lock and applies
 * only the steps whose masks meet them.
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
 * Data Binding's class for epoxy_your_nutrition_select_daily.xml: one meal (onClickDinner) or the whole day (onClickDaily); isDaily marks the chosen one.
 */
public class EpoxyYourNutritionSelectDailyBindingImpl extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @Nullable
    private java.lang.Boolean mIsDaily;
    @Nullable
    private android.view.View.OnClickListener mOnClickDaily;
    @Nullable
    private android.view.View.OnClickListener mOnClickDinner;

    /**
     * Every bit is set until the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EpoxyYourNutritionSelectDailyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EpoxyYourNutritionSelectDailyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every step mask (0x9, 0xa and 0xc), so a full invalidation applies
            // the selection and both listeners.
            mDirtyFlags = 0x8L;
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
        if (BR.isDaily == variableId) {
            // A value of the wrong type fails the cast. Null is accepted and unboxes to false in
            // executeBindings.
            setIsDaily((java.lang.Boolean) variable);
        }
        else if (BR.onClickDaily == variableId) {
            setOnClickDaily((android.view.View.OnClickListener) variable);
        }
        else if (BR.onClickDinner == variableId) {
            setOnClickDinner((android.view.View.OnClickListener) variable);
        }
        else {
            // Unknown ids report false and change nothing.
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsDaily(@Nullable java.lang.Boolean isDaily) {
        this.mIsDaily = isDaily;
        synchronized (this) {
            // Bit 0x1 only reruns the selection step; the listeners are left as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isDaily);
        super.requestRebind();
    }

    public void setOnClickDaily(@Nullable android.view.View.OnClickListener onClickDaily) {
        this.mOnClickDaily = onClickDaily;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onClickDaily);
        super.requestRebind();
    }

    public void setOnClickDinner(@Nullable android.view.View.OnClickListener onClickDinner) {
        this.mOnClickDinner = onClickDinner;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onClickDinner);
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
            dirtyFlags = mDirtyFlags;
            // Because the flags are zeroed inside the lock, a setter that runs while this pass is
            // busy schedules a further pass.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isDaily = mIsDaily;
        android.view.View.OnClickListener onClickDaily = mOnClickDaily;
        android.view.View.OnClickListener onClickDinner = mOnClickDinner;
        // This is unboxed on every pass, even when the selection step is skipped. Null counts as
        // false, so with no isDaily the first view is selected and the second is not.
        boolean isDailyUnboxed = ViewDataBinding.safeUnbox(isDaily);
        if ((dirtyFlags & 0x9L) != 0) {
            // The two views always get opposite states, so after this step exactly one of them is
            // selected.
            this.mboundView1.setSelected(!isDailyUnboxed);
            this.mboundView2.setSelected(isDailyUnboxed);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Daily's listener goes to the second view and dinner's to the first. Passing null
            // clears that view's click handler.
            this.mboundView2.setOnClickListener(onClickDaily);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setOnClickListener(onClickDinner);
        }
    }
}
