/*
 * Describes a profile menu row bound through Android data binding to a label string and a
 * View.OnClickListener. Setters go through onMutation before storing, and the click setter wraps
 * the caller's model-aware listener so that the layout receives a plain view listener. A full bind
 * writes both variables and throws if the layout lacks either one. A rebind against a previous
 * ProfileMenuModel writes only the variables that differ. equals and hashCode compare menuName by
 * content but compare the listeners only by whether they are set.
 */
package app.di;

import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

public class ProfileMenuModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  private OnModelBoundListener<ProfileMenuModel, DataBindingEpoxyModel.DataBindingHolder> onBindListener_Epoxy;
  private OnModelUnboundListener<ProfileMenuModel, DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_Epoxy;
  private String menuName;
  private View.OnClickListener menuItemClickListener;

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // Variable 81 takes menuName and variable 80 takes the click listener; a false return means
    // the layout declares no such variable, and it is reported as an exception naming the
    // attribute.
    if(!dataBinding.setVariable(81, menuName)) {
      throw new IllegalStateException("The attribute menuName was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!dataBinding.setVariable(80, menuItemClickListener)) {
      throw new IllegalStateException("The attribute menuItemclickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof ProfileMenuModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    ProfileMenuModel that = (ProfileMenuModel) previousModel;
    // This is a null-safe content comparison: null against null is equal, "Profile" against
    // "Profile" needs no write, and "Profile" against "Settings" rewrites variable 81.
    if ((menuName != null ? !menuName.equals(that.menuName) : that.menuName != null)) {
      dataBinding.setVariable(81, menuName);
    }
    // The listener is compared only by nullness, so a different non-null listener does not by
    // itself cause variable 80 to be written here.
    if ((menuItemClickListener == null) != (that.menuItemClickListener == null)) {
      dataBinding.setVariable(80, menuItemClickListener);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The unbind listener, if any, runs only after the base class has finished its own unbind.
    super.unbind(holder);
    if (onUnbindListener_Epoxy != null) {
      onUnbindListener_Epoxy.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (onBindListener_Epoxy != null) {
      onBindListener_Epoxy.onModelBound(this, object, position);
    }
    // Running after the bound listener means a change the listener makes to the model is caught
    // with this message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object,
      int position) {
    // Catches any setter that was called between addTo and the bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ProfileMenuModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProfileMenuModel id(@Nullable Number... ids) {
    // The base class derives a single id from all the given numbers; this override only narrows
    // the return type so calls can be chained.
    super.id(ids);
    return this;
  }

  public ProfileMenuModel menuItemClickListener(
      @Nullable final OnModelClickListener<ProfileMenuModel, DataBindingEpoxyModel.DataBindingHolder> menuItemClickListener) {
    onMutation();
    // A null argument clears the field so the layout receives null; otherwise the listener is
    // wrapped in WrappedEpoxyModelClickListener, the View.OnClickListener the layout variable
    // takes, which forwards clicks with the bound model.
    if (menuItemClickListener == null) {
      this.menuItemClickListener = null;
    } else {
      this.menuItemClickListener = new WrappedEpoxyModelClickListener<>(menuItemClickListener);
    }
    return this;
  }

  public ProfileMenuModel menuName(@Nullable String menuName) {
    // onMutation must come first so a change to a model that has already been added is rejected
    // before the label is overwritten.
    onMutation();
    this.menuName = menuName;
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return ResourceIds.EPOXY_VIEW_LIST_PROFILE_MENU;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model state that the bind-time validations later compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ProfileMenuModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ProfileMenuModel that = (ProfileMenuModel) o;
    if ((onBindListener_Epoxy == null) != (that.onBindListener_Epoxy == null)) {
      return false;
    }
    if ((onUnbindListener_Epoxy == null) != (that.onUnbindListener_Epoxy == null)) {
      return false;
    }
    // Unlike the listeners, the label takes part by value, so rows with different text are never
    // equal.
    if ((menuName != null ? !menuName.equals(that.menuName) : that.menuName != null)) {
      return false;
    }
    if ((menuItemClickListener == null) != (that.menuItemClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The label adds its content hash and each other field adds 1 or 0, each time after
    // multiplying by 31; with a base hash of 0, label "A" (hash 65) and the click listener set,
    // the result is 65 × 31 + 1 = 2016.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_Epoxy != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (menuName != null ? menuName.hashCode() : 0);
    result = 31 * result + (menuItemClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ViewListProfileMenuBindingModel_{"
        + "menuName=" + menuName
        + ", menuItemclickListener=" + menuItemClickListener
        + "}"
        + super.toString();
  }
}
