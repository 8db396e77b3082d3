package app.di;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.i0_2;
import com.airbnb.epoxy.k_2;
import com.airbnb.epoxy.l0_2;
import com.airbnb.epoxy.p;
import com.airbnb.epoxy.u_2;
import com.airbnb.epoxy.w_2;
import com.airbnb.epoxy.x_2;
import com.lorderel.android.syreren.ui.main.recipe.RecipeViewModel;

/**
 * Data-binding list model with one layout variable, id 153, holding the recipe view model.
 */
public class RecipeIngredientsBindingModel extends k_2
implements x_2 {
  private i0_2 onModelBoundListener_epoxyGeneratedModelFieldValue;
  private l0_2 onModelUnboundListener_epoxyGeneratedModelFieldValue;
  private RecipeViewModel viewModel_RecipeViewModel;

  @Override
  public void G0(Object dataBinding) {
    T0((k_2.a_2) dataBinding);
  }

  @Override
  protected void Q0(ViewDataBinding binding) {
    // If O returns false, the layout is taken to lack the variable, and the first full bind
    // throws.
    if (!binding.O(153, viewModel_RecipeViewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void R0(ViewDataBinding binding, u_2 previousModel) {
    // Without a previous model of this class there is nothing to diff, so the full checked bind
    // runs.
    if (!(previousModel instanceof RecipeIngredientsBindingModel)) {
      Q0(binding);
      return;
    }
    RecipeIngredientsBindingModel that = (RecipeIngredientsBindingModel) previousModel;

    // Only a switch between null and non-null sets the variable again. Two different non-null view
    // models count as unchanged, as in equals.
    if    ((        viewModel_RecipeViewModel==null) != 
        (that.viewModel_RecipeViewModel==null)) {
      binding.O(153, viewModel_RecipeViewModel);
    }
  }

  @Override
  public void T0(k_2.a_2  holder) {
    super.T0(holder);
    l0_2 listener = onModelUnboundListener_epoxyGeneratedModelFieldValue;
    if (listener != null) { listener.a(this, holder); }
  }

  @Override
  public void a0(w_2 builder, Object holder, int position) {
    validateBindState(builder, (k_2.a_2) holder, position);
  }

  @Override
  public void p(Object obj, int index) {
    onBindModel((k_2.a_2) obj, index);
  }

  public void onBindModel(k_2.a_2  holder,     int position) {
    i0_2 listener = onModelBoundListener_epoxyGeneratedModelFieldValue;
    // The listener runs before H0, which gets the during-bind message and the position.
    if (listener != null) { listener.a(this, holder, position); }
    H0("The model was changed during the bind call.", position );
  }

  public void validateBindState(w_2 builder, k_2.a_2  holder,     int position) {
    H0("The model was changed between being added to the controller and being bound.", position );
  }

  @Override
  public RecipeIngredientsBindingModel t0(long id) {
    super.t0(id);
    return this;
  }

  public RecipeIngredientsBindingModel setIds(Number... ids) {
    super.w0(ids);
    return this;
  }

  public RecipeIngredientsBindingModel setOnModelBoundListener(
      i0_2 listener) {
    // A0 runs before the write, as in every setter here. A null listener is stored and later
    // skipped in onBindModel.
    A0();
    this.onModelBoundListener_epoxyGeneratedModelFieldValue = listener;
    return this;
  }

  @Override
  protected int m0() {
    return ResourceIds.viewRecipeIngredients;
  }

  public RecipeIngredientsBindingModel setViewModel(RecipeViewModel viewModel) {
    A0();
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
    if ((viewModel_RecipeViewModel == null) != (that.viewModel_RecipeViewModel == null)) { return false; }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with super.hashCode() of 0 and only viewModel set, the result is 1. With the bound
    // listener and viewModel both set, it is 31^4 + 1 = 923522.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModelFieldValue != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModelFieldValue != null ? 1 : 0);
    // two slots that always hash as empty
    result = 31 * result + 0;
    result = 31 * result + 0;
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
  public void g0(p builder) {
    super.g0(builder);
    h0(builder);
  }
}
