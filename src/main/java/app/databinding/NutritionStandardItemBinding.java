/*
 * Binds one nutrition standard row: the standard's name label, display value and unit go into
 * three text views, and its manual flag picks the icon tint. Three booleans pick large or small
 * margins for the container top, the container bottom and the value text start. Each setter ORs
 * its bit into dirtyFlags and requests a rebind; executeBindings swaps the flags out, computes
 * every dirty value and then applies them. Bits are 0x1 highlighted, 0x2 firstItem, 0x4 standard,
 * 0x8 lastItem and 0x10 full refresh, so each mask pairs one variable with the full-refresh bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorderel.android.data.model.NutritionStandard;

import com.lorderel.android.data.BR;
import de.hdodenhof.circleimageview.CircleImageView;
import layout.LayoutMarginsKt;
import app.formatting.ImageBindingAdapter;

public class NutritionStandardItemBinding extends NutritionStandardItemBindingBase {

  public NutritionStandardItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Five views are found from layout tags alone, since none is looked up by id: slot 0 is the
    // container, 1 the title, 2 the value, 3 the subtitle and 4 the icon.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private NutritionStandardItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means no observable is watched, so only the setters trigger rebinds.
    super(bindingComponent, root, 0
        , (CircleImageView) bindings[4]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
    );
    this.icon.setTag(null);
    this.container.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    this.valueText.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  private static final IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;

  private long dirtyFlags = -1L;

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variable_set = true;
    if (BR.highlighted == variableId) {
      // The three boolean variables are unboxed from the Object, so a null value for their ids
      // throws NullPointerException.
      setHighlighted((boolean) variable);
    }
    else if (BR.firstItem == variableId) {
      setFirstItem((boolean) variable);
    }
    else if (BR.standard == variableId) {
      setStandard((NutritionStandard) variable);
    }
    else if (BR.lastItem == variableId) {
      setLastItem((boolean) variable);
    }
    else {
      variable_set = false;
    }
    return variable_set;
  }

  public void setFirstItem(boolean firstItem) {

    this.firstItem = firstItem;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.firstItem);
    super.requestRebind();
  }

  public void setHighlighted(boolean highlighted) {

    this.highlighted = highlighted;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.highlighted);
    super.requestRebind();
  }

  public void setStandard(@Nullable NutritionStandard standard) {

    this.standard = standard;
    synchronized(this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.standard);

    super.requestRebind();
  }

  public void setLastItem(boolean lastItem) {

    this.lastItem = lastItem;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.lastItem);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // read
    boolean highlighted = this.highlighted;
    boolean firstItem = this.firstItem;
    NutritionStandard standard = this.standard;
    boolean lastItem = this.lastItem;

    // compute
    float containerMarginTop = 0;
    float valueTextMarginStart = 0;
    float containerMarginBottom = 0;
    int iconTint = 0;
    String displayValue = null;
    String displayUnit = null;
    String nutritionNameLabel = null;

    // Example: setHighlighted(true) sets 0x1, so 0x11 matches and the top margin becomes the
    // item_margin_large dimension in pixels; the other three blocks are skipped.
    if ((dirtyFlags & 0x11L) != 0) {
      // read highlighted ? large : small
      if (highlighted) {
        containerMarginTop = container.getResources().getDimension(com.lorderel.android.syreren.R.dimen.item_margin_large);
      }
      else {
        containerMarginTop = container.getResources().getDimension(com.lorderel.android.syreren.R.dimen.item_margin_small);
      }
    }
    // firstItem sets the start margin of the value text, not of the container.
    if ((dirtyFlags & 0x12L) != 0) {
      // read firstItem ? large : small
      if (firstItem) {
        valueTextMarginStart = valueText.getResources().getDimension(com.lorderel.android.syreren.R.dimen.text_margin_large);
      }
      else {
        valueTextMarginStart = valueText.getResources().getDimension(com.lorderel.android.syreren.R.dimen.text_margin_small);
      }
    }
    // A null standard leaves all three strings null, which clears the texts, and keeps manual
    // false, so the icon gets the default tint.
    if ((dirtyFlags & 0x14L) != 0) {
      boolean manual = false;
      if (standard != null) {
        displayValue = standard.getDisplayValue();
        displayUnit = standard.getDisplayUnit();
        nutritionNameLabel = standard.getNutrition_name_label();
        manual = standard.getManual();
      }
      // read manual ? manual tint : default tint
      iconTint = ViewDataBinding.getColorFromResource(icon, manual ? com.lorderel.android.syreren.R.color.icon_tint_manual : com.lorderel.android.syreren.R.color.icon_tint_default);
    }
    // lastItem drives the container's bottom margin the same way highlighted drives the top
    // margin.
    if ((dirtyFlags & 0x18L) != 0) {
      // read lastItem ? large : small
      if (lastItem) {
        containerMarginBottom = container.getResources().getDimension(com.lorderel.android.syreren.R.dimen.item_margin_large);
      }
      else {
        containerMarginBottom = container.getResources().getDimension(com.lorderel.android.syreren.R.dimen.item_margin_small);
      }
    }

    // apply
    if ((dirtyFlags & 0x14L) != 0) {
      // All values are computed before any view is written. The tint is wrapped in a
      // ColorStateList because setImageTintList takes one.
      this.icon.setImageTintList(Converters.convertColorToColorStateList(iconTint));
      TextViewBindingAdapter.setText(this.titleText, nutritionNameLabel);
      TextViewBindingAdapter.setText(this.subtitleText, displayUnit);
      TextViewBindingAdapter.setText(this.valueText, displayValue);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      LayoutMarginsKt.setTopMargin(this.container, containerMarginTop);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      ImageBindingAdapter.setBottomMargin(this.container, containerMarginBottom);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      LayoutMarginsKt.setStartMargin(this.valueText, valueTextMarginStart);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Resets to the full-refresh bit alone, which matches every mask, so the next pass rewrites
      // all views.
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

}
