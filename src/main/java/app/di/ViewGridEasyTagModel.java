/*
 * Binds one view model into a grid tag layout as a list item and checks that the model does not
 * change once it is added to a controller. addTo records the hash, handlePreBind and
 * handlePostBind compare against it around each bind, and the bound and unbound listeners run
 * after bind and unbind when set. The view model counts only by presence in equals, hashCode and
 * the partial rebind, so replacing one view model with another is not seen as a change.
 */
package app.di;

import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.ui.main.recipe.GridEasyTagItemViewModel;

public class ViewGridEasyTagModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<Object> {
  private com.airbnb.epoxy.OnModelUnboundListener<ViewGridEasyTagModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> bindCallback;
  private com.airbnb.epoxy.OnModelBoundListener<ViewGridEasyTagModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> boundListener;
  /**
   * Compared by presence only; its contents never affect equality.
   */
  private GridEasyTagItemViewModel viewModel;

  /**
   * Runs after bind: listener first, then the hash check, so edits made by the listener are
   * caught.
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
   * Throws if the model changed between addTo and this bind.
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
    super.unbind(headComponentHolderCallback);
    if (bindCallback != null) {
      bindCallback.onModelUnbound(this, headComponentHolderCallback);
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {
    // Throws when the layout declares no variable for this id, since setVariable then returns
    // false.
    if (!viewDataBinding.setVariable(153, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding viewDataBinding,
      com.airbnb.epoxy.EpoxyModel previousModel) {
    // Falls back to the full bind when the previous model is of another type.
    if (!(previousModel instanceof ViewGridEasyTagModel)) {
      setDataBindingVariables(viewDataBinding);
      return;
    }
    ViewGridEasyTagModel viewGridEasyTagModel = (ViewGridEasyTagModel) previousModel;
    // Presence test only: the view model is reset when it goes from null to set or back.
    if ((viewModel == null) != (viewGridEasyTagModel.viewModel == null)) {
      viewDataBinding.setVariable(153, viewModel);
    }
  }

  @Override
  public ViewGridEasyTagModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Builds the id from several numbers through the base id(Number...), which folds them into one
   * id.
   */
  public ViewGridEasyTagModel setIds(Number... id) {
    super.id(id);
    return this;
  }

  public ViewGridEasyTagModel setViewModel(
      GridEasyTagItemViewModel viewModel) {
    // onMutation runs first so the base class can reject the change after the model is added.
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ViewGridEasyTagModel)) return false;
    if (!super.equals(o)) return false;
    ViewGridEasyTagModel that = (ViewGridEasyTagModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((bindCallback == null) != (that.bindCallback == null)) {
      return false;
    }
    // As in the rebind, only the presence of the view model matters.
    if ((viewModel == null) != (that.viewModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController holder) {
    super.addTo(holder);
    // Records the hash that the bind checks compare against.
    addWithDebugValidation(holder);
  }

  @Override
  public int hashCode() {
    // With super hash h and only the view model set, the result is h * 31^5 + 1, wrapping on
    // overflow.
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
    return "ViewGridEasyTagBindingModel_{"
        + "viewModel=" + viewModel
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout inflated unless another is set on the model.
    return ResourceIds.viewGridEasyTag;
  }
}
