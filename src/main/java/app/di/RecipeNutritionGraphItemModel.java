/*
 * Describes one list row that binds a RecipeViewModel into its layout in an Epoxy list. A
 * controller configures the row with the chained setters and registers it through addTo. The list
 * then calls handlePreBind, one of the two setDataBindingVariables forms, and handlePostBind, in
 * that order. The viewModel is the only value pushed into the layout. equals, hashCode and the
 * rebind test look only at whether it and the listeners are null.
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
import com.lorderel.android.syreren.ui.main.recipe.RecipeViewModel;

public class RecipeNutritionGraphItemModel extends DataBindingEpoxyModel
        implements GeneratedModel {
  /**
   * Value written into the layout's binding variable; null is allowed and is passed through as is.
   */
  private RecipeViewModel viewModel;

  private OnModelBoundListener onBoundListener;

  private OnModelUnboundListener onUnboundListener;

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable under this id. That case
    // becomes an exception, so a mismatched layout fails on its first bind instead of rendering an
    // empty row.
    if (!binding.setVariable(153, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // With no earlier model of this class to compare against, the full write is done as on a fresh
    // bind.
    if (!(previousModel instanceof RecipeNutritionGraphItemModel)) {
      setDataBindingVariables(binding);
      return;
    }
    RecipeNutritionGraphItemModel that = (RecipeNutritionGraphItemModel) previousModel;
    // Rebinds only when null-ness differs, the same test equals uses. For example, a previous null
    // and a current value writes the value, while two different non-null view models leave the
    // binding untouched.
    if ((viewModel == null) != (that.viewModel == null)) {
      binding.setVariable(153, viewModel);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The unbound listener runs after the superclass has done its own unbind work.
    super.unbind(holder);
    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, holder);
    }
  }

  /**
   * The bound listener runs before the state check. A listener that changes this model therefore
   * makes the check fail at this position.
   */
  public void dispatchBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * diffInfo and holder are unused here; only the changed-since-added check runs before binding.
   */
  public void reportEarlyChange(EpoxyViewHolder diffInfo,
      DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public RecipeNutritionGraphItemModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Keys the row by text through the superclass id overload instead of by a long.
   */
  public RecipeNutritionGraphItemModel setIdText(CharSequence idText) {
    super.id(idText);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return ResourceIds.EPOXY_VIEW_LIST_RECIPE_NUTRITION_GRAPH_ITEM;
  }

  /**
   * Registers a listener that is notified when this model is bound.
   */
  public RecipeNutritionGraphItemModel setOnBoundListener(
      OnModelBoundListener<RecipeNutritionGraphItemModel, DataBindingHolder> onBoundListener) {
    // onMutation runs before the assignment, so a model that may no longer change is stopped
    // before its state moves.
    this.onMutation();
    this.onBoundListener = onBoundListener;
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder diffInfo, Object h, int position) {
    // The holder arrives as Object and is cast; a holder of another type throws
    // ClassCastException.
    reportEarlyChange(diffInfo, (DataBindingEpoxyModel.DataBindingHolder) h, position);
  }

  @Override
  public void handlePostBind(Object holder, int position) {
    dispatchBind((DataBindingEpoxyModel.DataBindingHolder) holder, position);
  }

  public RecipeNutritionGraphItemModel setViewModel(
      RecipeViewModel viewModel) {
    this.onMutation();
    this.viewModel = viewModel;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RecipeNutritionGraphItemModel)) {
      return false;
    }
    // The superclass comparison must pass before any field here is checked.
    if (!super.equals(o)) {
      return false;
    }
    RecipeNutritionGraphItemModel that = (RecipeNutritionGraphItemModel) o;
    // Listeners count by presence only, so two rows with different non-null listeners still
    // compare equal.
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
    // After the normal add, addWithDebugValidation records the state that the later
    // validateStateHasNotChangedSinceAdded calls compare against.
    super.addTo(holder);
    addWithDebugValidation(holder);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    // two empty slots mixed into the hash
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Adds 1 or 0 for viewModel presence, matching equals so that equal models keep equal hashes.
    result = 31 * result + (viewModel == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    return "ViewListRecipeNutritionGraphItemBindingModel_{"
        + "viewModel=" + viewModel
        + "}"
        + super.toString();
  }
}
