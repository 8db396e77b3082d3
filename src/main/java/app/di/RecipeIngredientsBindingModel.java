/*
 * Describes a list row that shows recipe ingredients from a RecipeViewModel through Epoxy data
 * binding. A controller adds the model with addTo. The framework binds it with handlePreBind, a
 * setDataBindingVariables overload and handlePostBind, and unbinds it on release. The setters call
 * onMutation before writing and return this for chaining. equals, hashCode and the partial rebind
 * look only at whether the view model and listeners are set, not at their contents.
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
import com.lorderel.android.syreren.ui.main.recipe.RecipeViewModel;

public class RecipeIngredientsBindingModel extends DataBindingEpoxyModel
implements GeneratedModel {
  /**
   * Set through setOnModelBoundListener and called from onBindModel after each bind.
   */
  private OnModelBoundListener onModelBoundListener_epoxyGeneratedModelFieldValue;
  private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModelFieldValue;
  /**
   * Only whether it is null counts in equals, hashCode and the partial rebind.
   */
  private RecipeViewModel viewModel_RecipeViewModel;


  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // The full bind sets variable 153. A false return means the layout lacks it, and the bind
    // stops with an exception.
    if (!binding.setVariable(153, viewModel_RecipeViewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff, so the full bind runs.
    if (!(previousModel instanceof RecipeIngredientsBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    RecipeIngredientsBindingModel that = (RecipeIngredientsBindingModel) previousModel;

    // Only a change between null and non-null rebinds. A different non-null view model leaves the
    // binding untouched.
    if    ((        viewModel_RecipeViewModel==null) != 
        (that.viewModel_RecipeViewModel==null)) {
      binding.setVariable(153, viewModel_RecipeViewModel);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder  holder) {
    // The base unbind runs first, and the listener fires only if set.
    super.unbind(holder);
    OnModelUnboundListener listener = onModelUnboundListener_epoxyGeneratedModelFieldValue;
    if (listener != null) { listener.onModelUnbound(this, holder); }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder builder, Object holder, int position) {
    // The holder must be a DataBindingHolder, or this cast throws before validation.
    validateBindState(builder, (DataBindingEpoxyModel.DataBindingHolder) holder, position);
  }

  @Override
  public void handlePostBind(Object obj, int index) {
    onBindModel((DataBindingEpoxyModel.DataBindingHolder) obj, index);
  }

  public void onBindModel(DataBindingEpoxyModel.DataBindingHolder  holder,     int position) {
    OnModelBoundListener listener = onModelBoundListener_epoxyGeneratedModelFieldValue;
    if (listener != null) { listener.onModelBound(this, holder, position); }
    // Runs after the bound listener, so a listener that edits this model makes the bind fail here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position );
  }

  public void validateBindState(EpoxyViewHolder builder, DataBindingEpoxyModel.DataBindingHolder  holder,     int position) {
    // Catches changes made between addTo and the start of binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position );
  }

  @Override
  public RecipeIngredientsBindingModel id(long id) {
    super.id(id);
    return this;
  }

  public RecipeIngredientsBindingModel setIds(Number... ids) {
    // The base id(Number...) folds the numbers into one id.
    super.id(ids);
    return this;
  }

  public RecipeIngredientsBindingModel setOnModelBoundListener(
      OnModelBoundListener<RecipeIngredientsBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation runs first because the listener's presence is part of equals and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModelFieldValue = listener;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The layout comes straight from the app's R class and must declare the variable set in
    // setDataBindingVariables.
    return com.lorderel.android.syreren.R.layout.epoxy_view_recipe_ingredients;
  }

  public RecipeIngredientsBindingModel setViewModel(RecipeViewModel viewModel) {
    // onMutation precedes the write so that a model already in a controller can be rejected before
    // it changes.
    onMutation();
    this.viewModel_RecipeViewModel = viewModel;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RecipeIngredientsBindingModel)) return false;
    if (!super.equals(o)) return false;
    RecipeIngredientsBindingModel that = (RecipeIngredientsBindingModel) o;
    if ((onModelBoundListener_epoxyGeneratedModelFieldValue == null) != (that.onModelBoundListener_epoxyGeneratedModelFieldValue == null)) { return false; }
    if ((onModelUnboundListener_epoxyGeneratedModelFieldValue == null) != (that.onModelUnboundListener_epoxyGeneratedModelFieldValue == null)) { return false; }
    // Presence only, so two models holding different view models are still equal here.
    if ((viewModel_RecipeViewModel == null) != (that.viewModel_RecipeViewModel == null)) { return false; }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModelFieldValue != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModelFieldValue != null ? 1 : 0);
    // two slots that always hash as empty
    result = 31 * result + 0;
    result = 31 * result + 0;
    // With super.hashCode() of 0, no listeners and a view model set, the steps give 0, 0, 0, 0,
    // then 1.
    result = 31 * result + (viewModel_RecipeViewModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
        return "ViewRecipeIngredientsBindingModel_{" +
        "viewModel=" + viewModel_RecipeViewModel +
        "}" + super.toString();
  }

  @Override
  public void addTo(EpoxyController builder) {
    super.addTo(builder);
    // After the base add, addWithDebugValidation lets the controller run its debug checks on this
    // model.
    addWithDebugValidation(builder);
  }
}
