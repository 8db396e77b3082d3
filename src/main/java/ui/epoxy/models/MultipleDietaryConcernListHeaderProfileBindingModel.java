/*
 * Epoxy list model for a profile header row whose layout receives no data-binding variables, so
 * both binding passes leave the view as it is. Beyond the base model, its only state is the
 * optional bound and unbound listeners. The bound listener is set through onModelBoundListener or
 * through its typed alias onBind. That setter goes through onMutation, addTo registers the model,
 * and the bind-time checks compare hashCode, to which the bound listener contributes 1 or 0.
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

public class MultipleDietaryConcernListHeaderProfileBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
    MultipleDietaryConcernListHeaderProfileBuilder {
  private OnModelBoundListener onModelBoundListener;

  private OnModelUnboundListener onModelUnboundListener;

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // With nothing to bind, both branches end without touching the binding; the type test only
    // decides whether the empty full pass is called.
    if (!(previousModel instanceof MultipleDietaryConcernListHeaderProfileBindingModel)) {
      // If the previous model does not match then all attributes will have changed too, so update them all
      setDataBindingVariables(binding);
      return;
    }

    MultipleDietaryConcernListHeaderProfileBindingModel that = (MultipleDietaryConcernListHeaderProfileBindingModel) previousModel;

  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The superclass cleanup runs before the optional unbound listener is told about this model
    // and holder.
    super.unbind(holder);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public MultipleDietaryConcernListHeaderProfileBindingModel id(long key) {
    super.id(key);
    return this;
  }

  /**
   * @param key Epoxy needs a unique identifier, called an id, for each item in a list.
   */
  @Override
  public MultipleDietaryConcernListHeaderProfileBindingModel modelKey(CharSequence key) {
    // Builder-facing name for the CharSequence overload of id.
    super.id(key);
    return this;
  }

  @Override
  public MultipleDietaryConcernListHeaderProfileBindingModel onModelBoundListener(
      OnModelBoundListener onModelBoundListener) {
    // The listener's presence is part of hashCode (1 instead of 0), so set it before addTo, or the
    // later validation sees a changed model.
    onMutation();
    this.onModelBoundListener = onModelBoundListener;
    return this;
  }

  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    if (onModelBoundListener != null) {
      // The listener runs first and the validation second, so a listener that mutates this model
      // is detected at this position.
      onModelBoundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingHolder holder,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController modelList) {
    super.addTo(modelList);
    // super.addTo adds the model, and addWithDebugValidation then records it for the pre-bind and
    // post-bind checks.
    addWithDebugValidation(modelList);
  }

  @Override
  public String toString() {
    return "MultipleDietaryConcernListHeaderProfileBindingModel_{"
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout inflated for this row when no other layout is set on the model.
    return LayoutIds.layoutEpoxyMultipleDietaryConcernListHeaderProfile;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MultipleDietaryConcernListHeaderProfileBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    MultipleDietaryConcernListHeaderProfileBindingModel that = (MultipleDietaryConcernListHeaderProfileBindingModel) o;

    // Only the presence of each listener is compared, matching the 1-or-0 terms in hashCode.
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
    // 923521. With a bound listener set, the first step gives 32 and the result is 953312.
    int result = super.hashCode();
        result = 31 * result +(onModelBoundListener != null ? 1 : 0);
        result = 31 * result +(onModelUnboundListener != null ? 1 : 0);
        // two constant terms, always zero
        result = 31 * result + 0;
        result = 31 * result + 0;
    return result;
  }

  // The controller's name for onModelBoundListener, typed for its (model, holder, position) lambda
  public MultipleDietaryConcernListHeaderProfileBindingModel onBind(OnModelBoundListener<MultipleDietaryConcernListHeaderProfileBindingModel, DataBindingHolder> listener) {
    return onModelBoundListener(listener);
  }
}
