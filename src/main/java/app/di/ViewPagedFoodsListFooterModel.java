/*
 * Binds a search-results view model into a paged foods list footer layout. addTo records the
 * model's hash, and the pre- and post-bind hooks throw if it has changed since. setBoundListener
 * lets callers run code after each bind, ahead of that check. Equality, hashing and the partial
 * rebind treat the view model and both listeners by presence alone, so replacing one non-null view
 * model with another leaves the item equal.
 */
package app.di;

import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.ui.main.result.SearchResultFoodsListViewModel;

public class ViewPagedFoodsListFooterModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<Object> {
  private com.airbnb.epoxy.OnModelUnboundListener<ViewPagedFoodsListFooterModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> bindCallback;
  /**
   * Bound listener, settable here; its presence is part of equals and hashCode.
   */
  private com.airbnb.epoxy.OnModelBoundListener<ViewPagedFoodsListFooterModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> boundListener;
  private SearchResultFoodsListViewModel viewModel;

  /**
   * Post-bind step: notify the bound listener, then verify the hash, so changes made by the
   * listener surface as an exception with this message.
   */
  public void bindWithListener(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder headComponentHolderCallback,
      int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, headComponentHolderCallback, position);
    }
    super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePostBind(Object headComponentHolderCallback, int position) {
    bindWithListener(
        (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) headComponentHolderCallback, position);
  }

  /**
   * Pre-bind step: throws if the model changed after addTo.
   */
  public void reportChangedBeforeBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder,
      com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder headComponentHolderCallback, int position) {
    super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, Object headComponentHolderCallback,
      int position) {
    reportChangedBeforeBind(viewHolder, (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) headComponentHolderCallback, position);
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder headComponentHolderCallback) {
    // Base unbind first, then the unbound listener.
    super.unbind(headComponentHolderCallback);
    if (bindCallback != null) {
      bindCallback.onModelUnbound(this, headComponentHolderCallback);
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {
    // A layout without a variable for this id makes setVariable return false, and the bind stops
    // with IllegalStateException.
    if (!viewDataBinding.setVariable(153, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding viewDataBinding,
      com.airbnb.epoxy.EpoxyModel previousModel) {
    // A previous model of a different type leaves nothing to compare, so everything is bound.
    if (!(previousModel instanceof ViewPagedFoodsListFooterModel)) {
      setDataBindingVariables(viewDataBinding);
      return;
    }
    ViewPagedFoodsListFooterModel viewPagedFoodsListFooterModel = (ViewPagedFoodsListFooterModel) previousModel;
    // Rebinds only when the view model appears or disappears.
    if ((viewModel == null) != (viewPagedFoodsListFooterModel.viewModel == null)) {
      viewDataBinding.setVariable(153, viewModel);
    }
  }

  @Override
  public ViewPagedFoodsListFooterModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Text key routed through the base id(CharSequence).
   */
  public ViewPagedFoodsListFooterModel setModelKey(
      CharSequence id) {
    super.id(id);
    return this;
  }

  public ViewPagedFoodsListFooterModel setBoundListener(
      com.airbnb.epoxy.OnModelBoundListener<ViewPagedFoodsListFooterModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> boundListener) {
    // onMutation before the write lets the base class reject the call once the model is in a
    // controller.
    onMutation();
    this.boundListener = boundListener;
    return this;
  }

  public ViewPagedFoodsListFooterModel setViewModel(
      SearchResultFoodsListViewModel viewModel) {
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ViewPagedFoodsListFooterModel)) return false;
    if (!super.equals(o)) return false;
    ViewPagedFoodsListFooterModel that = (ViewPagedFoodsListFooterModel) o;
    // Any two non-null listeners compare equal here, and so do any two non-null view models.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((bindCallback == null) != (that.bindCallback == null)) {
      return false;
    }
    if ((viewModel == null) != (that.viewModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController holder) {
    super.addTo(holder);
    // Saves the hash for the pre- and post-bind checks.
    addWithDebugValidation(holder);
  }

  @Override
  public int hashCode() {
    // With super hash h, no listeners and a view model, the result is h * 31^5 + 1; with only the
    // bound listener set instead, it is h * 31^5 + 31^4 = h * 28629151 + 923521.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (bindCallback != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (viewModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ViewPagedFoodsListFooterBindingModel_{"
        + "viewModel=" + viewModel
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout used unless another is set on the model.
    return ResourceIds.EPOXY_VIEW_PAGED_FOODS_LIST_FOOTER;
  }
}
