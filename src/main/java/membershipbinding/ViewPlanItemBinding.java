/*
 * Binds one plan card. Its eight variables (five label strings and three Boolean flags) live in
 * fields of IncludePlanBinding. Each setter sets its own dirty bit and requests a rebind, and
 * executeBindings pushes only the changed values to the views. Bit 0x100 means invalidate-all, and
 * every test in executeBindings includes it, so a full invalidation refreshes all views. regular
 * drives the discount text's visibility, selected sets the card's selected state and highlighted
 * sets its activated state.
 */
package membershipbinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.databinding2.IncludePlanBinding;
import com.lorderel.android.data.BR;
import com.lorderel.android.syreren.R;

/**
 * The binding of view_plan_item (one plan card of the plan screen), in the form the data-binding compiler writes:
 * the labels go to their texts, regular hides the discount, selected and highlighted mark the card.
 */
public class ViewPlanItemBinding extends IncludePlanBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the purchase button is found by id. Slots 0 to 5 (the card and the five texts) come
    // from binding tags, which the constructor clears afterwards.
    sViewsWithIds.put(R.id.purchaseButton, 6);
  }

  private final CardView mboundView0;

  private long mDirtyFlags = -1;

  public ViewPlanItemBinding(DataBindingComponent bindingComponent, View root) {
    // 7 slots: the card, five text views and the button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ViewPlanItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
        (TextView) bindings[4], (TextView) bindings[5], (Button) bindings[6]);
    this.discountText.setTag(null);
    this.intervalText.setTag(null);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.monthlyText.setTag(null);
    this.periodText.setTag(null);
    this.priceText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces any pending bits with 0x100 alone, which is enough because every view's test mask
      // includes 0x100.
      mDirtyFlags = 0x100L;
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (BR.intervalLabel == variableId) {
      setIntervalLabel((String) variable);
    } else if (BR.periodLabel == variableId) {
      setPeriodLabel((String) variable);
    } else if (BR.monthlyLabel == variableId) {
      setMonthlyLabel((String) variable);
    } else if (BR.price == variableId) {
      setPrice((String) variable);
    } else if (BR.discount == variableId) {
      setDiscount((String) variable);
    } else if (BR.regular == variableId) {
      // The casts are unchecked, so a value of the wrong type throws ClassCastException here. A
      // null passes through and is later read as false.
      setRegular((Boolean) variable);
    } else if (BR.selected == variableId) {
      setSelected((Boolean) variable);
    } else if (BR.highlighted == variableId) {
      setHighlighted((Boolean) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIntervalLabel(String intervalLabel) {
    this.mIntervalLabel = intervalLabel;
    synchronized (this) {
      // Each setter ORs in its own bit (0x1 through 0x80), so earlier pending changes survive. For
      // example, setting price and then discount leaves 0x18, and both texts update on the next
      // pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.intervalLabel);
    super.requestRebind();
  }

  @Override
  public void setPeriodLabel(String periodLabel) {
    this.mPeriodLabel = periodLabel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.periodLabel);
    super.requestRebind();
  }

  @Override
  public void setMonthlyLabel(String monthlyLabel) {
    this.mMonthlyLabel = monthlyLabel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.monthlyLabel);
    super.requestRebind();
  }

  @Override
  public void setPrice(String price) {
    this.mPrice = price;
    synchronized (this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.price);
    super.requestRebind();
  }

  @Override
  public void setDiscount(String discount) {
    this.mDiscount = discount;
    synchronized (this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.discount);
    super.requestRebind();
  }

  @Override
  public void setRegular(Boolean regular) {
    this.mRegular = regular;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.regular);
    super.requestRebind();
  }

  @Override
  public void setSelected(Boolean selected) {
    this.mSelected = selected;
    synchronized (this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(BR.selected);
    super.requestRebind();
  }

  @Override
  public void setHighlighted(Boolean highlighted) {
    this.mHighlighted = highlighted;
    synchronized (this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(BR.highlighted);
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
      // The flags are taken and cleared under the same lock the setters use, so a change made
      // during the pass sets a new bit and schedules another rebind.
      mDirtyFlags = 0;
    }
    String intervalLabel = mIntervalLabel;
    String periodLabel = mPeriodLabel;
    String monthlyLabel = mMonthlyLabel;
    String price = mPrice;
    String discount = mDiscount;
    // safeUnbox turns a null Boolean into false. An unset regular therefore shows the discount,
    // and an unset selected or highlighted leaves the card unmarked.
    boolean regular = ViewDataBinding.safeUnbox(mRegular);
    boolean selected = ViewDataBinding.safeUnbox(mSelected);
    boolean highlighted = ViewDataBinding.safeUnbox(mHighlighted);
    // Computed on every pass but applied only when bit 0x20 or 0x100 is set. regular true gives
    // GONE; false or null gives VISIBLE.
    int regularDiscountVisibility = regular ? View.GONE : View.VISIBLE;

    // Each test pairs a variable's bit with 0x100. For example, flags 0x08 update only priceText,
    // while 0x100 updates every view.
    if ((dirtyFlags & 0x101L) != 0) {
      TextViewBindingAdapter.setText(this.intervalText, intervalLabel);
    }
    if ((dirtyFlags & 0x102L) != 0) {
      TextViewBindingAdapter.setText(this.periodText, periodLabel);
    }
    if ((dirtyFlags & 0x104L) != 0) {
      TextViewBindingAdapter.setText(this.monthlyText, monthlyLabel);
    }
    if ((dirtyFlags & 0x108L) != 0) {
      TextViewBindingAdapter.setText(this.priceText, price);
    }
    if ((dirtyFlags & 0x110L) != 0) {
      TextViewBindingAdapter.setText(this.discountText, discount);
    }
    if ((dirtyFlags & 0x120L) != 0) {
      this.discountText.setVisibility(regularDiscountVisibility);
    }
    if ((dirtyFlags & 0x140L) != 0) {
      this.mboundView0.setSelected(selected);
    }
    if ((dirtyFlags & 0x180L) != 0) {
      // Activated is a separate view state from selected, so a card can be both highlighted and
      // selected at once.
      this.mboundView0.setActivated(highlighted);
    }
  }
}
