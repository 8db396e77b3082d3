/*
 * Carries one NutritionStandard value into a data-binding list row through Epoxy's
 * DataBindingEpoxyModel. Chained setters call onMutation before writing, and then the model is
 * added to an EpoxyController. At bind time the framework calls handlePreBind, then a
 * setDataBindingVariables overload, then handlePostBind, and later unbind. equals, hashCode and
 * the partial rebind all compare nutrition by value and compare listeners only by presence.
 */
package app.di;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lorderel.android.data.model.NutritionStandard;

public class NutritionStandardListBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel {
  private NutritionStandard nutrition;

  private OnModelBoundListener onBindListener;

  private OnModelUnboundListener onUnbindListener;



  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // Full bind: setVariable returns false when the layout has no variable with this id, and that
    // becomes an IllegalStateException. The partial-rebind overload uses the same id.
    if (!dataBinding.setVariable(92, nutrition)) {
      throw new IllegalStateException("The attribute nutrition was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel lastModel) {
    // A previous model of another class, or null, gives nothing to compare, so everything is bound
    // anew.
    if (!(lastModel instanceof NutritionStandardListBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    NutritionStandardListBindingModel that = (NutritionStandardListBindingModel) lastModel;
    // Null-safe test: the variable is rewritten when only one side is null, or when both are set
    // and unequal.
    if (nutrition != null ? !nutrition.equals(that.nutrition) : that.nutrition != null) {
      dataBinding.setVariable(92, nutrition);
    }
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "MixedMutabilityReturnType"
  })
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, holder);
    }
  }

  @SuppressWarnings("MixedMutabilityReturnType")
  public void notifyBoundChanged(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, holder, position);
    }
    // Runs after the bind listener, so a listener that changes this model from inside the bind is
    // reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void handlePreBind(EpoxyViewHolder view, Object object, int position) {
    reportChangedBeforeBind(view, (DataBindingEpoxyModel.DataBindingHolder)object, position);

  }

  protected void reportChangedBeforeBind(EpoxyViewHolder view, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Both id methods return this, typed as this class, so id calls chain with setNutrition.
   */
  @Override
  public NutritionStandardListBindingModel id(long id) {
    super.id(id);
    return this;
  }

  public NutritionStandardListBindingModel idWithSuffix(CharSequence key) {
    super.id(key);
    return this;
  }

  public NutritionStandardListBindingModel setNutrition(NutritionStandard nutrition) {
    // onMutation is called before the write so the base model sees every change.
    onMutation();
    this.nutrition = nutrition;
    return this;}

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof NutritionStandardListBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NutritionStandardListBindingModel that = (NutritionStandardListBindingModel) o;
    // Listeners count only by presence, so models holding different listener objects can still be
    // equal.
    if ((onBindListener == null)
        != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null)
        != (that.onUnbindListener == null)) {
      return false;
    }
    if (nutrition != null ? !nutrition.equals(that.nutrition) : that.nutrition != null) {
      return false;
    }
    return true;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public int hashCode() {
    // Each term multiplies the running value by 31, and int overflow wraps. Example: super hash 1,
    // only the unbind listener set and nutrition null gives 31, 962, 29822, 924482, 28658942.
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (nutrition != null ? nutrition.hashCode() : 0);
    return result;
  }

  @Override
  protected int getDefaultLayout() {
    // The layout inflated for this row; it must declare the variable bound above.
    return com.lorderel.android.syreren.R.layout.epoxy_nutrition_standard_list;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void handlePostBind(Object holder, int position) {
    notifyBoundChanged((DataBindingEpoxyModel.DataBindingHolder)holder, position);
  }

  @Override
  public String toString() {
    return "NutritionStandardListBindingModel_{"
        + "nutrition=" + nutrition
        + "}" + super.toString();}}
