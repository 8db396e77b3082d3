/*
 * Epoxy list model for a registration header row with no data-binding variables, so neither
 * binding pass changes the view. Its state beyond the base model is limited to the optional bound
 * and unbound listeners, which matter in equals and hashCode only by presence. addTo registers the
 * model, and the pre-bind and post-bind hooks check that this hashCode-based state has not changed
 * since then.
 */
package ui.epoxy.models;

import androidx.databinding.ViewDataBinding;
import app.ui.models.LayoutIds;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class MultipleDietaryConcernSelectedListHeaderRegistrationBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
    MultipleDietaryConcernSelectedListHeaderRegistrationBuilder {
  private OnModelBoundListener onModelBoundListener;

  private OnModelUnboundListener onModelUnboundListener;

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // No variables exist to compare, so both branches finish without writing to the binding.
    if (!(previousModel instanceof MultipleDietaryConcernSelectedListHeaderRegistrationBindingModel)) {
      // If the previous model does not match then all attributes will have changed too, so update them all
      setDataBindingVariables(binding);
      return;
    }

    MultipleDietaryConcernSelectedListHeaderRegistrationBindingModel that = (MultipleDietaryConcernSelectedListHeaderRegistrationBindingModel) previousModel;

  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The superclass unbind runs first, then the unbound listener if one is present.
    super.unbind(holder);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public MultipleDietaryConcernSelectedListHeaderRegistrationBindingModel id(long key) {
    super.id(key);
    return this;
  }

  /**
   * @param key Epoxy needs a unique identifier, called an id, for each item in a list.
   */
  @Override
  public MultipleDietaryConcernSelectedListHeaderRegistrationBindingModel modelKey(
      CharSequence key) {
    // Builder-facing name for the CharSequence overload of id, returning this class so that the
    // builder chain continues.
    super.id(key);
    return this;
  }

  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    // The bound listener runs before the check, so any change it makes to this model is reported
    // at this position.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingHolder holder,
      int position) {
    // Compares against the state recorded when the model was added, catching changes made before
    // binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController modelList) {
    super.addTo(modelList);
    // After super.addTo, this records the model so the two bind hooks have a baseline to validate
    // against.
    addWithDebugValidation(modelList);
  }

  @Override
  public String toString() {
    return "MultipleDietaryConcernSelectedListHeaderRegistrationBindingModel_{"
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used for this header when the model sets no other layout.
    return LayoutIds.layoutEpoxyMultipleDietaryConcernSelectedListHeaderRegistration;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MultipleDietaryConcernSelectedListHeaderRegistrationBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    MultipleDietaryConcernSelectedListHeaderRegistrationBindingModel that = (MultipleDietaryConcernSelectedListHeaderRegistrationBindingModel) o;

    // Each listener counts only as present or absent, consistent with its 1-or-0 hashCode term.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with super.hashCode() equal to 1 and no listeners, the four steps give 31^4 =
    // 923521. With only the unbound listener present, the result is 29792.
    int result = super.hashCode();
        result = 31 * result +(onModelBoundListener != null ? 1 : 0);
        result = 31 * result +(onModelUnboundListener != null ? 1 : 0);
        // two constant terms, always zero
        result = 31 * result + 0;
        result = 31 * result + 0;
    return result;
  }
}
