/*
 * Epoxy list model that shows a blood pressure average by data-binding one view model into its
 * default layout. Setters call onMutation before writing a field. addTo records the model's
 * hashCode, and the pre-bind and post-bind hooks compare the current hashCode against that record,
 * so fields must be set before the model is added to a controller. equals, hashCode and the
 * incremental bind look only at whether the view model and listeners are null, and the builder
 * interface and short aliases return this for chained calls.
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

public class BloodPressureAverageBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, BloodPressureAverageModelBuilder {
  private BloodPressureDetailViewModel viewModel;

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // setVariable returns false when the layout declares no variable with this id, so a layout
    // that lacks it fails on the first full bind instead of showing an empty row.
    if(!dataBinding.setVariable(153, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding"
            + " model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that"
            + " name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding,
      EpoxyModel<?> previousModel) {
    // With no previous model of this class to compare against, the variable is written as in a
    // full bind.
    if(!(previousModel instanceof BloodPressureAverageBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    BloodPressureAverageBindingModel that = (BloodPressureAverageBindingModel) previousModel;
    // Only a change between null and non-null rewrites the variable; e.g. old view model A and new
    // view model B, both non-null, leave the binding holding A.
    if((viewModel == null) != (that.viewModel == null)) {
      dataBinding.setVariable(153, viewModel);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder viewHolder) {
    super.unbind(viewHolder);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, viewHolder);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The bound listener runs before the state check, so a listener that changes the model during
    // the bind trips the check at this position.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @java.lang.Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    // Compares the current hashCode with the one stored by addTo and throws with this message if
    // they differ.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public BloodPressureAverageBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BloodPressureAverageBindingModel setId(CharSequence key) {
    super.id(key);
    return this;
  }

  private OnModelBoundListener<BloodPressureAverageBindingModel, DataBindingEpoxyModel.DataBindingHolder> onBindListener;

  private OnModelUnboundListener<BloodPressureAverageBindingModel, DataBindingEpoxyModel.DataBindingHolder> onUnbindListener;

  @Override
  public BloodPressureAverageBindingModel setOnBindListener(
      OnModelBoundListener<BloodPressureAverageBindingModel, DataBindingEpoxyModel.DataBindingHolder> onBindListener) {
    // onMutation runs before the write so Epoxy can reject a change to a model already added to a
    // controller.
    onMutation();
    this.onBindListener = onBindListener;
    return this;
  }


  @Override
  public boolean equals(Object _other) {
    if (_other == this) {
      return true;
    }
    if (!(_other instanceof BloodPressureAverageBindingModel)) {
      return false;
    }
    // Base state such as the id is compared first, before the fields declared here.
    if (!super.equals(_other)) {
      return false;
    }
    BloodPressureAverageBindingModel that = (BloodPressureAverageBindingModel) _other;
    // Listeners and the view model count only by whether they are null, so two models holding
    // different non-null view models are equal and a diff between them triggers no rebind.
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((viewModel == null) != (that.viewModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public BloodPressureAverageBindingModel setViewModel(BloodPressureDetailViewModel viewModel) {
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Stores the current hashCode so the pre-bind and post-bind checks can detect later changes.
    addWithDebugValidation(controller);
  }

  @Override
  public int hashCode() {
    // Mirrors equals: each flag adds 1 when set and 0 when null, folded with multiplier 31; e.g.
    // with both listeners null and a view model set, the result is super.hashCode()*31^5 + 1 in
    // int arithmetic.
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (viewModel != null ? 1 : 0);
    return result;
  }

  @Override
  protected int getDefaultLayout() {
    // Layout inflated when no other layout is given to the model.
    return ResourceIds.view_blood_pressure_average;
  }

  @Override
  public String toString() {
    return "ViewBloodPressureAverageBindingModel_{viewModel=" + viewModel + "}" + super.toString();
  }

  // the setters under the names BloodPressureDetailController's builder calls use
  public BloodPressureAverageBindingModel viewModel(BloodPressureDetailViewModel viewModel) { return setViewModel(viewModel); }

  /**
   * Alias for setOnBindListener, so it also calls onMutation and returns this model.
   */
  public BloodPressureAverageBindingModel onBind(OnModelBoundListener<BloodPressureAverageBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) { return setOnBindListener(listener); }
}
