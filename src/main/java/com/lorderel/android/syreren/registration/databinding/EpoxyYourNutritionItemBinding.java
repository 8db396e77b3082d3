package com.lorderel.android.syreren.registration.databinding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorderel.android.data.BR;
import com.lorderel.android.data.model.NutritionStandard;

/**
 * Binding of epoxy_your_nutrition_item (app.ui.models.NutritionItemModel sets its four variables): the
 * nutrient's name, its recommended value and unit; the two margin flags widen the row's outer side in the
 * two-column grid, the energy row's value is bold.
 */
public class EpoxyYourNutritionItemBinding extends ViewDataBinding {
  private static final IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView valueText;
  @NonNull
  public final TextView unitText;

  @Nullable
  private NutritionStandard mNutrition;
  private boolean mLeftMarginIs3l;
  private boolean mRightMarginIs3l;
  private boolean mIsEnergy;

  private long mDirtyFlags = -1L;

  public EpoxyYourNutritionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private EpoxyYourNutritionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nameText = (TextView) bindings[1];
    this.nameText.setTag(null);
    this.valueText = (TextView) bindings[2];
    this.valueText.setTag(null);
    this.unitText = (TextView) bindings[3];
    this.unitText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.nutrition == variableId) {
      setNutrition((NutritionStandard) variable);
    } else if (BR.leftMarginIs3l == variableId) {
      setLeftMarginIs3l((boolean) variable);
    } else if (BR.rightMarginIs3l == variableId) {
      setRightMarginIs3l((boolean) variable);
    } else if (BR.isEnergy == variableId) {
      setIsEnergy((boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setNutrition(@Nullable NutritionStandard nutrition) {
    this.mNutrition = nutrition;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.nutrition);
    super.requestRebind();
  }

  public void setLeftMarginIs3l(boolean leftMarginIs3l) {
    this.mLeftMarginIs3l = leftMarginIs3l;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.leftMarginIs3l);
    super.requestRebind();
  }

  public void setRightMarginIs3l(boolean rightMarginIs3l) {
    this.mRightMarginIs3l = rightMarginIs3l;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.rightMarginIs3l);
    super.requestRebind();
  }

  public void setIsEnergy(boolean isEnergy) {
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
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    NutritionStandard nutrition = mNutrition;
    String name = null;
    String value = null;
    String unit = null;
    if ((dirtyFlags & 0x11L) != 0 && nutrition != null) {
      name = nutrition.getNutrition_name_label();
      value = nutrition.getDisplayValue();
      unit = nutrition.getDisplayUnit();
    }
    if ((dirtyFlags & 0x11L) != 0) {
      TextViewBindingAdapter.setText(this.nameText, name);
      TextViewBindingAdapter.setText(this.valueText, value);
      TextViewBindingAdapter.setText(this.unitText, unit);
    }
    if ((dirtyFlags & 0x16L) != 0) {
      float density = mboundView0.getResources().getDisplayMetrics().density;
      int start = (int) ((mLeftMarginIs3l ? 24 : 8) * density);
      int end = (int) ((mRightMarginIs3l ? 24 : 8) * density);
      mboundView0.setPaddingRelative(start, mboundView0.getPaddingTop(), end, mboundView0.getPaddingBottom());
    }
    if ((dirtyFlags & 0x18L) != 0) {
      this.valueText.setTypeface(null, mIsEnergy ? Typeface.BOLD : Typeface.NORMAL);
    }
  }
}
