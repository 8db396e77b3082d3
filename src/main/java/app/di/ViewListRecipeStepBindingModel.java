/*
 * Epoxy list model for one recipe step, binding a RecipeStepsItemViewModel into its default
 * layout. The view model is compared and hashed by its own equals and hashCode, so the diff and
 * the incremental bind react to any difference those report, while the listeners count only as set
 * or unset. Setters call onMutation, addTo records the hashCode, and the bind hooks fail if that
 * hash has changed since, so the view model must be set before the model is added to a controller.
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
import com.lorderel.android.syreren.ui.main.recipe.RecipeStepsItemViewModel;

public class ViewListRecipeStepBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  private RecipeStepsItemViewModel viewModel;

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // Throws when the layout has no variable with this id, so a mismatched layout fails on the
    // first full bind.
    if(!dataBinding.setVariable(153, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding"
            + " model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that"
            + " name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding,
      EpoxyModel<?> previousModel) {
    // A previous model of another class gives nothing to compare, so the variable is written as in
    // a full bind.
    if(!(previousModel instanceof ViewListRecipeStepBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    ViewListRecipeStepBindingModel that = (ViewListRecipeStepBindingModel) previousModel;
    // Null-safe equals decides the rewrite: null to non-null, non-null to null, or two unequal
    // view models set the variable, while equal ones leave it.
    if((viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null)) {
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
    // The bound listener runs before the state check, so a listener that edits the model trips it.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @java.lang.Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ViewListRecipeStepBindingModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Epoxy folds all given numbers into one long id; the same numbers in the same order give the
   * same id.
   */
  public ViewListRecipeStepBindingModel setIds(Number... ids) {
    super.id(ids);
    return this;
  }

  private OnModelBoundListener<ViewListRecipeStepBindingModel, DataBindingEpoxyModel.DataBindingHolder> onBindListener;

  private OnModelUnboundListener<ViewListRecipeStepBindingModel, DataBindingEpoxyModel.DataBindingHolder> onUnbindListener;

  public ViewListRecipeStepBindingModel setOnBindListener(
      OnModelBoundListener<ViewListRecipeStepBindingModel, DataBindingEpoxyModel.DataBindingHolder> onBindListener) {
    // onMutation before the write lets Epoxy reject a change after the model has been added to a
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
    if (!(_other instanceof ViewListRecipeStepBindingModel)) {
      return false;
    }
    if (!super.equals(_other)) {
      return false;
    }
    ViewListRecipeStepBindingModel that = (ViewListRecipeStepBindingModel) _other;
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    // Unlike the listeners, the view model is compared by its own equals.
    if ((viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null)) {
      return false;
    }
    return true;
  }

  public ViewListRecipeStepBindingModel setViewModel(RecipeStepsItemViewModel viewModel) {
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Stores the current hashCode so the bind hooks can detect later changes.
    addWithDebugValidation(controller);
  }

  @Override
  public int hashCode() {
    // With no listeners and a view model whose hashCode is 7, the result is super.hashCode()*31^5
    // + 7 in int arithmetic.
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (viewModel != null ? viewModel.hashCode() : 0);
    return result;
  }

  @Override
  protected int getDefaultLayout() {
    // Layout inflated by default for this model.
    return ResourceIds.EPOXY_VIEW_LIST_RECIPE_STEP;
  }

  @Override
  public String toString() {
    return "ViewListRecipeStepBindingModel_{viewModel=" + viewModel + "}" + super.toString();
  }
}
