/*
 * Supplies one Epoxy list row backed by a data-binding layout, pushing a text string and an icon
 * flag into the layout's variables. The controller adds it through addTo. Binding runs through
 * handlePreBind, one setDataBindingVariables overload, then handlePostBind, and unbind runs on
 * recycling. setText calls onMutation before writing so the base class can detect late changes.
 * equals and hashCode use the same fields as binding, which keeps Epoxy's diffing consistent with
 * what is shown.
 */
package app.datetime;

import com.lorderel.android.syreren.R;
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

public class DietaryConcernSupportMessageModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, DietaryConcernTextModelBuilder {
  private OnModelBoundListener<DietaryConcernSupportMessageModel, DataBindingHolder> boundListener;

  private OnModelUnboundListener<DietaryConcernSupportMessageModel, DataBindingHolder> unboundListener;

  private String text;

  /**
   * Boxed, so null is a distinct third state, and comparisons use equals rather than identity.
   */
  private Boolean isShowIcon;

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    if (!dataBinding.setVariable(BR.text, text)) {
      throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.isShowIcon, isShowIcon)) {
      throw new IllegalStateException("The attribute isShowIcon was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
    // A previous model of another type cannot be compared field by field, so every variable is
    // set.
    if (!(previousModel instanceof DietaryConcernSupportMessageModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    DietaryConcernSupportMessageModel that = (DietaryConcernSupportMessageModel) previousModel;
    if (text != null ? !text.equals(that.text) : that.text != null) {
      dataBinding.setVariable(BR.text, text);
    }
    if (isShowIcon != null ? !isShowIcon.equals(that.isShowIcon) : that.isShowIcon != null) {
      dataBinding.setVariable(BR.isShowIcon, isShowIcon);
    }
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // Runs the unbound listener after base cleanup, read into a local so the check and the call
    // use one reference.
    super.unbind(holder);
    OnModelUnboundListener<DietaryConcernSupportMessageModel, DataBindingHolder> l = unboundListener;
    if(l != null) l.onModelUnbound(this, holder);
  }

  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    // The listener runs before validation, so any change it makes to the model is reported as a
    // change during bind.
    OnModelBoundListener<DietaryConcernSupportMessageModel, DataBindingHolder> l = boundListener;
    if(l != null) l.onModelBound(this, holder, position);
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DietaryConcernSupportMessageModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DietaryConcernSupportMessageModel id(CharSequence id) {
    super.id(id);
    return this;
  }


  @Override
  public DietaryConcernSupportMessageModel setText(String text) {
    // onMutation precedes the assignment so a change to a model already added to a controller is
    // seen by the base class.
    onMutation();
    this.text = text;
    return this;
  }

  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof DietaryConcernSupportMessageModel)) {
      return false;
    }
    if (!super.equals(object)) {
      return false;
    }
    DietaryConcernSupportMessageModel that = (DietaryConcernSupportMessageModel) object;
    // Listeners count only by presence, so models with different listener instances can still be
    // equal.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    if (isShowIcon != null ? !isShowIcon.equals(that.isShowIcon) : that.isShowIcon != null) {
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
  public int hashCode() {
    // Example from base hash r, no listeners, text "a" (hash 97) and null isShowIcon: 31^5·r + 97
    // after text, then 31^6·r + 3007.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    // two fixed zero terms
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (isShowIcon != null ? isShowIcon.hashCode() : 0);
    return result;
  }

  @Override
  protected int getDefaultLayout() {
    // The layout must declare text and isShowIcon variables, or the full bind throws.
    return R.layout.epoxy_multiple_dietary_concern_list_support_message;
  }

  @Override
  public String toString() {
    return "MultipleDietaryConcernListSupportMessageBindingModel_{" + "text=" + text + ", isShowIcon=" + isShowIcon + "}" + super.toString();
  }
}
