/*
 * Epoxy list model that shows one selectable profile icon through a data-binding layout, filling
 * its data and onClick variables. Setters call onMutation before storing a value. addTo records
 * the model for debug validation, and handlePreBind and handlePostBind later check that state
 * again through hashCode, so every bound value has to be set before the model is added to a
 * controller. Rebinding against a previous model of the same class pushes only the variables that
 * differ, and for the click listener only a change between null and non-null counts.
 */
package ui.epoxy.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.lorderel.android.syreren.new_profile.ui.select_icon.ProfileIconSelectController;

public class ForWhomCookIconBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
    ForWhomCookIconModelBuilder {
  /**
   * Bound to the layout's data variable and compared null-safely with equals in diffing, equality
   * and hashing.
   */
  private ProfileIconSelectController.SelectableIcon icon;

  /**
   * Only whether this is null counts in diffing, equals and hashCode, so replacing one non-null
   * listener with another leaves the model equal and the binding untouched.
   */
  private View.OnClickListener onClick;

  private OnModelBoundListener onModelBoundListener;

  private OnModelUnboundListener onModelUnboundListener;

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable of that name. data is checked
    // first, so a missing data variable throws before onClick is set.
    if(!binding.setVariable(BindingVariables.data, icon)) {
      throw new IllegalStateException("The attribute data was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!binding.setVariable(BindingVariables.onClick, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    // Partial rebinding: unlike the full pass, the setVariable results are ignored here, so a
    // missing variable does not throw on this path.
    if (!(previousModel instanceof ForWhomCookIconBindingModel)) {
      // If the previous model does not match then all attributes will have changed too, so update them all
      setDataBindingVariables(binding);
      return;
    }

    ForWhomCookIconBindingModel that = (ForWhomCookIconBindingModel) previousModel;

    // Both null means unchanged; exactly one null, or two icons that are not equal, means the icon
    // is pushed again.
    if((icon != null ? !icon.equals(that.icon) : that.icon != null)) {
      binding.setVariable(BindingVariables.data, this.icon);
    }
    if((onClick == null) != (that.onClick == null)) {
      binding.setVariable(BindingVariables.onClick, this.onClick);
    }
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The superclass unbind runs first; afterwards the unbound listener, if present, receives this
    // model and the holder.
    super.unbind(holder);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public ForWhomCookIconBindingModel icon(ProfileIconSelectController.SelectableIcon icon) {
    // onMutation lets Epoxy catch a change made after the model was handed to a controller, since
    // that change would make the later hashCode checks fail.
    onMutation();
    this.icon = icon;
    return this;
  }

  @Override
  public ForWhomCookIconBindingModel id(long key) {
    super.id(key);
    return this;
  }

  /**
   * @param key Epoxy needs a unique identifier, called an id, for each item in a list.
   */
  @Override
  public ForWhomCookIconBindingModel modelKey(CharSequence key) {
    // Builder-facing name for the CharSequence overload of id; it returns this concrete type so
    // that chaining keeps working.
    super.id(key);
    return this;
  }

  @Override
  public ForWhomCookIconBindingModel onClick(View.OnClickListener onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    // The bound listener runs before the validation check, so a listener that changes this model's
    // fields is caught by the check that follows.
    if (onModelBoundListener != null) {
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
    // After super.addTo has added the model, this registers it for debug validation, which gives
    // the pre-bind and post-bind checks their baseline.
    addWithDebugValidation(modelList);
  }

  @Override
  public String toString() {
    return "ForWhomCookIconBindingModel_{"
        + "data=" + icon
        + ", onClick=" + onClick
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used when none is set on the model; it has to declare both the data and the onClick
    // variables, or the full binding pass throws.
    return Layouts.forWhomCookIcon;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ForWhomCookIconBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    ForWhomCookIconBindingModel that = (ForWhomCookIconBindingModel) o;

    // Listeners count only by presence, which matches their 1-or-0 terms in hashCode, so models
    // that are equal here produce the same terms there.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    if (null != icon ? !icon.equals(that.icon) : null != that.icon) {
      return false;
    }
    if ((onClick == null)!= (that.onClick == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with super.hashCode() equal to 1, both model listeners and icon null, and onClick
    // set, the six steps give 31^6 + 1 = 887503682. Larger values wrap around on int overflow.
    int result = super.hashCode();
        result = 31 * result +(onModelBoundListener != null ? 1 : 0);
        result = 31 * result +(onModelUnboundListener != null ? 1 : 0);
        // two constant terms, always zero
        result = 31 * result + 0;
        result = 31 * result + 0;
        final int icon1 = icon != null ? icon.hashCode() : 0;
        result = 31 * result + icon1;
        result = 31 * result +(onClick != null ? 1 : 0);
    return result;
  }
}
