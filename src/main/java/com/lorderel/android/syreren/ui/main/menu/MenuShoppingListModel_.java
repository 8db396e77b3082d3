/*
 * Epoxy model that adds listener hooks and state checks to MenuShoppingListModel. addTo registers
 * it with debug validation, and handlePreBind and handlePostBind then check that the model was not
 * changed after it was added or during binding. The bound and unbound listeners run after the base
 * bind and unbind. equals and hashCode look only at whether each listener is null, not at which
 * listener it is.
 */
package com.lorderel.android.syreren.ui.main.menu;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class MenuShoppingListModel_ extends MenuShoppingListModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, MenuShoppingListModelBuilder {
  private OnModelBoundListener<MenuShoppingListModel_, DataBindingEpoxyModel.DataBindingHolder> afterBindListener;

  private OnModelUnboundListener<MenuShoppingListModel_, DataBindingEpoxyModel.DataBindingHolder> unbindListener;

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder object) {
    // The base unbind runs first, so the listener sees the holder after it has been unbound.
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
  }

  @Override
  @SuppressWarnings("EqualsReplaceableByObjectsCall")
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MenuShoppingListModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MenuShoppingListModel_ that = (MenuShoppingListModel_) o;
    // Listeners count as equal when both are null or both are set, so two models with different
    // click handlers still compare equal if the base fields match.
    if ((afterBindListener == null) != (that.afterBindListener == null))
    {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null))
    {
      return false;
    }
    if ((getClickListener() == null) != (that.getClickListener() == null))
    {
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
  public MenuShoppingListModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded(
        "The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (afterBindListener != null) {
      afterBindListener.onModelBound(this, object, position);
    }
    // This check runs after the bound listener, so a listener that changes the model is also
    // caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }


  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (afterBindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    // The two zero terms still multiply the running value by 31. With super.hashCode() = h, no
    // bind or unbind listener and a click listener set, the result is 28629151*h + 1, wrapping on
    // int overflow.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MenuShoppingListModel_{"
        + "shoppingItemClicklistener=" + getClickListener()
        + "}"
        + super.toString();
  }
}
