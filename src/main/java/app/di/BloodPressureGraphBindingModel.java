/*
 * Epoxy data-binding model that passes one BloodPressureDetailViewModel to its layout under
 * binding variable 153. A controller fills it through chained setters that each call onMutation
 * first, and then addTo registers it with debug validation. When the adapter binds it,
 * handlePreBind runs the pre-bind check, the base bind calls setDataBindingVariables, and
 * handlePostBind runs onBind and its listener. equals and hashCode, which Epoxy's diffing and the
 * debug checks use, count the listeners and the view model only by whether they are set.
 */
package app.di;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

import com.lorderel.android.syreren.ui.main.relief.bloodpressure.BloodPressureDetailViewModel;

public class BloodPressureGraphBindingModel extends DataBindingEpoxyModel implements GeneratedModel, BloodPressureGraphBuilder {

  /**
   * Run from onBind, with the holder and adapter position, after each bind; when null, nothing
   * runs.
   */
  private OnModelBoundListener<BloodPressureGraphBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
  private OnModelUnboundListener<BloodPressureGraphBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
  private BloodPressureDetailViewModel viewModel;

  @Override
  protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {
    // setVariable returns false when the layout has no variable with this id, and that becomes an
    // IllegalStateException on the first full bind.
    if (!viewDataBinding.setVariable(153, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel<?> previousModel) {
    // A previous model of another type, or null, cannot be compared field by field, so it gets the
    // full pass.
    if (!(previousModel instanceof BloodPressureGraphBindingModel)) {
      setDataBindingVariables(viewDataBinding);
      return;
    }
    BloodPressureGraphBindingModel that = (BloodPressureGraphBindingModel) previousModel;
    // The view model is rebound only when its presence changes.
    if ((viewModel == null) != (that.viewModel == null)) {
      viewDataBinding.setVariable(153, viewModel);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  /**
   * Reached through handlePostBind after the variable pass; the debug check runs after the
   * listener, so a change the listener makes to this model is reported.
   */
  public void onBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Reached through handlePreBind; the debug check compares the current hashCode with the one
   * recorded when addTo ran.
   */
  public void onBindInvalidated(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public BloodPressureGraphBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BloodPressureGraphBindingModel id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public BloodPressureGraphBindingModel setBoundListener(OnModelBoundListener<BloodPressureGraphBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation comes before the write so Epoxy can reject a change to a model already added to a
    // controller.
    onMutation();
    this.boundListener = listener;
    return this;
  }

  @Override
  public BloodPressureGraphBindingModel setViewModel(BloodPressureDetailViewModel value) {
    onMutation();
    this.viewModel = value;
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
    onBindInvalidated(holder, (DataBindingEpoxyModel.DataBindingHolder) object, position);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof BloodPressureGraphBindingModel)) {
      return false;
    }
    // super.equals compares the base model state, such as the id, before the fields below.
    if (!super.equals(o)) {
      return false;
    }
    BloodPressureGraphBindingModel that = (BloodPressureGraphBindingModel) o;
    // Two different non-null listeners compare equal, so replacing one listener with another does
    // not by itself mark the model as changed.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    return (viewModel == null) == (that.viewModel == null);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public int hashCode() {
    // Listeners and the view model contribute only whether they are set.
    int result = super.hashCode();
    // Example: with super.hashCode() = h and nothing set, the five steps give h·31^5; setting only
    // the view model makes it h·31^5 + 1, and int overflow wraps silently.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (viewModel != null ? 1 : 0);
    return result;
  }

  @Override
  protected int getDefaultLayout() {
    return ResourceIds.viewBloodPressureGraph;
  }

  @Override
  public String toString() {
    return "ViewBloodPressureGraphBindingModel_{" +
        "viewModel=" + viewModel +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(Object object, int position) {
    onBind((DataBindingEpoxyModel.DataBindingHolder) object, position);
  }

  // the setters under the names BloodPressureDetailController's builder calls use
  public BloodPressureGraphBindingModel viewModel(BloodPressureDetailViewModel value) { return setViewModel(value); }

  /**
   * Unlike onBind(holder, position), this overload only stores the listener through
   * setBoundListener, so onMutation still applies.
   */
  public BloodPressureGraphBindingModel onBind(OnModelBoundListener<BloodPressureGraphBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) { return setBoundListener(listener); }
}
