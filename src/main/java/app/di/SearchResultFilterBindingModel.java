/*
 * Epoxy list model that binds two view models, a SearchResultListViewModel and a
 * SearchResultViewModel, into the result filter layout through data binding. A controller calls
 * addTo, then Epoxy calls handlePreBind, the base bind that reaches setDataBindingVariables, and
 * handlePostBind, in that order. Both a bound and an unbound listener can be set, and every setter
 * goes through onMutation, so configuration must finish before addTo. equals, hashCode and the
 * partial rebind judge both view models only by whether they are null.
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
import com.lorderel.android.syreren.ui.main.result.SearchResultListViewModel;
import com.lorderel.android.syreren.ui.main.result.SearchResultViewModel;

/**
 * Data binding model for the search result filter layout.
 */
public class SearchResultFilterBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel {
  private SearchResultListViewModel viewModel;

  private OnModelBoundListener onBoundListener;

  private OnModelUnboundListener onUnboundListener;
  /**
   * Bound to a second layout variable alongside viewModel; both must exist in the layout or the
   * full bind throws.
   */
  private SearchResultViewModel resultViewModel;


  /**
   * Sets every variable on the binding and fails if the layout does not declare one of them.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    if (!dataBinding.setVariable(153, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // Runs only after viewModel was set; if the first variable is missing, the exception leaves
    // this one unset.
    if (!dataBinding.setVariable(121, resultViewModel)) {
      throw new IllegalStateException("The attribute resultViewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // A previous model of another class gives no fields to compare, so the full bind runs instead.
    if (!(previousModel instanceof SearchResultFilterBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    SearchResultFilterBindingModel that = (SearchResultFilterBindingModel) previousModel;

    // Each variable is checked on its own: if only resultViewModel went from null to non-null,
    // just that one is re-set.
    if ((viewModel == null) != (that.viewModel == null)) {
      dataBinding.setVariable(153, viewModel);
    }
    if ((resultViewModel == null) != (that.resultViewModel == null)) {
      dataBinding.setVariable(121, resultViewModel);
    }
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    super.unbind(holder);

    // The unbound listener set through setOnUnboundListener is told only after the base unbind has
    // finished.
    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, holder);
    }
  }

  public void notifyBound(DataBindingHolder holder, int position) {
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, holder, position);
    }
    // The hash check runs after the bound listener, so a listener that calls a setter fails with
    // the during-bind message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void verifyUnchangedSinceAdded(EpoxyViewHolder boundModels, DataBindingHolder holder, int position) {
    // Fails when the state has changed since the model was added to the controller.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SearchResultFilterBindingModel id(long id) {
    super.id(id);
    return this;
  }

  public SearchResultFilterBindingModel ids(Number... ids) {
    super.id(ids);
    return this;
  }

  public SearchResultFilterBindingModel setOnBoundListener(OnModelBoundListener onBoundListener
  ) {
    onMutation();
    this.onBoundListener = onBoundListener;
    return this;
  }

  public SearchResultFilterBindingModel setOnUnboundListener(OnModelUnboundListener onUnboundListener
  ) {
    onMutation();
    // Only the presence of a listener counts in equals and hashCode, so swapping one listener for
    // another does not change the model's hash.
    this.onUnboundListener = onUnboundListener;
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder boundModels, Object holder,
      int position) {
    verifyUnchangedSinceAdded(boundModels, (DataBindingHolder) holder, position);
  }

  public SearchResultFilterBindingModel setResultViewModel(SearchResultViewModel resultViewModel
  ) {
    onMutation();
    this.resultViewModel = resultViewModel;
    return this;
  }

  public SearchResultFilterBindingModel setViewModel(SearchResultListViewModel viewModel
  ) {
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SearchResultFilterBindingModel)) return false;
    if (!super.equals(o)) return false;
    SearchResultFilterBindingModel that = (SearchResultFilterBindingModel) o;
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    if ((viewModel == null) != (that.viewModel == null)) {
      return false;
    }
    if ((resultViewModel == null) != (that.resultViewModel == null)) {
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
    // The two view models add 1 or 0 each; with base hash h, no listeners and both set, the result
    // is h*31^6 + 31 + 1.
    _result = 31 * _result + (viewModel != null ? 1 : 0);
    _result = 31 * _result + (resultViewModel != null ? 1 : 0);
    return _result;
  }

  @Override
  protected int getDefaultLayout() {
    return ResourceIds.EPOXY_VIEW_RESULT_FILTER;
  }

  @Override
  public void handlePostBind(Object holder, int position) {
    notifyBound((DataBindingHolder) holder, position);
  }

  @Override
  public String toString() {
    return "ViewResultFilterBindingModel_{"
        + "viewModel=" + viewModel
        + ", resultViewModel=" + resultViewModel
        + "}"
        + super.toString();
  }
}
