/*
 * Binds one row of a linear layout that holds two text views. The label and the amount come from a
 * NutritionStandard, the row's side padding comes from two Boolean flags and the amount's text
 * size from a third. Each setter stores its value, sets its own bit (nutrition 0x1, left 0x2,
 * right 0x4, isEnergy 0x8) and requests a rebind, and invalidateAll sets 0x10. executeBindings
 * clears the flags under the lock and runs only the steps whose mask meets the bits it took, so
 * changing one flag leaves the text alone.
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
 * Data Binding's class for epoxy_your_nutrition_item.xml: one nutrition's label and amount (nutrition); leftMarginIs3l and rightMarginIs3l widen the
 * row's outer margin, isEnergy makes the amount larger.
 */
public class EpoxyYourNutritionItemBindingImpl extends ViewDataBinding {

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
    private com.lorderel.android.data.model.NutritionStandard mNutrition;
    @Nullable
    private java.lang.Boolean mLeftMarginIs3l;
    @Nullable
    private java.lang.Boolean mRightMarginIs3l;
    @Nullable
    private java.lang.Boolean mIsEnergy;

    /**
     * Every bit is set until the constructor's invalidateAll sets 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public EpoxyYourNutritionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EpoxyYourNutritionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
            // 0x10 is part of all three step masks (0x11, 0x16 and 0x18), so a full invalidation
            // applies the text, the padding and the size again.
            mDirtyFlags = 0x10L;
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
        // The casts below fail for a value of the wrong type. Null is allowed, and for the
        // Booleans it later unboxes to false.
        if (BR.nutrition == variableId) {
            setNutrition((com.lorderel.android.data.model.NutritionStandard) variable);
        }
        else if (BR.leftMarginIs3l == variableId) {
            setLeftMarginIs3l((java.lang.Boolean) variable);
        }
        else if (BR.rightMarginIs3l == variableId) {
            setRightMarginIs3l((java.lang.Boolean) variable);
        }
        else if (BR.isEnergy == variableId) {
            setIsEnergy((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNutrition(@Nullable com.lorderel.android.data.model.NutritionStandard nutrition) {
        this.mNutrition = nutrition;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.nutrition);
        super.requestRebind();
    }

    public void setLeftMarginIs3l(@Nullable java.lang.Boolean leftMarginIs3l) {
        this.mLeftMarginIs3l = leftMarginIs3l;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.leftMarginIs3l);
        super.requestRebind();
    }

    public void setRightMarginIs3l(@Nullable java.lang.Boolean rightMarginIs3l) {
        this.mRightMarginIs3l = rightMarginIs3l;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.rightMarginIs3l);
        super.requestRebind();
    }

    public void setIsEnergy(@Nullable java.lang.Boolean isEnergy) {
        this.mIsEnergy = isEnergy;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isEnergy);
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
            mDirtyFlags = 0;
        }
        com.lorderel.android.data.model.NutritionStandard nutrition = mNutrition;
        // These stay null when nutrition is null, so clearing nutrition empties both text views
        // instead of keeping the old text.
        String label = null;
        String amount = null;
        if ((dirtyFlags & 0x11L) != 0 && nutrition != null) {
            label = nutrition.getNutrition_name_label();
            // For example, a display value of 12 with unit g gives "12 g".
            amount = nutrition.getDisplayValue() + " " + nutrition.getDisplayUnit();
        }
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, label);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, amount);
        }
        // One setPadding call sets both sides, so bit 0x2 or 0x4 alone recomputes both of them.
        // Top and bottom padding are read back from the view and kept.
        if ((dirtyFlags & 0x16L) != 0) {
            float density = this.mboundView0.getResources().getDisplayMetrics().density;
            // Converts dp to px. A null or false flag gives 8 dp and true gives 24 dp, multiplied
            // by density and truncated. At density 2.75 that is 66 px or 22 px, and at 1.33 the 8
            // dp side becomes 10 px (10.64 cut down).
            int left = (int) ((ViewDataBinding.safeUnbox(mLeftMarginIs3l) ? 24 : 8) * density);
            int right = (int) ((ViewDataBinding.safeUnbox(mRightMarginIs3l) ? 24 : 8) * density);
            this.mboundView0.setPadding(left, this.mboundView0.getPaddingTop(), right, this.mboundView0.getPaddingBottom());
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // setTextSize with a plain float uses sp. The size is 24 when isEnergy is true and 18
            // when it is false or null.
            this.mboundView2.setTextSize(ViewDataBinding.safeUnbox(mIsEnergy) ? 24f : 18f);
        }
    }
}
