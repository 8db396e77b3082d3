/*
 * Epoxy data-binding model whose layout takes a click listener under variable 17 and an int
 * messageVisibility under variable 82. Setters call onMutation before writing, addTo registers the
 * model with debug validation, and binding runs handlePreBind, the variable pass, then
 * handlePostBind with the bound listener. On a rebind against a previous model of this type, only
 * changed variables are set again: the listener is judged by presence and messageVisibility by
 * value. equals and hashCode use the same split.
 */
package app.di;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

public class NutritionCircleButtonBindingModel extends DataBindingEpoxyModel implements GeneratedModel {

  private OnModelBoundListener<NutritionCircleButtonBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
  private OnModelUnboundListener<NutritionCircleButtonBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
  /**
   * Any int is passed through unchanged; a different value counts as a change for rebinding,
   * equals and hashCode.
   */
  private int messageVisibility;
  private View.OnClickListener clickListener;

  @Override
  protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {
    // A missing layout variable makes setVariable return false and raises IllegalStateException;
    // the listener is already set by the time messageVisibility is checked.
    if (!viewDataBinding.setVariable(17, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!viewDataBinding.setVariable(82, messageVisibility)) {
      throw new IllegalStateException("The attribute messageVisibility was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof NutritionCircleButtonBindingModel)) {
      setDataBindingVariables(viewDataBinding);
      return;
    }
    NutritionCircleButtonBindingModel that = (NutritionCircleButtonBindingModel) previousModel;
    // The listener is rebound only when its presence changes.
    if ((clickListener == null) != (that.clickListener == null)) {
      viewDataBinding.setVariable(17, clickListener);
    }
    // Example: a previous value of 0 and a current value of 4 rebinds variable 82; equal values
    // skip it.
    if (messageVisibility != that.messageVisibility) {
      viewDataBinding.setVariable(82, messageVisibility);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  /**
   * Wraps the model-aware callback in WrappedEpoxyModelClickListener so a click reports this
   * model, its holder, the view and the position; null clears it. A fresh wrapper is built on each
   * call, but equals looks only at presence, so a rebuilt model still matches the old one.
   */
  public NutritionCircleButtonBindingModel setClickListener(OnModelClickListener<NutritionCircleButtonBindingModel, DataBindingEpoxyModel.DataBindingHolder> value) {
    onMutation();
    if (value == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(value);
    }
    return this;
  }

  /**
   * Reached through handlePostBind; the debug check runs after the listener, so a change the
   * listener makes is reported.
   */
  public void onBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void onBindInvalidated(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public NutritionCircleButtonBindingModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Derives one id from the whole sequence through the base id(Number...).
   */
  public NutritionCircleButtonBindingModel setIds(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * onMutation comes before the write so a change made after addTo can be detected.
   */
  public NutritionCircleButtonBindingModel setMessageVisibility(int value) {
    onMutation();
    this.messageVisibility = value;
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
    onBindInvalidated(holder, (DataBindingEpoxyModel.DataBindingHolder) object, position);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof NutritionCircleButtonBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NutritionCircleButtonBindingModel that = (NutritionCircleButtonBindingModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return messageVisibility == that.messageVisibility;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public int hashCode() {
    // Listeners contribute only whether they are set.
    int result = super.hashCode();
    // Example: with super.hashCode() = h, clickListener set and messageVisibility 4, the steps
    // reach h·31^5 + 1 before the last one and end at h·31^6 + 35, with int overflow wrapping.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + messageVisibility;
    return result;
  }

  @Override
  protected int getDefaultLayout() {
    // This layout must declare both variables, or the full pass throws.
    return ResourceIds.EPOXY_VIEW_NUTRITION_CIRCLE_BUTTON;
  }

  @Override
  public String toString() {
    return "ViewNutritionCircleButtonBindingModel_{" +
        "clickListener=" + clickListener +
        ", messageVisibility=" + messageVisibility +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(Object object, int position) {
    onBind((DataBindingEpoxyModel.DataBindingHolder) object, position);
  }
}
