/*
 * Epoxy list model that binds a tips string into the health tips layout through data binding. A
 * controller calls addTo, then Epoxy calls handlePreBind, the base bind that reaches
 * setDataBindingVariables, and handlePostBind, in that order. The tips text is compared by String
 * equality in equals, hashCode and the partial rebind, so changing the text marks the model as
 * changed and re-sets the variable.
 */
package app.di;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Data binding model for the health tips layout.
 */
public class HealthTipsBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel {
  /**
   * May be null; a null text is passed to the binding as is, and two nulls compare equal.
   */
  private String tips;

  private OnModelBoundListener onBoundListener;

  private OnModelUnboundListener onUnboundListener;


  /**
   * Sets every variable on the binding and fails if the layout does not declare one of them.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    if (!dataBinding.setVariable(143, tips)) {
      throw new IllegalStateException("The attribute tips was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    if (!(previousModel instanceof HealthTipsBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    HealthTipsBindingModel that = (HealthTipsBindingModel) previousModel;

    // For example, going from "a" to "b" re-sets the variable, while two equal strings or two
    // nulls leave the binding as it was.
    if (tips != null ? !tips.equals(that.tips) : that.tips != null) {
      dataBinding.setVariable(143, tips);
    }
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The unbound listener is told only after the base unbind has finished.
    super.unbind(holder);

    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, holder);
    }
  }

  public void notifyBound(DataBindingHolder holder, int position) {
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, holder, position);
    }
    // The hash check runs after the listener, so a listener that calls setTips here fails with the
    // during-bind message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void verifyUnchangedSinceAdded(EpoxyViewHolder boundModels, DataBindingHolder holder, int position) {
    // Fails when the state has changed since the model was added to the controller, for example
    // after a late setTips call.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public HealthTipsBindingModel id(long id) {
    super.id(id);
    return this;
  }

  public HealthTipsBindingModel ids(Number... ids) {
    super.id(ids);
    return this;
  }

  public HealthTipsBindingModel setTips(String tips
  ) {
    // onMutation runs before the field changes, so a model already added to a controller can be
    // rejected before its text changes.
    onMutation();
    this.tips = tips;
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder boundModels, Object holder,
      int position) {
    verifyUnchangedSinceAdded(boundModels, (DataBindingHolder) holder, position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof HealthTipsBindingModel)) return false;
    if (!super.equals(o)) return false;
    HealthTipsBindingModel that = (HealthTipsBindingModel) o;
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    if (tips != null ? !tips.equals(that.tips) : that.tips != null) {
      return false;
    }
    return true;
  }

  @Override
  public void addTo(EpoxyController holder) {
    super.addTo(holder);
    addWithDebugValidation(holder);
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onBoundListener != null ? 1 : 0);
    _result = 31 * _result + (onUnboundListener != null ? 1 : 0);
    _result = 31 * _result + (0);
    _result = 31 * _result + (0);
    // A null text adds 0 like an absent listener; otherwise the String hash is used, so equal
    // texts give equal hashes as equals requires.
    _result = 31 * _result + (tips != null ? tips.hashCode() : 0);
    return _result;
  }

  @Override
  protected int getDefaultLayout() {
    return com.lorderel.android.syreren.R.layout.view_list_health_tips;
  }

  @Override
  public void handlePostBind(Object holder, int position) {
    notifyBound((DataBindingHolder) holder, position);
  }

  @Override
  public String toString() {
    return "ViewListHealthTipsBindingModel_{"
        + "tips=" + tips
        + "}"
        + super.toString();
  }
}
