/*
 * Binds one BasicRecipeIndicesItemViewModel into a data-binding row layout through Epoxy's
 * DataBindingEpoxyModel. The view model is set through setViewModel after onMutation, and the
 * model's id can come from a long or from a list of numbers. The view model is compared only by
 * presence in equals, hashCode and the partial rebind, so two models holding different non-null
 * view models look identical to the framework's diffing.
 */
package app.di;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lorderel.android.syreren.ui.main.home.basic.BasicRecipeIndicesItemViewModel;

public class ViewListBasicRecipeIndiceItemBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel {
  private BasicRecipeIndicesItemViewModel viewModel;

  private OnModelBoundListener onBindListener;

  private OnModelUnboundListener onUnbindListener;



  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // Full bind: a layout with no variable under this id makes setVariable return false, which is
    // thrown as IllegalStateException.
    if (!dataBinding.setVariable(153, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel lastModel) {
    // There is no previous model of this class to diff against, so the view model is bound
    // unconditionally.
    if (!(lastModel instanceof ViewListBasicRecipeIndiceItemBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    ViewListBasicRecipeIndiceItemBindingModel that = (ViewListBasicRecipeIndiceItemBindingModel) lastModel;
    // Written only when presence flips between null and non-null. When both models hold a view
    // model, even a different one, this path keeps whatever the binding already has.
    if ((viewModel == null) != (that.viewModel == null)) {
      dataBinding.setVariable(153, viewModel);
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
    // Checked after the bind listener, so any model change made while binding is reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  protected void reportChangedBeforeBind(EpoxyViewHolder view, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ViewListBasicRecipeIndiceItemBindingModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Passes all the numbers to the base id(Number...), which derives a single id from them; it
   * returns this class for chaining.
   */
  public ViewListBasicRecipeIndiceItemBindingModel ids(Number... ids) {
    super.id(ids);
    return this;
  }

  public ViewListBasicRecipeIndiceItemBindingModel setViewModel(
      BasicRecipeIndicesItemViewModel viewModel) {
    // onMutation comes before the write so the base model sees the change.
    onMutation();
    this.viewModel = viewModel;
    return this;}

  @Override
  @SuppressWarnings("unchecked")
  public void handlePreBind(EpoxyViewHolder view, Object object, int position) {
    reportChangedBeforeBind(view, (DataBindingEpoxyModel.DataBindingHolder)object, position);

  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ViewListBasicRecipeIndiceItemBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ViewListBasicRecipeIndiceItemBindingModel that = (ViewListBasicRecipeIndiceItemBindingModel) o;
    if ((onBindListener == null)
        != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null)
        != (that.onUnbindListener == null)) {
      return false;
    }
    // Presence only, matching hashCode, so equal models can carry different view models.
    if ((viewModel == null) != (that.viewModel == null)) {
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
    // Multiplier 31 with wrapping overflow, and the view model adds only 1 or 0. Example: super
    // hash 5, no listeners and a view model set gives 155, 4805, 148955, 4617605, then 143145756.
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
    // The row layout; it must declare the viewModel variable.
    return ResourceIds.EPOXY_VIEW_LIST_BASIC_RECIPE_INDICE_ITEM;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void handlePostBind(Object holder, int position) {
    notifyBoundChanged((DataBindingEpoxyModel.DataBindingHolder)holder, position);
  }

  @Override
  public String toString() {
    return "ViewListBasicRecipeIndiceItemBindingModel_{"
        + "viewModel=" + viewModel
        + "}" + super.toString();}}
