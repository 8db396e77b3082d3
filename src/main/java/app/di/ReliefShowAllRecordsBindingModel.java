/*
 * Binds a nullable Boolean expand flag and a View.OnClickListener into a data-binding row layout
 * through Epoxy's DataBindingEpoxyModel. The listener arrives through the overriding clickListener
 * method and is stored unwrapped. At bind time the framework calls handlePreBind, then a
 * setDataBindingVariables overload, then handlePostBind, and unbind later notifies any unbind
 * listener. The expand flag is compared by value and every listener only by presence, in equals,
 * hashCode and the partial rebind alike.
 */
package app.di;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class ReliefShowAllRecordsBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel, TextClickModelBuilder {
  private Boolean isExpanded;

  private View.OnClickListener onClickListener;

  private OnModelBoundListener onBindListener;

  private OnModelUnboundListener onUnbindListener;



  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // Both variables must exist in the layout. The expand flag is set first, so a missing
    // click-listener variable throws after the flag has already been written.
    if (!dataBinding.setVariable(52, isExpanded)) {
      throw new IllegalStateException("The attribute isExpanded was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(99, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  @SuppressWarnings("MixedMutabilityReturnType")
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel lastModel) {
    // With no previous model of this class there is nothing to diff, so both variables are bound.
    if (!(lastModel instanceof ReliefShowAllRecordsBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    ReliefShowAllRecordsBindingModel that = (ReliefShowAllRecordsBindingModel) lastModel;
    // Boolean.equals decides, and null against FALSE counts as a change that is rewritten.
    if (isExpanded != null ? !isExpanded.equals(that.isExpanded) : that.isExpanded != null) {
      dataBinding.setVariable(52, isExpanded);
    }
    // Only presence is compared, so replacing one non-null listener with another leaves the
    // earlier listener in the binding on this path. The full bind always sets the current one.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      dataBinding.setVariable(99, onClickListener);
    }
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "MixedMutabilityReturnType"
  })
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, holder);
    }
  }

  @SuppressWarnings("MixedMutabilityReturnType")
  public void notifyBoundChanged(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, holder, position);
    }
    // The listener runs before the check, so changes it makes to the model are caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  protected void reportChangedBeforeBind(EpoxyViewHolder view, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ReliefShowAllRecordsBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ReliefShowAllRecordsBindingModel id(CharSequence text) {
    super.id(text);
    return this;}

  /**
   * The View.OnClickListener is kept as given, with no wrapper. onMutation runs first so the base
   * model sees the change, and this is returned for chaining.
   */
  @Override
  public ReliefShowAllRecordsBindingModel clickListener(View.OnClickListener clickListener) {
    onMutation();
    this.onClickListener = clickListener;
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void handlePreBind(EpoxyViewHolder view, Object object, int position) {
    // object is cast to DataBindingEpoxyModel.DataBindingHolder; any other type throws ClassCastException.
    reportChangedBeforeBind(view, (DataBindingEpoxyModel.DataBindingHolder)object, position);

  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ReliefShowAllRecordsBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ReliefShowAllRecordsBindingModel that = (ReliefShowAllRecordsBindingModel) o;
    if ((onBindListener == null)
        != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null)
        != (that.onUnbindListener == null)) {
      return false;
    }
    if (isExpanded != null ? !isExpanded.equals(that.isExpanded) : that.isExpanded != null) {
      return false;
    }
    // Listener equality is by presence only, matching the 1-or-0 term in hashCode.
    if ((onClickListener == null)
        != (that.onClickListener == null)) {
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
    // Builds the hash with multiplier 31 over the same fields that equals checks. Example: super
    // hash 0, no bind listeners, isExpanded TRUE (hash 1231) and a click listener gives 0, 0, 0,
    // 0, 1231, then 1231*31+1 = 38162.
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (isExpanded != null ? isExpanded.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  protected int getDefaultLayout() {
    // The row layout; it must declare both bound variables.
    return ResourceIds.reliefShowAllRecords;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void handlePostBind(Object holder, int position) {
    notifyBoundChanged((DataBindingEpoxyModel.DataBindingHolder)holder, position);
  }

  @Override
  public String toString() {
    // Shows both fields, then appends the base class text.
    return "ReliefShowAllRecordsBindingModel_{"
        + "isExpanded=" + isExpanded
        + ", onClickListener=" + onClickListener
        + "}" + super.toString();}}
