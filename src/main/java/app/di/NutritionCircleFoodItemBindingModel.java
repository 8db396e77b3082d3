/*
 * Epoxy list model for a nutrition food item that binds a NutritionGraphData and a click listener
 * into its default layout. Setters call onMutation, addTo records the hashCode, and the pre-bind
 * and post-bind hooks fail if that hash has changed since, so data must be set before the model is
 * added. data is compared and hashed by value, while the listeners count only as set or unset,
 * which decides both diffing and which bind variables get rewritten.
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

import app.menu2.NutritionGraphData;

public class NutritionCircleFoodItemBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  private NutritionGraphData data;

  /**
   * Holds the wrapped form of the listener given to setClickListener, or null.
   */
  private View.OnClickListener clickListener;

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // Each setVariable call returns false when the layout has no variable with that id; the
    // exception makes a mismatched layout fail on the first full bind.
    if(!dataBinding.setVariable(20, data)) {
      throw new IllegalStateException("The attribute data was defined in your data binding"
            + " model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that"
            + " name was not found in the layout.");
    }
    if(!dataBinding.setVariable(17, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding"
            + " model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that"
            + " name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding,
      EpoxyModel<?> previousModel) {
    // A previous model of another class has no fields to compare, so both variables are written.
    if(!(previousModel instanceof NutritionCircleFoodItemBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    NutritionCircleFoodItemBindingModel that = (NutritionCircleFoodItemBindingModel) previousModel;
    // data is rewritten only when a null-safe equals says it differs: null against a value, or two
    // unequal values.
    if((data != null ? !data.equals(that.data) : that.data != null)) {
      dataBinding.setVariable(20, data);
    }
    // The listener is rewritten only when it goes from null to set or back; a different non-null
    // listener leaves the old one bound.
    if((clickListener == null) != (that.clickListener == null)) {
      dataBinding.setVariable(17, clickListener);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder viewHolder) {
    super.unbind(viewHolder);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, viewHolder);
    }
  }

  public NutritionCircleFoodItemBindingModel setClickListener(
      OnModelClickListener<NutritionCircleFoodItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> clickListener) {
    onMutation();
    // A null argument clears the click handler instead of wrapping null.
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      // Wrapping turns the model-aware listener into a plain View.OnClickListener the layout can
      // take, reporting this model and its position on click.
      this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
    }
    return this;
  }

  public NutritionCircleFoodItemBindingModel setData(NutritionGraphData data) {
    // onMutation before the write lets Epoxy reject a change after the model has been added to a
    // controller.
    onMutation();
    this.data = data;
    return this;
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The bound listener runs before the state check, so a listener that edits the model trips it.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @java.lang.Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public NutritionCircleFoodItemBindingModel id(long id) {
    super.id(id);
    return this;
  }

  public NutritionCircleFoodItemBindingModel setIds(Number... ids) {
    // Epoxy folds all given numbers into one long id; the same numbers in the same order give the
    // same id.
    super.id(ids);
    return this;
  }

  private OnModelBoundListener<NutritionCircleFoodItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onBindListener;

  private OnModelUnboundListener<NutritionCircleFoodItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> onUnbindListener;

  @Override
  public boolean equals(Object _other) {
    if (_other == this) {
      return true;
    }
    if (!(_other instanceof NutritionCircleFoodItemBindingModel)) {
      return false;
    }
    if (!super.equals(_other)) {
      return false;
    }
    NutritionCircleFoodItemBindingModel that = (NutritionCircleFoodItemBindingModel) _other;
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    // Only data is compared by value; a swapped non-null click listener alone leaves the models
    // equal.
    if ((data != null ? !data.equals(that.data) : that.data != null)) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Stores the current hashCode so the bind hooks can detect later changes.
    addWithDebugValidation(controller);
  }

  @Override
  public int hashCode() {
    // Same shape as equals: data adds its own hashCode and each listener adds 1 or 0; e.g. data
    // null with only a click listener set gives super.hashCode()*31^6 + 1 in int arithmetic.
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  protected int getDefaultLayout() {
    // Layout inflated by default for this model.
    return ResourceIds.EPOXY_VIEW_NUTRITION_CIRCLE_BADY_FOOD_ITEM;
  }

  @Override
  public String toString() {
    return "ViewNutritionCircleBadyFoodItemBindingModel_{data=" + data + ", clickListener=" + clickListener + "}" + super.toString();
  }
}
