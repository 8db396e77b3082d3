/*
 * Describes a layout row with no data binding variables, so the only things it can be configured
 * with are its id and its bound and unbound listeners. The builder interface's onBind and onUnbind
 * are implemented here with onMutation guards. Binding writes nothing. The bind hooks call the
 * bound listener and check that the model has not changed since addTo. equals and hashCode look
 * only at the base state and at whether each listener is set.
 */
package app.di;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class ReliefWeightPeriodModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ReliefWeightPeriodModelBuilder {
  private OnModelBoundListener<ReliefWeightPeriodModel, DataBindingEpoxyModel.DataBindingHolder> onBindListener_Epoxy;
  private OnModelUnboundListener<ReliefWeightPeriodModel, DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_Epoxy;

  /**
   * The layout has no variables to fill, so a full bind writes nothing and cannot fail.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
    // With no variables, both paths leave the binding untouched; the type check only decides
    // whether to delegate to the full bind.
    if (!(previousModel instanceof ReliefWeightPeriodModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    ReliefWeightPeriodModel that = (ReliefWeightPeriodModel) previousModel;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The unbind listener is notified only after the base unbind completes.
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
    // Validating after the listener catches a listener that mutates the model during bind.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object,
      int position) {
    // Catches setters called after the model was added to its controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ReliefWeightPeriodModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ReliefWeightPeriodModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return ResourceIds.reliefWeightPeriodLayout;
  }

  @Override
  public ReliefWeightPeriodModel onBind(
      OnModelBoundListener<ReliefWeightPeriodModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // The guard runs before the field is written, so a rejected call leaves the old listener in
    // place.
    onMutation();
    this.onBindListener_Epoxy = listener;
    return this;
  }

  @Override
  public ReliefWeightPeriodModel onUnbind(
      OnModelUnboundListener<ReliefWeightPeriodModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onUnbindListener_Epoxy = listener;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the model's state for the bind-time checks that follow.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ReliefWeightPeriodModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ReliefWeightPeriodModel that = (ReliefWeightPeriodModel) o;
    // Listeners are compared only by presence, so two models holding different non-null listeners
    // still compare equal.
    if ((onBindListener_Epoxy == null) != (that.onBindListener_Epoxy == null)) {
      return false;
    }
    if ((onUnbindListener_Epoxy == null) != (that.onUnbindListener_Epoxy == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With neither listener set, each of the four steps only multiplies by 31, so a base hash of 1
    // becomes 31, 961, 29791 and finally 923521.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_Epoxy != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    return result;
  }

  @Override
  public String toString() {
    return "ReliefWeightPeriodViewBindingModel_{"
        + "}"
        + super.toString();
  }
}
