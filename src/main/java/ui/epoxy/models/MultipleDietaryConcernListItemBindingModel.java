/*
 * Epoxy list model for one dietary concern row that binds an item and a selection listener to the
 * layout's item and listener variables. Setters, including the one for the bound listener, call
 * onMutation before storing. addTo registers the model, and handlePreBind and handlePostBind
 * compare its hashCode-covered state against that registration. When rebinding against a previous
 * model of the same class, item is pushed again only when it is not equal, and listener only when
 * it switches between null and non-null.
 */
package ui.epoxy.models;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.lorderel.android.syreren.new_profile.ui.dietary_concern_select.DietaryConcernItem;
import com.lorderel.android.syreren.new_profile.ui.dietary_concern_select.DietaryConcernSelectController;

public class MultipleDietaryConcernListItemBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
    MultipleDietaryConcernListItemBuilder {
  /**
   * Compared with equals in diffing, equality and hashing, so DietaryConcernItem's own equals and
   * hashCode decide whether the row is treated as changed.
   */
  private DietaryConcernItem item;

  /**
   * Only whether this is null matters to diffing, equals and hashCode, so a new non-null listener
   * object does not mark the model as changed.
   */
  private DietaryConcernSelectController.Listener listener;

  private OnModelBoundListener onModelBoundListener;

  private OnModelUnboundListener onModelUnboundListener;

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // item is checked before listener, so a layout that lacks an item variable throws before the
    // listener is ever set.
    if(!binding.setVariable(BindingVariables.item, item)) {
      throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.setVariable(BindingVariables.listener, listener)) {
      throw new IllegalStateException("The attribute listener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof MultipleDietaryConcernListItemBindingModel)) {
      // If the previous model does not match then all attributes will have changed too, so update them all
      setDataBindingVariables(binding);
      return;
    }

    MultipleDietaryConcernListItemBindingModel that = (MultipleDietaryConcernListItemBindingModel) previousModel;

    // Null-safe check: both null means unchanged; otherwise a difference under equals sends the
    // new item to the binding.
    if((item != null ? !item.equals(that.item) : that.item != null)) {
      binding.setVariable(BindingVariables.item, this.item);
    }
    // The listener is pushed again only when one side is null and the other is not.
    if((listener == null) != (that.listener == null)) {
      binding.setVariable(BindingVariables.listener, this.listener);
    }
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener != null) {
      // Notified after the superclass unbind, and only when an unbound listener was provided.
      onModelUnboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public MultipleDietaryConcernListItemBindingModel id(long key) {
    super.id(key);
    return this;
  }

  /**
   * @param key Epoxy needs a unique identifier, called an id, for each item in a list.
   */
  @Override
  public MultipleDietaryConcernListItemBindingModel modelKey(CharSequence key) {
    // Builder-facing name for the CharSequence overload of id, returning this class for chaining.
    super.id(key);
    return this;
  }

  @Override
  public MultipleDietaryConcernListItemBindingModel item(DietaryConcernItem item) {
    // onMutation runs before the field changes, so Epoxy can report an item set after the model
    // was added to a controller.
    onMutation();
    this.item = item;
    return this;
  }

  @Override
  public MultipleDietaryConcernListItemBindingModel listener(
      DietaryConcernSelectController.Listener listener) {
    // Same mutation guard as item; this value affects equals and hashCode only through whether it
    // is null.
    onMutation();
    this.listener = listener;
    return this;
  }

  @Override
  public MultipleDietaryConcernListItemBindingModel onModelBoundListener(
      OnModelBoundListener onModelBoundListener) {
    // The bound listener's presence enters hashCode, so it belongs with the other setters before
    // addTo.
    onMutation();
    this.onModelBoundListener = onModelBoundListener;
    return this;
  }

  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    // Listener first, validation second: a listener that changes item or listener here makes the
    // check below fail.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingHolder holder,
      int position) {
    // Compares the current hashCode with the value recorded in addTo, which catches changes made
    // between adding the model and binding it.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController modelList) {
    super.addTo(modelList);
    // Records the model for debug validation after super.addTo has added it to the controller.
    addWithDebugValidation(modelList);
  }

  @Override
  public String toString() {
    return "MultipleDietaryConcernListItemBindingModel_{"
        + "item=" + item
        + ", listener=" + listener
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Default layout; it has to declare both item and listener variables, or the full binding pass
    // throws.
    return Layouts.multipleDietaryConcernListItem;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MultipleDietaryConcernListItemBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    MultipleDietaryConcernListItemBindingModel that = (MultipleDietaryConcernListItemBindingModel) o;

    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    // Item equality uses equals and listener equality uses presence, mirroring the terms computed
    // in hashCode.
    if (null != item ? !item.equals(that.item) : null != that.item) {
      return false;
    }
    if ((listener == null)!= (that.listener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with super.hashCode() equal to 1, both model listeners and item null, and listener
    // set, the result is 31^6 + 1 = 887503682. Larger values wrap around as int.
    int result = super.hashCode();
        result = 31 * result +(onModelBoundListener != null ? 1 : 0);
        result = 31 * result +(onModelUnboundListener != null ? 1 : 0);
        // two constant terms, always zero
        result = 31 * result + 0;
        result = 31 * result + 0;
        final int item1 = item != null ? item.hashCode() : 0;
        result = 31 * result + item1;
        result = 31 * result +(listener != null ? 1 : 0);
    return result;
  }

  // The controller's name for onModelBoundListener, typed for its (model, holder, position) lambda
  public MultipleDietaryConcernListItemBindingModel onBind(OnModelBoundListener<MultipleDietaryConcernListItemBindingModel, DataBindingHolder> listener) {
    return onModelBoundListener(listener);
  }
}
