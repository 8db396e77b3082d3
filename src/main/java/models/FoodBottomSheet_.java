/*
 * Epoxy model for the allergen title row, which has no bound data. Binding variables are never
 * set, so instances differ only in what the base model compares. The overrides return this
 * subclass from the fluent setters and run Epoxy's checks that a model is not changed after it is
 * added or while it is bound.
 */
package models;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Generated Epoxy model of the allergen grid's title row (layout epoxy_view_allergen_title), which has no data-binding variables.
 */
public class FoodBottomSheet_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // When the previous model was of this class there is nothing to diff, so the empty rebind is
    // skipped.
    if (!(previousModel instanceof FoodBottomSheet_)) {
      setDataBindingVariables(binding);
    }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Fails if the model's state changed since it was added to the controller; position is passed
    // for the failure message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Same check after binding, which catches changes made by the bind itself.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public FoodBottomSheet_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public FoodBottomSheet_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return com.lorderel.android.syreren.R.layout.epoxy_view_allergen_title;
  }

  @Override
  public boolean equals(Object o) {
    // The type test keeps a model of another class with equal base fields from counting as equal.
    return o == this || (o instanceof FoodBottomSheet_ && super.equals(o));
  }

  @Override
  public int hashCode() {
    return super.hashCode();
  }

  @Override
  public String toString() {
    return "FoodBottomSheet_{}" + super.toString();
  }
}
