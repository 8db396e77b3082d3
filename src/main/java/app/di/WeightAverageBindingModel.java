/*
 * Epoxy list model that binds a WeightDetailViewModel and a click listener into the weight average
 * layout through data binding, and whose chained setters override WeightDetailModelBuilder
 * methods. A controller calls addTo, then Epoxy calls handlePreBind, the base bind that reaches
 * setDataBindingVariables, and handlePostBind, in that order. Each setter goes through onMutation
 * and returns this for chaining. equals, hashCode and the partial rebind judge the view model and
 * the click listener only by whether they are null.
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
import com.lorderel.android.syreren.ui.main.relief.weight.WeightDetailViewModel;

/**
 * Data binding model for the weight average layout.
 */
public class WeightAverageBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel, WeightDetailModelBuilder {
  private WeightDetailViewModel viewModel;
  /**
   * Set through onClickListener; because only its null-ness is compared, replacing one listener
   * with another does not re-set the binding variable.
   */
  private android.view.View.OnClickListener onClickQuestionListener;

  private OnModelBoundListener onBoundListener;

  private OnModelUnboundListener onUnboundListener;


  /**
   * Sets every variable on the binding and fails if the layout does not declare one of them.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    if (!dataBinding.setVariable(153, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // Set after viewModel; if the viewModel variable is missing, the exception stops the bind
    // before this one is set.
    if (!dataBinding.setVariable(100, onClickQuestionListener)) {
      throw new IllegalStateException("The attribute onClickQuestionListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // A previous model of another class gives no fields to compare, so the full bind runs instead.
    if (!(previousModel instanceof WeightAverageBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    WeightAverageBindingModel that = (WeightAverageBindingModel) previousModel;

    if ((viewModel == null) != (that.viewModel == null)) {
      dataBinding.setVariable(153, viewModel);
    }
    if ((onClickQuestionListener == null) != (that.onClickQuestionListener == null)) {
      dataBinding.setVariable(100, onClickQuestionListener);
    }
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    super.unbind(holder);

    // The listener is told only after the base unbind has finished.
    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, holder);
    }
  }

  /**
   * Runs from handlePostBind: the listener set through onBind runs first and the hash check after
   * it, so a listener that calls a setter fails with the during-bind message.
   */
  public void notifyBound(DataBindingHolder holder, int position) {
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void verifyUnchangedSinceAdded(EpoxyViewHolder boundModels, DataBindingHolder holder, int position) {
    // Fails when the state has changed since the model was added to the controller, for example
    // after a late viewModel call.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public WeightAverageBindingModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Narrows the builder interface's id(CharSequence) return type to this class for chaining.
   */
  @Override
  public WeightAverageBindingModel id(CharSequence title) {
    super.id(title);
    return this;
  }

  @Override
  public WeightAverageBindingModel onBind(OnModelBoundListener<WeightAverageBindingModel, DataBindingHolder> onBoundListener
  ) {
    // onMutation comes before the assignment, so a model already added to a controller can be
    // rejected before its state changes.
    onMutation();
    this.onBoundListener = onBoundListener;
    return this;
  }

  @Override
  public WeightAverageBindingModel onClickListener(android.view.View.OnClickListener onClickQuestionListener
  ) {
    onMutation();
    this.onClickQuestionListener = onClickQuestionListener;
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder boundModels, Object holder,
      int position) {
    verifyUnchangedSinceAdded(boundModels, (DataBindingHolder) holder, position);
  }

  @Override
  public WeightAverageBindingModel viewModel(WeightDetailViewModel viewModel
  ) {
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof WeightAverageBindingModel)) return false;
    if (!super.equals(o)) return false;
    WeightAverageBindingModel that = (WeightAverageBindingModel) o;
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    if ((viewModel == null) != (that.viewModel == null)) {
      return false;
    }
    if ((onClickQuestionListener == null) != (that.onClickQuestionListener == null)) {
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
    // The view model and click listener add 1 or 0 each; with base hash h, no bound or unbound
    // listeners and both set, the result is h*31^6 + 31 + 1.
    _result = 31 * _result + (viewModel != null ? 1 : 0);
    _result = 31 * _result + (onClickQuestionListener != null ? 1 : 0);
    return _result;
  }

  @Override
  protected int getDefaultLayout() {
    return ResourceIds.relief_weight_average;
  }

  @Override
  public void handlePostBind(Object holder, int position) {
    notifyBound((DataBindingHolder) holder, position);
  }

  @Override
  public String toString() {
    return "ReliefWeightAverageBindingModel_{"
        + "viewModel=" + viewModel
        + ", onClickQuestionListener=" + onClickQuestionListener
        + "}"
        + super.toString();
  }
}
