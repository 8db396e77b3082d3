/*
 * Describes a list row bound to a RecipeViewModel and a click listener through Epoxy data binding.
 * Callers build it with chained setters, each calling onMutation before it writes, and then add it
 * with addTo. The framework calls handlePreBind, a setDataBindingVariables overload and
 * handlePostBind when binding, and unbind on release. Bind validation fails if the model changed
 * after being added or during the bound listener. equals and hashCode compare every field only by
 * whether it is set, which also decides when the partial rebind pushes a variable again.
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
import com.lorderel.android.syreren.ui.main.recipe.RecipeViewModel;

public class RecipeDekiagariBindingModel extends DataBindingEpoxyModel
implements GeneratedModel {
  /**
   * Set through setOnModelBoundListener and called from onBindModel on each bind.
   */
  private OnModelBoundListener onModelBoundListener_epoxyGeneratedModelFieldValue;
  private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModelFieldValue;
  /**
   * Only its presence counts in equals, hashCode and the partial rebind.
   */
  private RecipeViewModel viewModel_RecipeViewModel;
  /**
   * Holds the wrapped listener built in setClickListener, passed to the layout as a
   * View.OnClickListener.
   */
  private View.OnClickListener clickListener;


  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // The full bind sets variable 153, then 17. A false return means the layout has no such
    // variable, and the bind stops with an exception before any later variable is set.
    if (!binding.setVariable(153, viewModel_RecipeViewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(17, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to diff, so both variables are set in
    // full.
    if (!(previousModel instanceof RecipeDekiagariBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    RecipeDekiagariBindingModel that = (RecipeDekiagariBindingModel) previousModel;

    // Rebinds only on a change between null and non-null. A new non-null view model in place of an
    // old one is not pushed.
    if    ((        viewModel_RecipeViewModel==null) != 
        (that.viewModel_RecipeViewModel==null)) {
      binding.setVariable(153, viewModel_RecipeViewModel);
    }
    // Same presence rule for the click listener, so swapping one set listener for another skips
    // setVariable.
    if    ((        clickListener==null) != 
        (that.clickListener==null)) {
      binding.setVariable(17, clickListener);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder  holder) {
    // The base unbind runs first, and the listener fires only if one was set.
    super.unbind(holder);
    OnModelUnboundListener listener = onModelUnboundListener_epoxyGeneratedModelFieldValue;
    if (listener != null) { listener.onModelUnbound(this, holder); }
  }

  public RecipeDekiagariBindingModel setClickListener(OnModelClickListener clickListener) {
    // onMutation precedes the write so that a model already in a controller can be rejected before
    // it changes.
    onMutation();
        // Null stays null, so equals and hashCode see no listener. Any other value is stored
        // wrapped in WrappedEpoxyModelClickListener, never as given.
        if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener(clickListener);
    }
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder builder, Object holder, int position) {
    // The holder must be a DataBindingHolder, or the cast throws before validation.
    validateBindState(builder, (DataBindingEpoxyModel.DataBindingHolder) holder, position);
  }

  @Override
  public void handlePostBind(Object obj, int index) {
    onBindModel((DataBindingEpoxyModel.DataBindingHolder) obj, index);
  }

  public void onBindModel(DataBindingEpoxyModel.DataBindingHolder  holder,     int position) {
    OnModelBoundListener listener = onModelBoundListener_epoxyGeneratedModelFieldValue;
    if (listener != null) { listener.onModelBound(this, holder, position); }
    // Runs after the bound listener, so a listener that mutates this model makes the bind fail
    // here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position );
  }

  public void validateBindState(EpoxyViewHolder builder, DataBindingEpoxyModel.DataBindingHolder  holder,     int position) {
    // Catches changes made between addTo and the start of binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position );
  }

  @Override
  public RecipeDekiagariBindingModel id(long id) {
    super.id(id);
    return this;
  }

  public RecipeDekiagariBindingModel setIds(Number... ids) {
    // The base id(Number...) folds the numbers into one id.
    super.id(ids);
    return this;
  }

  public RecipeDekiagariBindingModel setOnModelBoundListener(
      OnModelBoundListener<RecipeDekiagariBindingModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // onMutation guards this listener too, since its presence takes part in equals and hashCode.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModelFieldValue = listener;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return ResourceIds.EPOXY_VIEW_RECIPE_DEKIAGARI;
  }

  public RecipeDekiagariBindingModel setViewModel(RecipeViewModel viewModel) {
    onMutation();
    this.viewModel_RecipeViewModel = viewModel;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RecipeDekiagariBindingModel)) return false;
    if (!super.equals(o)) return false;
    RecipeDekiagariBindingModel that = (RecipeDekiagariBindingModel) o;
    // All four fields compare by presence only, so two models with different view models but the
    // same fields set are equal if super.equals agrees.
    if ((onModelBoundListener_epoxyGeneratedModelFieldValue == null) != (that.onModelBoundListener_epoxyGeneratedModelFieldValue == null)) { return false; }
    if ((onModelUnboundListener_epoxyGeneratedModelFieldValue == null) != (that.onModelUnboundListener_epoxyGeneratedModelFieldValue == null)) { return false; }
    if ((viewModel_RecipeViewModel == null) != (that.viewModel_RecipeViewModel == null)) { return false; }
    if ((clickListener == null) != (that.clickListener == null)) { return false; }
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
    // Each presence flag adds 1 or 0. With super.hashCode() of 0, no listeners, a view model set
    // and a click listener set, the result runs 0, 0, 0, 0, 1, then 32.
    result = 31 * result + (viewModel_RecipeViewModel != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
        return "ViewRecipeDekiagariBindingModel_{" +
        "viewModel=" + viewModel_RecipeViewModel +
        ", clickListener=" + clickListener +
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
