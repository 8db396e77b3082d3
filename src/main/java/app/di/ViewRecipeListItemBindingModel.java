/*
 * Carries one search-result row into a data-binding layout through Epoxy's DataBindingEpoxyModel:
 * a photo geometry, a Recipe, a Boolean flag, an Integer visibility, two view models and four
 * click listeners. Callers fill it with chained setters, each calling onMutation first. The four
 * listener setters wrap an OnModelClickListener so it can be bound as a View.OnClickListener. When
 * a view is reused, the two-argument setDataBindingVariables rewrites only variables that changed:
 * value fields by equals, listeners and view models by presence. equals and hashCode follow the
 * same split, and that split decides when diffing sees the row as changed.
 */
package app.di;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lorderel.android.data.model.KinuPhotoGeometry;
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe;
import com.lorderel.android.syreren.ui.main.result.SearchResultListItemViewModel;
import com.lorderel.android.syreren.ui.main.result.SearchResultViewModel;

public class ViewRecipeListItemBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel {
  /**
   * Compared by equals everywhere, so its class's equals decides when the photo part of a row is
   * rebound.
   */
  private KinuPhotoGeometry recipePhotoGeometry;

  private Recipe recipe;

  /**
   * Nullable, and null and FALSE differ in equals, hashCode and rebinding.
   */
  private Boolean isContainBrateRen;

  /**
   * This field and the other three View.OnClickListener fields hold only a
   * WrappedEpoxyModelClickListener or null, set through the OnModelClickListener setters.
   */
  private View.OnClickListener clickListener;

  private View.OnClickListener addDraftClickListener;

  /**
   * Both view models are compared only by presence, never by value.
   */
  private SearchResultListItemViewModel itemViewModel;

  private SearchResultViewModel viewModel;

  /**
   * A nullable Integer bound as is. It is compared by equals, so a different value triggers a
   * rebind.
   */
  private Integer aiRecommendedMenuButtonVisibility;

  private View.OnClickListener aiRecommendedMenuButtonClickListener;

  private View.OnClickListener addToEvvevanClickListener;

  private OnModelBoundListener onBindListener;

  private OnModelUnboundListener onUnbindListener;



  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // Full bind of all ten variables in a fixed order. If setVariable returns false, the layout
    // lacks that id and an IllegalStateException is thrown, so earlier variables may already be
    // set when a later one fails. These ids must stay identical to those in the partial-rebind
    // overload.
    if (!dataBinding.setVariable(114, recipePhotoGeometry)) {
      throw new IllegalStateException("The attribute recipePhotoGeometry was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(112, recipe)) {
      throw new IllegalStateException("The attribute recipe was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(47, isContainBrateRen)) {
      throw new IllegalStateException("The attribute isContainBrateRen was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(17, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(3, addDraftClickListener)) {
      throw new IllegalStateException("The attribute addDraftClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(67, itemViewModel)) {
      throw new IllegalStateException("The attribute itemViewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(153, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    // The visibility is passed as a boxed Integer; a null is still bound, with no default put in
    // its place.
    if (!dataBinding.setVariable(7, aiRecommendedMenuButtonVisibility)) {
      throw new IllegalStateException("The attribute aiRecommendedMenuButtonVisibility was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(6, aiRecommendedMenuButtonClickListener)) {
      throw new IllegalStateException("The attribute aiRecommendedMenuButtonClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(4, addToEvvevanClickListener)) {
      throw new IllegalStateException("The attribute addToEvvevanClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  @SuppressWarnings("MixedMutabilityReturnType")
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel lastModel) {
    // When the previous model is of another class or null there is nothing to diff against, so all
    // ten variables are bound.
    if (!(lastModel instanceof ViewRecipeListItemBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    ViewRecipeListItemBindingModel that = (ViewRecipeListItemBindingModel) lastModel;
    // The four value fields (photo geometry, recipe, flag and visibility) are rewritten when only
    // one side is null, or when both are set and not equal by equals.
    if (recipePhotoGeometry != null ? !recipePhotoGeometry.equals(that.recipePhotoGeometry) : that.recipePhotoGeometry != null) {
      dataBinding.setVariable(114, recipePhotoGeometry);
    }
    if (recipe != null ? !recipe.equals(that.recipe) : that.recipe != null) {
      dataBinding.setVariable(112, recipe);
    }
    if (isContainBrateRen != null ? !isContainBrateRen.equals(that.isContainBrateRen) : that.isContainBrateRen != null) {
      dataBinding.setVariable(47, isContainBrateRen);
    }
    // Listeners and view models are rewritten only when presence flips. When both models have a
    // listener, even a different wrapper, this path leaves the earlier one in the binding.
    if ((clickListener == null) != (that.clickListener == null)) {
      dataBinding.setVariable(17, clickListener);
    }
    if ((addDraftClickListener == null) != (that.addDraftClickListener == null)) {
      dataBinding.setVariable(3, addDraftClickListener);
    }
    if ((itemViewModel == null) != (that.itemViewModel == null)) {
      dataBinding.setVariable(67, itemViewModel);
    }
    if ((viewModel == null) != (that.viewModel == null)) {
      dataBinding.setVariable(153, viewModel);
    }
    if (aiRecommendedMenuButtonVisibility != null ? !aiRecommendedMenuButtonVisibility.equals(that.aiRecommendedMenuButtonVisibility) : that.aiRecommendedMenuButtonVisibility != null) {
      dataBinding.setVariable(7, aiRecommendedMenuButtonVisibility);
    }
    if ((aiRecommendedMenuButtonClickListener == null) != (that.aiRecommendedMenuButtonClickListener == null)) {
      dataBinding.setVariable(6, aiRecommendedMenuButtonClickListener);
    }
    if ((addToEvvevanClickListener == null) != (that.addToEvvevanClickListener == null)) {
      dataBinding.setVariable(4, addToEvvevanClickListener);
    }
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "MixedMutabilityReturnType"
  })
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs first, and the unbind listener, if present, is told afterwards with
    // this model and the holder.
    super.unbind(holder);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, holder);
    }
  }

  /**
   * The wrapper adapts the OnModelClickListener to the View.OnClickListener type that the layout
   * variable holds.
   */
  public ViewRecipeListItemBindingModel setAddDraftClickListener(
      OnModelClickListener addDraftClickListener) {
    onMutation();
    if (addDraftClickListener == null) {
      this.addDraftClickListener = null;
    } else {
      // A non-null listener is wrapped in a new WrappedEpoxyModelClickListener, and null clears the field. A fresh wrapper
      // on each call does not make the model differ, because comparisons look only at null-ness.
      this.addDraftClickListener = new WrappedEpoxyModelClickListener(addDraftClickListener);
    }
    return this;
  }

  /**
   * Same pattern: onMutation runs, then null clears the field and anything else gets a fresh
   * wrapper.
   */
  public ViewRecipeListItemBindingModel setAddToEvvevanClickListener(
      OnModelClickListener addToEvvevanClickListener) {
    onMutation();
    if (addToEvvevanClickListener == null) {
      this.addToEvvevanClickListener = null;
    } else {
      this.addToEvvevanClickListener = new WrappedEpoxyModelClickListener(addToEvvevanClickListener);
    }
    return this;
  }

  public ViewRecipeListItemBindingModel setAiRecommendedMenuButtonClickListener(
      OnModelClickListener aiRecommendedMenuButtonClickListener) {
    onMutation();
    if (aiRecommendedMenuButtonClickListener == null) {
      this.aiRecommendedMenuButtonClickListener = null;
    } else {
      this.aiRecommendedMenuButtonClickListener = new WrappedEpoxyModelClickListener(aiRecommendedMenuButtonClickListener);
    }
    return this;
  }

  /**
   * Stored unwrapped. Its Integer value goes to the layout as is and is compared by equals, unlike
   * the listeners.
   */
  public ViewRecipeListItemBindingModel setAiRecommendedMenuButtonVisibility(
      Integer aiRecommendedMenuButtonVisibility) {
    onMutation();
    this.aiRecommendedMenuButtonVisibility = aiRecommendedMenuButtonVisibility;
    return this;}

  /**
   * Wrapped like the other three listener setters, and a fresh wrapper does not change equals or
   * hashCode.
   */
  public ViewRecipeListItemBindingModel setClickListener(
      OnModelClickListener clickListener) {
    onMutation();
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener(clickListener);
    }
    return this;
  }

  @SuppressWarnings("MixedMutabilityReturnType")
  public void notifyBoundChanged(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (onBindListener != null) {
      onBindListener.onModelBound(this, holder, position);
    }
    // Runs after the bind listener, so changes the listener makes to the model are caught.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void handlePreBind(EpoxyViewHolder view, Object object, int position) {
    // object is cast to DataBindingEpoxyModel.DataBindingHolder; any other holder type throws ClassCastException.
    reportChangedBeforeBind(view, (DataBindingEpoxyModel.DataBindingHolder)object, position);

  }

  protected void reportChangedBeforeBind(EpoxyViewHolder view, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Called from handlePreBind with the holder already cast; only the position is used.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ViewRecipeListItemBindingModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Forwards the key and the number to the base id(CharSequence, long), so one id derives from
   * both.
   */
  public ViewRecipeListItemBindingModel idWithSuffix(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  /**
   * Accepts null, which binds as null and differs from FALSE in equals.
   */
  public ViewRecipeListItemBindingModel setIsContainBrateRen(Boolean isContainBrateRen) {
    onMutation();
    this.isContainBrateRen = isContainBrateRen;
    return this;}

  /**
   * Returns the stored flag, or null if it was never set.
   */
  public Boolean getIsContainBrateRen() {
    return isContainBrateRen;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ViewRecipeListItemBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    // After the identity, class and base checks, listeners and view models compare by presence and
    // the four value fields by equals.
    ViewRecipeListItemBindingModel that = (ViewRecipeListItemBindingModel) o;
    if ((onBindListener == null)
        != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null)
        != (that.onUnbindListener == null)) {
      return false;
    }
    if (recipePhotoGeometry != null ? !recipePhotoGeometry.equals(that.recipePhotoGeometry) : that.recipePhotoGeometry != null) {
      return false;
    }
    if (recipe != null ? !recipe.equals(that.recipe) : that.recipe != null) {
      return false;
    }
    if (isContainBrateRen != null ? !isContainBrateRen.equals(that.isContainBrateRen) : that.isContainBrateRen != null) {
      return false;
    }
    if ((clickListener == null)
        != (that.clickListener == null)) {
      return false;
    }
    if ((addDraftClickListener == null)
        != (that.addDraftClickListener == null)) {
      return false;
    }
    if ((itemViewModel == null)
        != (that.itemViewModel == null)) {
      return false;
    }
    if ((viewModel == null)
        != (that.viewModel == null)) {
      return false;
    }
    if (aiRecommendedMenuButtonVisibility != null ? !aiRecommendedMenuButtonVisibility.equals(that.aiRecommendedMenuButtonVisibility) : that.aiRecommendedMenuButtonVisibility != null) {
      return false;
    }
    if ((aiRecommendedMenuButtonClickListener == null)
        != (that.aiRecommendedMenuButtonClickListener == null)) {
      return false;
    }
    if ((addToEvvevanClickListener == null)
        != (that.addToEvvevanClickListener == null)) {
      return false;
    }
    return true;
  }

  public ViewRecipeListItemBindingModel setItemViewModel(
      SearchResultListItemViewModel itemViewModel) {
    onMutation();
    this.itemViewModel = itemViewModel;
    return this;}

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  /**
   * The listener is called from notifyBoundChanged after each bind with this model, the holder and
   * the position, before the mutation check; equals counts it only by presence.
   */
  public ViewRecipeListItemBindingModel setOnBindListener(
      OnModelBoundListener onBindListener) {
    onMutation();
    this.onBindListener = onBindListener;
    return this;
  }

  /**
   * Recipe is compared by its equals, so replacing it with an equal instance rebinds nothing and
   * diffs as unchanged.
   */
  public ViewRecipeListItemBindingModel setRecipe(Recipe recipe) {
    onMutation();
    this.recipe = recipe;
    return this;}

  @Override
  public int hashCode() {
    // Fourteen terms with multiplier 31. Value fields contribute their own hashCode and listeners
    // and view models add 1 or 0, so models equal under equals hash alike. Example: super hash 0
    // and only a recipe with hash 7 gives 7 after the recipe term, then that value is multiplied
    // by 31 eight more times, with int overflow wrapping.
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (recipePhotoGeometry != null ? recipePhotoGeometry.hashCode() : 0);
    result = 31 * result + (recipe != null ? recipe.hashCode() : 0);
    result = 31 * result + (isContainBrateRen != null ? isContainBrateRen.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (addDraftClickListener != null ? 1 : 0);
    result = 31 * result + (itemViewModel != null ? 1 : 0);
    result = 31 * result + (viewModel != null ? 1 : 0);
    result = 31 * result + (aiRecommendedMenuButtonVisibility != null ? aiRecommendedMenuButtonVisibility.hashCode() : 0);
    result = 31 * result + (aiRecommendedMenuButtonClickListener != null ? 1 : 0);
    result = 31 * result + (addToEvvevanClickListener != null ? 1 : 0);
    return result;
  }

  public ViewRecipeListItemBindingModel setRecipePhotoGeometry(
      KinuPhotoGeometry recipePhotoGeometry) {
    onMutation();
    this.recipePhotoGeometry = recipePhotoGeometry;
    return this;}

  /**
   * Stored by reference. Only presence counts, so swapping one view model for another does not
   * make this model differ.
   */
  public ViewRecipeListItemBindingModel setViewModel(SearchResultViewModel viewModel) {
    onMutation();
    this.viewModel = viewModel;
    return this;}

  @Override
  protected int getDefaultLayout() {
    // The row layout; it must declare all ten variables or the full bind throws.
    return ResourceIds.EPOXY_VIEW_RECIPE_LIST_ITEM;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void handlePostBind(Object holder, int position) {
    // Runs notifyBoundChanged for the bound holder once the framework finishes binding.
    notifyBoundChanged((DataBindingEpoxyModel.DataBindingHolder)holder, position);
  }

  @Override
  public String toString() {
    // Lists every bound field, wrappers included, then the base class text.
    return "ViewRecipeListItemBindingModel_{"
        + "recipePhotoGeometry=" + recipePhotoGeometry
        + ", recipe=" + recipe
        + ", isContainBrateRen=" + isContainBrateRen
        + ", clickListener=" + clickListener
        + ", addDraftClickListener=" + addDraftClickListener
        + ", itemViewModel=" + itemViewModel
        + ", viewModel=" + viewModel
        + ", aiRecommendedMenuButtonVisibility=" + aiRecommendedMenuButtonVisibility
        + ", aiRecommendedMenuButtonClickListener=" + aiRecommendedMenuButtonClickListener
        + ", addToEvvevanClickListener=" + addToEvvevanClickListener
        + "}" + super.toString();}}
