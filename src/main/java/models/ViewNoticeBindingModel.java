/*
 * Epoxy model for the allergen notice row, a layout with no data-binding variables. Nothing is
 * ever set on its binding, so equality and hashing come from the base model plus a class check.
 * The overrides keep fluent calls typed as this class and validate that the model stays unchanged
 * from add through bind.
 */
package models;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Generated Epoxy model of the allergen grid's notice row (layout epoxy_view_allergen_notice), which has no data-binding variables.
 */
public class ViewNoticeBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of the same class has identical (empty) variables, so no rebind is needed
    // in that case.
    if (!(previousModel instanceof ViewNoticeBindingModel)) {
      setDataBindingVariables(binding);
    }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Checks that no attribute changed between adding the model and binding it, reporting position
    // on failure.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder object, int position) {
    // Repeats the check after bind, so a change made during the bind call is caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, so validation starts from the model as the controller holds it.
    addWithDebugValidation(controller);
  }

  @Override
  public ViewNoticeBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ViewNoticeBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return com.lorderel.android.syreren.R.layout.epoxy_view_allergen_notice;
  }

  @Override
  public boolean equals(Object o) {
    // Equal only to another ViewNoticeBindingModel whose base fields also match.
    return o == this || (o instanceof ViewNoticeBindingModel && super.equals(o));
  }

  @Override
  public int hashCode() {
    return super.hashCode();
  }

  @Override
  public String toString() {
    return "ViewNoticeBindingModel{}" + super.toString();
  }
}
