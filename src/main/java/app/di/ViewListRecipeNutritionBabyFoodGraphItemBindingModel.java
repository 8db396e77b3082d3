/*
 * Describes a list item that binds a single RecipeViewModel into a data-binding layout for an
 * Epoxy controller. setViewModel and the id setters prepare the model, and Epoxy binds it fully or
 * against the previous model. The hooks check that nothing changed after the model was added. The
 * view model counts in equals, hashCode and partial binds only as null or not null.
 */
package app.di;

import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.ui.main.recipe.RecipeViewModel;

public class ViewListRecipeNutritionBabyFoodGraphItemBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel {
  private com.airbnb.epoxy.OnModelBoundListener boundListener;
  private com.airbnb.epoxy.OnModelUnboundListener unboundListener;


  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // Full bind under id 153; throws if the layout has no such variable.
    if (!dataBinding.setVariable(153, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel previousModel) {
    // Falls back to the full bind for a null previous model or one of another class.
    if (!(previousModel instanceof ViewListRecipeNutritionBabyFoodGraphItemBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    // The view model is set again only when its presence differs from the previously bound model.
    ViewListRecipeNutritionBabyFoodGraphItemBindingModel that = (ViewListRecipeNutritionBabyFoodGraphItemBindingModel) previousModel;
    // A change between two non-null view models is not pushed.
    if ((viewModel == null) != (that.viewModel == null)) {
      dataBinding.setVariable(153, viewModel);
    }
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  /**
   * Runs the bound listener first, then the during-bind change check.
   */
  public void onBindAfter(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Pre-bind check that uses only the position.
   */
  public void onBindChanged(com.airbnb.epoxy.EpoxyViewHolder diffObject,
      com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * onMutation runs before storing, so Epoxy can reject a change to a model already added.
   */
  public ViewListRecipeNutritionBabyFoodGraphItemBindingModel setViewModel(
      RecipeViewModel viewModel) {
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return ResourceIds.EPOXY_VIEW_LIST_RECIPE_NUTRITION_BABY_FOOD_GRAPH_ITEM;
  }

  @Override
  public ViewListRecipeNutritionBabyFoodGraphItemBindingModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Sets the id from a CharSequence through the base id; the same text gives the same id.
   */
  public ViewListRecipeNutritionBabyFoodGraphItemBindingModel setSequenceId(CharSequence sequence) {
    super.id(sequence);
    return this;
  }

  /**
   * Keeps one listener and replaces any earlier one.
   */
  public ViewListRecipeNutritionBabyFoodGraphItemBindingModel setBoundListener(
      com.airbnb.epoxy.OnModelBoundListener<ViewListRecipeNutritionBabyFoodGraphItemBindingModel, DataBindingHolder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  /**
   * Casts the holder; a holder that is not a DataBindingHolder throws ClassCastException.
   */
  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder diffObject, Object dataBindingHolder, int position) {
    onBindChanged(diffObject, (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) dataBindingHolder, position);
  }

  @Override
  public void handlePostBind(Object dataBindingHolder, int position) {
    onBindAfter((com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) dataBindingHolder, position);
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController holder) {
    super.addTo(holder);
    addWithDebugValidation(holder);
  }

  @Override
  public String toString() {
    return "ViewListRecipeNutritionBabyFoodGraphItemBindingModel_{viewModel=" + viewModel + "}"
        + super.toString();
  }

  /**
   * Two models holding different non-null view models compare equal, so a diff sees no change
   * between them.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ViewListRecipeNutritionBabyFoodGraphItemBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ViewListRecipeNutritionBabyFoodGraphItemBindingModel that = (ViewListRecipeNutritionBabyFoodGraphItemBindingModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    return (viewModel == null) == (that.viewModel == null);
  }

  /**
   * With a base hash of 1, no listeners and a view model set, the steps give 31, 961, 29791,
   * 923521 and then 28629152.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (viewModel != null ? 1 : 0);
    return result;
  }

  /**
   * Held by reference; its contents never enter equality or hashing.
   */
  private RecipeViewModel viewModel;
}
