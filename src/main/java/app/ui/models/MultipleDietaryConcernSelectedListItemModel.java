/*
 * An Epoxy list-row model backed by data binding, holding a text name and a click listener.
 * setLabel fills the name and setOnClickListener fills the click listener, and binding pushes both
 * into the layout's BR.name and BR.onClick variables. When Epoxy rebinds over a previous model of
 * this type, only values that differ are pushed. equals and hashCode compare the name by value but
 * the listeners only by presence, and Epoxy uses that to decide whether a row changed. The setters
 * must run before addTo; the pre-bind and post-bind hooks check that the state recorded at add
 * time has not changed.
 */
package app.ui.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.lorderel.android.data.BR;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class MultipleDietaryConcernSelectedListItemModel
    extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>,
    MultipleDietaryConcernSelectedListItemModelBuilder {

  private OnModelBoundListener<MultipleDietaryConcernSelectedListItemModel, DataBindingHolder> boundListener;

  private OnModelUnboundListener<MultipleDietaryConcernSelectedListItemModel, DataBindingHolder> unboundListener;

  /**
   * setLabel sets this field, and binding sends it to the layout as BR.name. A null value is
   * allowed, and the diff and equals checks handle it.
   */
  private String name;

  private View.OnClickListener onClickListener;

  @Override
  public MultipleDietaryConcernSelectedListItemModel setLabel(
      String name) {
    // onMutation runs before the field changes, so Epoxy can reject the change once the model has
    // been added to a controller.
    onMutation();
    this.name = name;
    return this;
  }

  @Override
  public MultipleDietaryConcernSelectedListItemModel setOnClickListener(
      View.OnClickListener onClickListener) {
    onMutation();
    this.onClickListener = onClickListener;
    return this;
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // setVariable returns false when the layout declares no variable with that ID. A layout
    // missing name or onClick therefore fails here with an IllegalStateException, instead of
    // binding a row with no text or click handling.
    if (!dataBinding.setVariable(BR.name, name)) {
      throw new IllegalStateException("The attribute name was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.onClick, onClickListener)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
    // Any other previous model type, including null, gets the full bind above, because there is
    // nothing of this type to diff against.
    if (!(previousModel instanceof MultipleDietaryConcernSelectedListItemModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    MultipleDietaryConcernSelectedListItemModel that = (MultipleDietaryConcernSelectedListItemModel) previousModel;
    // Example: a previous name of "Milk" and a new name of "Eggs" are unequal strings, so BR.name
    // is set again. If both names are null, or both are "Eggs", the call is skipped.
    if ((name != null) ? !name.equals(that.name) : that.name != null) {
      dataBinding.setVariable(BR.name, name);
    }
    // Only nullness is compared here. A change from null to a listener, or back, re-sets
    // BR.onClick, but swapping one non-null listener for another does not call setVariable in this
    // path.
    if (((onClickListener == null)) != ((that.onClickListener == null))) {
      dataBinding.setVariable(BR.onClick, onClickListener);
    }
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The base unbind runs first, so the unbound listener sees a holder that Epoxy has already
    // unbound.
    super.unbind(holder);
    OnModelUnboundListener<MultipleDietaryConcernSelectedListItemModel, DataBindingHolder> listener = unboundListener;
    if (listener != null) {
      listener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    OnModelBoundListener<MultipleDietaryConcernSelectedListItemModel, DataBindingHolder> listener = boundListener;
    if (listener != null) {
      listener.onModelBound(this, holder, position);
    }
    // The check runs after the bound listener. If the listener changes the model, this check fails
    // with the during-bind message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder boundModel,
      DataBindingHolder holder, int position) {
    // This compares the current state with the state recorded by addWithDebugValidation, which
    // catches setter calls made between addTo and binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public MultipleDietaryConcernSelectedListItemModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public MultipleDietaryConcernSelectedListItemModel setNumbers(Number... numbers) {
    // Epoxy's id(Number...) combines the numbers into one long ID. The same numbers in the same
    // order give the same ID, and a different order gives a different one.
    super.id(numbers);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MultipleDietaryConcernSelectedListItemModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    MultipleDietaryConcernSelectedListItemModel that = (MultipleDietaryConcernSelectedListItemModel) o;
    // Listeners count only by whether they are present, which matches hashCode. Two models that
    // differ only in which listener they hold compare equal.
    if (((boundListener == null)) != ((that.boundListener == null))) {
      return false;
    }
    if (((unboundListener == null)) != ((that.unboundListener == null))) {
      return false;
    }
    if ((name != null) ? !name.equals(that.name) : that.name != null) {
      return false;
    }
    return !(((onClickListener == null)) != ((that.onClickListener == null)));
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // This runs after super.addTo, so the state it records for the later
    // validateStateHasNotChangedSinceAdded checks is the model as it was when added.
    addWithDebugValidation(controller);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + ((boundListener != null) ? 1 : 0);
    result = 31 * result + ((unboundListener != null) ? 1 : 0);
    // The two zero terms are the same for every instance, but each still multiplies the running
    // value by 31. With every field null, the result is super.hashCode() times 31 to the sixth
    // power, wrapping on int overflow.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + ((name != null) ? name.hashCode() : 0);
    // onClickListener adds 1 when present and 0 when absent, matching how equals compares it.
    result = 31 * result + ((onClickListener == null) ? 0 : 1);
    return result;
  }

  @Override
  protected int getDefaultLayout() {
    return LayoutIds.layoutEpoxyMultipleDietaryConcernSelectedListItemRegistration;
  }

  @Override
  public String toString() {
    return "MultipleDietaryConcernSelectedListItemRegistrationBindingModel_{"
        + "name=" + name
        + ", onClick=" + onClickListener
        + "}" + super.toString();
  }
}
