/*
 * Holds the six views of one plan card and eight bindable values. The setters are abstract, so how
 * a value reaches the views is up to the concrete subclass.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for the included view_plan_item layout (one plan card).
 */
public abstract class IncludePlanBinding extends ViewDataBinding {
  public final TextView discountText;

  public final TextView intervalText;

  public final TextView monthlyText;

  public final TextView periodText;

  public final TextView priceText;

  public final Button purchaseButton;

  @Bindable
  protected String mIntervalLabel;

  @Bindable
  protected String mPeriodLabel;

  @Bindable
  protected String mMonthlyLabel;

  @Bindable
  protected String mPrice;

  @Bindable
  protected String mDiscount;

  @Bindable
  protected Boolean mRegular;

  @Bindable
  protected Boolean mSelected;

  @Bindable
  protected Boolean mHighlighted;

  protected IncludePlanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView discountText, TextView intervalText, TextView monthlyText, TextView periodText,
      TextView priceText, Button purchaseButton) {
    // The view references are assigned once here and are final, so they stay fixed for the life of
    // the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.discountText = discountText;
    this.intervalText = intervalText;
    this.monthlyText = monthlyText;
    this.periodText = periodText;
    this.priceText = priceText;
    this.purchaseButton = purchaseButton;
  }

  public abstract void setIntervalLabel(String intervalLabel);

  public abstract void setPeriodLabel(String periodLabel);

  public abstract void setMonthlyLabel(String monthlyLabel);

  public abstract void setPrice(String price);

  public abstract void setDiscount(String discount);

  /**
   * The three flags are boxed Boolean, so null is a possible value alongside true and false.
   */
  public abstract void setRegular(Boolean regular);

  public abstract void setSelected(Boolean selected);

  public abstract void setHighlighted(Boolean highlighted);
}
