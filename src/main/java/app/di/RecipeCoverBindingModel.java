package app.di;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.i0_2;
import com.airbnb.epoxy.k_2;
import com.airbnb.epoxy.k_2.a_2;
import com.airbnb.epoxy.l0_2;
import com.airbnb.epoxy.p;
import com.airbnb.epoxy.u_2;
import com.airbnb.epoxy.w_2;
import com.airbnb.epoxy.x_2;
import com.lorderel.android.syreren.ui.main.recipe.RecipeViewModel;

// Epoxy data binding model for the recipe cover layout.
public class RecipeCoverBindingModel extends k_2 implements x_2 {

  /**
   * Both listeners count only by presence, never by identity, in equals and hashCode.
   */
  private i0_2 onBoundListener;

  private l0_2 onUnboundListener;

  private RecipeViewModel viewModel;

  @Override
  public void G0(Object object) {
    // Any other holder type makes this cast throw ClassCastException.
    T0((a_2) object);
  }

  @Override
  protected void Q0(ViewDataBinding databinding) {
    // setVariable returns false when the layout declares no such variable. That case throws here
    // instead of leaving the view unbound.
    if (!databinding.setVariable(153, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void R0(ViewDataBinding binding, u_2 previousModel) {
    // A previous model of another class has no fields to diff against, so everything is bound
    // afresh.
    if (!(previousModel instanceof RecipeCoverBindingModel)) {
      Q0(binding);
      return;
    }
    RecipeCoverBindingModel that = (RecipeCoverBindingModel) previousModel;
    // Only a change between null and non-null re-sets the view model. Swapping one non-null view
    // model for another leaves the binding as it was.
    if ((this.viewModel == null) != (that.viewModel == null)) {
      binding.setVariable(153, viewModel);
    }
  }

  @Override
  public void T0(k_2.a_2 holder) {
    super.T0(holder);
    if (onUnboundListener != null) {
      onUnboundListener.a(this, holder);
    }
  }

  public void bindWithListener(a_2 holder, int position) {
    // The bound listener runs before H0, so H0 sees whatever state the listener leaves.
    if (onBoundListener != null) {
      onBoundListener.a(this, holder, position);
    }
    H0("The model was changed during the bind call.", position);
  }

  public void bindAfterAdd(w_2 modelList, a_2 holder, int position) {
    H0("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public RecipeCoverBindingModel t0(long l) {
    super.t0(l);
    return this;
  }

  public RecipeCoverBindingModel setIds(Number... number) {
    super.w0(number);
    return this;
  }

  public RecipeCoverBindingModel setOnBoundListener(i0_2 onBoundListener) {
    A0();
    this.onBoundListener = onBoundListener;
    return this;
  }

  public RecipeCoverBindingModel setViewModel(RecipeViewModel viewModel
      ) {
    // A0 runs before the field is written.
    A0();
    this.viewModel = viewModel;
    return this;
  }

  @Override
  public void a0(w_2 modelList, Object holder, int position) {
    a_2 castedHolder = (a_2) holder;
    bindAfterAdd(modelList, castedHolder, position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RecipeCoverBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RecipeCoverBindingModel that = (RecipeCoverBindingModel) o;
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    return (viewModel == null) == (that.viewModel == null);
  }

  @Override
  public void g0(p modelCollector) {
    super.g0(modelCollector);
    h0(modelCollector);
  }

  @Override
  public int hashCode() {
    // Example: with both listeners null and viewModel set, the result is 31^5 * super.hashCode() +
    // 1, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (viewModel == null ? 0 : 1);
    return result;
  }

  @Override
  protected int m0() {
    return R.layout.view_recipe_cover;
  }

  @Override
  public void p(Object holder, int position) {
    bindWithListener((a_2) holder, position);
  }

  @Override
  public String toString() {
    return "ViewRecipeCoverBindingModel_{"
        + "viewModel=" + viewModel
        + "}" + super.toString();
  }
}
