/*
 * Describes a header row for food search results whose layout is bound to a
 * SearchResultFoodsListViewModel under variable id 153. Callers set the view model and an optional
 * bound listener through chained setters guarded by onMutation, then add the model to an
 * EpoxyController. A full bind always writes the view model. A rebind against a previous model of
 * this class writes it only when its nullness has changed. The bind hooks check that the model
 * stayed unchanged since it was added, and equals and hashCode count the listeners and view model
 * only by presence.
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
import com.lorderel.android.syreren.ui.main.result.SearchResultFoodsListViewModel;

public class ResultFoodHeaderModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  private OnModelBoundListener<ResultFoodHeaderModel, DataBindingEpoxyModel.DataBindingHolder> onBindListener_Epoxy;
  private OnModelUnboundListener<ResultFoodHeaderModel, DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_Epoxy;
  private SearchResultFoodsListViewModel viewModel;

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // A false return means the layout has no variable with this id, so binding fails immediately
    // rather than leaving the header unbound.
    if(!dataBinding.setVariable(153, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
    // A previous model of another type, or none, offers nothing to diff against, so the full bind
    // runs.
    if (!(previousModel instanceof ResultFoodHeaderModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    ResultFoodHeaderModel that = (ResultFoodHeaderModel) previousModel;
    // Only a null versus non-null difference triggers a write; two non-null view models are
    // treated as the same here.
    if ((viewModel == null) != (that.viewModel == null)) {
      dataBinding.setVariable(153, viewModel);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The unbind listener runs only after the base unbind.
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
    // Placed after the listener so a mutation made inside the bound callback is detected with this
    // message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object,
      int position) {
    // Detects setters called between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ResultFoodHeaderModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ResultFoodHeaderModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  public ResultFoodHeaderModel onBind(
      OnModelBoundListener<ResultFoodHeaderModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation comes first, so a model already added to a controller is rejected before the
    // listener changes.
    onMutation();
    this.onBindListener_Epoxy = listener;
    return this;
  }

  public ResultFoodHeaderModel viewModel(@Nullable SearchResultFoodsListViewModel viewModel) {
    // This is guarded the same way, so the view model cannot be swapped after the model has been
    // added.
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ResultFoodHeaderModel)) {
      return false;
    }
    // The base class state, such as id and layout, must match before this class's fields are
    // compared.
    if (!super.equals(o)) {
      return false;
    }
    ResultFoodHeaderModel that = (ResultFoodHeaderModel) o;
    if ((onBindListener_Epoxy == null) != (that.onBindListener_Epoxy == null)) {
      return false;
    }
    if ((onUnbindListener_Epoxy == null) != (that.onUnbindListener_Epoxy == null)) {
      return false;
    }
    // Different non-null view models compare equal, so a changed view model alone does not make
    // Epoxy's diff report a change.
    if ((viewModel == null) != (that.viewModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Records the state that the pre- and post-bind validations compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public int hashCode() {
    // Each listener and the view model add 1 if set, after multiplying by 31; with a base hash of
    // 0 and only the view model set, the steps give 0, 0, 0, 0, 1.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_Epoxy != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (viewModel != null ? 1 : 0);
    return result;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return ResourceIds.EPOXY_VIEW_RESULT_FOOD_HEADER;
  }

  @Override
  public String toString() {
    return "ViewResultFoodHeaderBindingModel_{"
        + "viewModel=" + viewModel
        + "}"
        + super.toString();
  }
}
