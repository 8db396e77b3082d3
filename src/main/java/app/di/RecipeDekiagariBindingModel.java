package app.di;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.i0_2;
import com.airbnb.epoxy.k0_2;
import com.airbnb.epoxy.k_2;
import com.airbnb.epoxy.l0_2;
import com.airbnb.epoxy.p;
import com.airbnb.epoxy.q0_2;
import com.airbnb.epoxy.u_2;
import com.airbnb.epoxy.w_2;
import com.airbnb.epoxy.x_2;
import com.lorderel.android.syreren.ui.main.recipe.RecipeViewModel;

/**
 * Data-binding list model whose two fields are pushed into the layout by variable id: 153 for
 * viewModel, 17 for clickListener.
 */
public class RecipeDekiagariBindingModel extends k_2
implements x_2 {
  private i0_2 onModelBoundListener_epoxyGeneratedModelFieldValue;
  private l0_2 onModelUnboundListener_epoxyGeneratedModelFieldValue;
  private RecipeViewModel viewModel_RecipeViewModel;
  private View.OnClickListener clickListener;

  @Override
  public void G0(Object dataBinding) {
    // A holder that is not a k_2.a_2 fails here with ClassCastException.
    T0((k_2.a_2) dataBinding);
  }

  @Override
  protected void Q0(ViewDataBinding binding) {
    // Full bind. A false result from O is taken as the layout lacking that variable, so a layout
    // without either variable fails on the first bind.
    if (!binding.O(153, viewModel_RecipeViewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.O(17, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void R0(ViewDataBinding binding, u_2 previousModel) {
    // With no previous model of this class there is nothing to diff against, so every variable is
    // set through Q0 and its checks.
    if (!(previousModel instanceof RecipeDekiagariBindingModel)) {
      Q0(binding);
      return;
    }
    RecipeDekiagariBindingModel that = (RecipeDekiagariBindingModel) previousModel;

    // Only a switch between null and non-null sets a variable again. Two non-null values count as
    // unchanged, as they do in equals.
    if    ((        viewModel_RecipeViewModel==null) != 
        (that.viewModel_RecipeViewModel==null)) {
      binding.O(153, viewModel_RecipeViewModel);
    }
    if    ((        clickListener==null) != 
        (that.clickListener==null)) {
      binding.O(17, clickListener);
    }
  }

  @Override
  public void T0(k_2.a_2  holder) {
    // The unbound listener runs after the superclass has handled the holder.
    super.T0(holder);
    l0_2 listener = onModelUnboundListener_epoxyGeneratedModelFieldValue;
    if (listener != null) { listener.a(this, holder); }
  }

  public RecipeDekiagariBindingModel setClickListener(k0_2 clickListener) {
    A0();
        // Null stays null, so equals and hashCode see no listener. Any other value is stored
        // wrapped in q0_2, never as given.
        if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new q0_2(clickListener);
    }
    return this;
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
    // The bound listener runs before H0, which is passed the during-bind message and the position.
    if (listener != null) { listener.a(this, holder, position); }
    H0("The model was changed during the bind call.", position );
  }

  public void validateBindState(w_2 builder, k_2.a_2  holder,     int position) {
    H0("The model was changed between being added to the controller and being bound.", position );
  }

  @Override
  public RecipeDekiagariBindingModel t0(long id) {
    super.t0(id);
    return this;
  }

  public RecipeDekiagariBindingModel setIds(Number... ids) {
    super.w0(ids);
    return this;
  }

  public RecipeDekiagariBindingModel setOnModelBoundListener(
      i0_2 listener) {
    A0();
    this.onModelBoundListener_epoxyGeneratedModelFieldValue = listener;
    return this;
  }

  @Override
  protected int m0() {
    return ResourceIds.viewRecipeDekiagari;
  }

  public RecipeDekiagariBindingModel setViewModel(RecipeViewModel viewModel) {
    A0();
    this.viewModel_RecipeViewModel = viewModel;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RecipeDekiagariBindingModel)) return false;
    // Superclass state is compared first. Listeners and fields then count only by whether they are
    // null, so models that are equal here always hash alike.
    if (!super.equals(o)) return false;
    RecipeDekiagariBindingModel that = (RecipeDekiagariBindingModel) o;
    if ((onModelBoundListener_epoxyGeneratedModelFieldValue == null) != (that.onModelBoundListener_epoxyGeneratedModelFieldValue == null)) { return false; }
    if ((onModelUnboundListener_epoxyGeneratedModelFieldValue == null) != (that.onModelUnboundListener_epoxyGeneratedModelFieldValue == null)) { return false; }
    if ((viewModel_RecipeViewModel == null) != (that.viewModel_RecipeViewModel == null)) { return false; }
    if ((clickListener == null) != (that.clickListener == null)) { return false; }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with super.hashCode() of 0 and only viewModel and clickListener set, the first four
    // slots leave 0, viewModel gives 1, and clickListener gives 1*31+1 = 32. Larger values wrap
    // silently in int arithmetic.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModelFieldValue != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModelFieldValue != null ? 1 : 0);
    // two slots that always hash as empty
    result = 31 * result + 0;
    result = 31 * result + 0;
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
  public void g0(p builder) {
    super.g0(builder);
    h0(builder);
  }
}
