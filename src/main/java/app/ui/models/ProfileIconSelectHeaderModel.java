/*
 * An Epoxy data-binding model for a header row that has no variables of its own. Binding sets
 * nothing, and equality and hashing rest on the base model plus whether bound and unbound
 * listeners are set. It implements HeaderModelBuilder, so its ID and span-size override can be set
 * in a chain that keeps the concrete type. Like the other models, it records its state when added
 * to a controller and checks it before and after binding.
 */
package app.ui.models;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class ProfileIconSelectHeaderModel
    extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>,
    HeaderModelBuilder {

  private OnModelBoundListener<ProfileIconSelectHeaderModel, DataBindingHolder> boundListener;

  private OnModelUnboundListener<ProfileIconSelectHeaderModel, DataBindingHolder> unboundListener;

  /**
   * There are no model fields to send, so the layout shows only what it defines itself.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
    // A previous model of another type falls back to the empty full bind. A previous header needs
    // no field comparison because neither model holds any fields.
    if (!(previousModel instanceof ProfileIconSelectHeaderModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    ProfileIconSelectHeaderModel that = (ProfileIconSelectHeaderModel) previousModel;
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The base unbind runs before the unbound listener is notified.
    super.unbind(holder);
    OnModelUnboundListener<ProfileIconSelectHeaderModel, DataBindingHolder> listener = unboundListener;
    if (listener != null) {
      listener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    OnModelBoundListener<ProfileIconSelectHeaderModel, DataBindingHolder> listener = boundListener;
    if (listener != null) {
      listener.onModelBound(this, holder, position);
    }
    // The bound listener runs first, so a listener that changes this model makes the check fail
    // with the during-bind message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder boundModel,
      DataBindingHolder holder, int position) {
    // This catches a call such as id or setSpanSizeOverride made after addTo but before the row is
    // bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ProfileIconSelectHeaderModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ProfileIconSelectHeaderModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public ProfileIconSelectHeaderModel setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // This forwards to Epoxy's spanSizeOverride, whose callback decides how many grid spans the
    // header takes. Returning this header instead of the interface keeps later chained calls on
    // the concrete model.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ProfileIconSelectHeaderModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ProfileIconSelectHeaderModel that = (ProfileIconSelectHeaderModel) o;
    if (((boundListener == null)) != ((that.boundListener == null))) {
      return false;
    }
    // Two headers with the same base state and the same listener presence are equal, so Epoxy
    // treats them as unchanged content.
    return !(((unboundListener == null)) != ((that.unboundListener == null)));
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listener presence contributes 1 or 0, and the two zero terms only multiply by 31. All
    // headers with equal base state and listener presence therefore share one hash.
    result = 31 * result + ((boundListener != null) ? 1 : 0);
    result = 31 * result + ((unboundListener != null) ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    return result;
  }

  @Override
  protected int getDefaultLayout() {
    return LayoutIds.profileIconSelectHeader;
  }

  @Override
  public String toString() {
    return "ProfileIconSelectHeaderBindingModel_{"
        + "}" + super.toString();
  }
}
