/*
 * Epoxy data-binding model for the header row of the registration icon grid, whose layout takes no
 * data variables. Both setDataBindingVariables overrides are therefore empty. The model has no
 * fields of its own, so equality and hashing come only from the base class. The id setters and
 * spanSizeOverride return this class so calls can be chained, and spanSizeOverride lets the caller
 * choose how many grid spans the header takes.
 */
package com.lorderel.android.syreren.registration;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import app.ui.models.LayoutIds;

/**
 * Generated Epoxy model of the registration icon grid's header (layout epoxy_profile_icon_select_header), which has
 * no variables.
 */
public class ProfileIconSelectHeaderModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

  public ProfileIconSelectHeaderModel_() {
    super();
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object,
      int position) {
    // Throws if the model was changed after it was added; with no setters of its own, only
    // base-class changes such as the id can trigger it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public ProfileIconSelectHeaderModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProfileIconSelectHeaderModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProfileIconSelectHeaderModel_ spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return LayoutIds.layoutEpoxyProfileIconSelectHeader;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
  }

  @Override
  public String toString() {
    return "ProfileIconSelectHeaderModel_{}" + super.toString();
  }
}
