/*
 * Epoxy list model that binds a RecipeFacetViewModel into the facet filter layout through data
 * binding. A controller calls addTo, then Epoxy calls handlePreBind, the base bind that reaches
 * setDataBindingVariables, and handlePostBind, in that order. Setters go through onMutation, so
 * the model must be configured before addTo. equals, hashCode and the partial rebind all judge the
 * view model only by whether it is null.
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
import com.lorderel.android.syreren.ui.main.result.facets.RecipeFacetViewModel;

/**
 * Data binding model for the result facet filter layout.
 */
public class FacetFilterBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel {
  /**
   * Because only null-ness is compared, replacing one non-null view model with another is not seen
   * as a change and does not re-set the binding variable.
   */
  private RecipeFacetViewModel viewModel;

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
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // A previous model of another class gives no fields to compare, so the full bind runs instead.
    if (!(previousModel instanceof FacetFilterBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    FacetFilterBindingModel that = (FacetFilterBindingModel) previousModel;

    // Re-sets the variable only when exactly one of the two view models is null.
    if ((viewModel == null) != (that.viewModel == null)) {
      dataBinding.setVariable(153, viewModel);
    }
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    super.unbind(holder);

    // The unbound listener is told only after the base unbind has finished.
    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, holder);
    }
  }

  /**
   * Runs from handlePostBind: the bound listener goes first and the hash check after it, so a
   * listener that calls a setter fails with the during-bind message.
   */
  public void notifyBound(DataBindingHolder holder, int position) {
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void verifyUnchangedSinceAdded(EpoxyViewHolder boundModels, DataBindingHolder holder, int position) {
    // Only the position reaches the base check; it fails when the state has changed since the
    // model was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public FacetFilterBindingModel id(long id) {
    super.id(id);
    return this;
  }

  public FacetFilterBindingModel idFromObject(CharSequence other) {
    super.id(other);
    return this;
  }

  public FacetFilterBindingModel setOnBoundListener(OnModelBoundListener onBoundListener
  ) {
    onMutation();
    this.onBoundListener = onBoundListener;
    return this;
  }

  public FacetFilterBindingModel setViewModel(RecipeFacetViewModel viewModel
  ) {
    onMutation();
    this.viewModel = viewModel;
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
    if (!(o instanceof FacetFilterBindingModel)) return false;
    if (!super.equals(o)) return false;
    FacetFilterBindingModel that = (FacetFilterBindingModel) o;
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    if ((viewModel == null) != (that.viewModel == null)) {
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
    // Present fields add 1 and absent ones 0; with base hash h and only viewModel set, the result
    // is h*31^5 + 1.
    _result = 31 * _result + (onBoundListener != null ? 1 : 0);
    _result = 31 * _result + (onUnboundListener != null ? 1 : 0);
    _result = 31 * _result + (0);
    _result = 31 * _result + (0);
    _result = 31 * _result + (viewModel != null ? 1 : 0);
    return _result;
  }

  @Override
  protected int getDefaultLayout() {
    return ResourceIds.view_result_facet_filter;
  }

  @Override
  public void handlePostBind(Object holder, int position) {
    notifyBound((DataBindingHolder) holder, position);
  }

  @Override
  public String toString() {
    return "ViewResultFacetFilterBindingModel_{"
        + "viewModel=" + viewModel
        + "}"
        + super.toString();
  }
}
