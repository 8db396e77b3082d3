/*
 * Supplies one nutrition item on the recipe cover by binding a Nutrition value into variable 92 of
 * its layout. Unlike the view model in the cover row, the nutrition value is compared with equals
 * everywhere: in the diff rebind, in equals and in hashCode. So any content change rebinds the
 * view and makes the models unequal. The setter calls onMutation first, and the pre-bind and
 * post-bind hooks check that the model has not changed since it was added.
 */
package app.di;

import com.lorderel.android.syreren.R;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lorderel.android.data.model.Nutrition;

// Epoxy data binding model for a nutrition item on the recipe cover.
public class RecipeCoverNutritionItemBindingModel extends DataBindingEpoxyModel implements GeneratedModel {

  private OnModelBoundListener onBoundListener;

  private OnModelUnboundListener onUnboundListener;

  private Nutrition nutrition;


  @Override
  protected void setDataBindingVariables(ViewDataBinding databinding) {
    // If the layout lacks a nutrition variable, setVariable returns false and binding fails fast
    // with this exception.
    if (!databinding.setVariable(92, nutrition)) {
      throw new IllegalStateException("The attribute nutrition was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof RecipeCoverNutritionItemBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    RecipeCoverNutritionItemBindingModel that = (RecipeCoverNutritionItemBindingModel) previousModel;
    // Suppose the previous model held a Nutrition value that equals this one. Nothing is set and
    // the view keeps its current value. A null on just one side, or unequal values, makes the
    // model call setVariable. A null is passed through as well.
    if (nutrition != null ? !nutrition.equals(that.nutrition) : that.nutrition != null) {
      binding.setVariable(92, nutrition);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, holder);
    }
  }

  /**
   * The bound listener runs first, then the check, so a change made by the listener is detected.
   */
  public void bindWithListener(DataBindingHolder holder, int position) {
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void bindAfterAdd(EpoxyViewHolder modelList, DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public RecipeCoverNutritionItemBindingModel id(long l) {
    super.id(l);
    return this;
  }

  public RecipeCoverNutritionItemBindingModel setIds(Number... number) {
    super.id(number);
    return this;
  }

  /**
   * onMutation runs before the field changes so Epoxy can refuse an edit after the model was added
   * to a controller.
   */
  public RecipeCoverNutritionItemBindingModel setNutrition(Nutrition nutrition
      ) {
    onMutation();
    this.nutrition = nutrition;
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder modelList, Object holder, int position) {
    DataBindingHolder castedHolder = (DataBindingHolder) holder;
    // The cast relies on the holder having been created by this model.
    bindAfterAdd(modelList, castedHolder, position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RecipeCoverNutritionItemBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RecipeCoverNutritionItemBindingModel that = (RecipeCoverNutritionItemBindingModel) o;
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    // Value equality here means two items with equal nutrition and the same base state are treated
    // as the same model.
    if (nutrition != null ? !nutrition.equals(that.nutrition) : that.nutrition != null) {
      return false;
    }
    return true;
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    // The nutrition hashCode is used here, which keeps the hash consistent with the value-based
    // equals.
    result = 31 * result + (nutrition != null ? nutrition.hashCode() : 0);
    return result;
  }

  @Override
  protected int getDefaultLayout() {
    // This is the layout that declares variable 92.
    return R.layout.epoxy_view_recipe_cover_nutrition_item;
  }

  @Override
  public void handlePostBind(Object holder, int position) {
    // Post-bind is where the bound listener and the mutation check run.
    bindWithListener((DataBindingHolder) holder, position);
  }

  @Override
  public String toString() {
    return "ViewRecipeCoverNutritionItemBindingModel_{"
        + "nutrition=" + nutrition
        + "}" + super.toString();
  }
}
