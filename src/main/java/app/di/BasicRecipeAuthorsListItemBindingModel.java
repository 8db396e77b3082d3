package app.di;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.i0_2;
import com.airbnb.epoxy.k_2;
import com.airbnb.epoxy.l0_2;
import com.airbnb.epoxy.p;
import com.airbnb.epoxy.u_2;
import com.airbnb.epoxy.w_2;
import com.airbnb.epoxy.x_2;
import com.lorderel.android.syreren.ui.main.home.basic.BasicRecipeAuthorsItemViewModel;

/**
 * Data-binding list model with one layout variable, id 153, holding a
 * BasicRecipeAuthorsItemViewModel.
 */
public class BasicRecipeAuthorsListItemBindingModel extends k_2
implements x_2 {
  private i0_2 onModelBoundListener_epoxyGeneratedModelFieldValue;
  private l0_2 onModelUnboundListener_epoxyGeneratedModelFieldValue;
  private BasicRecipeAuthorsItemViewModel viewModel_BasicRecipeAuthorsItemViewModel;

  @Override
  public void G0(Object dataBinding) {
    // The cast fails with ClassCastException for any other holder type.
    T0((k_2.a_2) dataBinding);
  }

  @Override
  protected void Q0(ViewDataBinding binding) {
    // A false result from O is taken as the layout lacking the variable, and the first full bind
    // throws.
    if (!binding.O(153, viewModel_BasicRecipeAuthorsItemViewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void R0(ViewDataBinding binding, u_2 previousModel) {
    // No previous model of this class, so the full checked bind runs instead of a diff.
    if (!(previousModel instanceof BasicRecipeAuthorsListItemBindingModel)) {
      Q0(binding);
      return;
    }
    BasicRecipeAuthorsListItemBindingModel that = (BasicRecipeAuthorsListItemBindingModel) previousModel;

    // The view model is diffed by null-ness only, matching equals. Swapping one non-null view
    // model for another does not set the variable here.
    if    ((        viewModel_BasicRecipeAuthorsItemViewModel==null) != 
        (that.viewModel_BasicRecipeAuthorsItemViewModel==null)) {
      binding.O(153, viewModel_BasicRecipeAuthorsItemViewModel);
    }
  }

  @Override
  public void T0(k_2.a_2  holder) {
    // The unbound listener fires after the superclass has finished with the holder.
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
    if (listener != null) { listener.a(this, holder, position); }
    H0("The model was changed during the bind call.", position );
  }

  public void validateBindState(w_2 builder, k_2.a_2  holder,     int position) {
    H0("The model was changed between being added to the controller and being bound.", position );
  }

  @Override
  public BasicRecipeAuthorsListItemBindingModel t0(long id) {
    super.t0(id);
    return this;
  }

  public BasicRecipeAuthorsListItemBindingModel setIds(Number... ids) {
    super.w0(ids);
    return this;
  }

  @Override
  protected int m0() {
    return ResourceIds.viewListBasicRecipeAuthorsListItem;
  }

  public BasicRecipeAuthorsListItemBindingModel setViewModel(
      BasicRecipeAuthorsItemViewModel viewModel) {
    A0();
    this.viewModel_BasicRecipeAuthorsItemViewModel = viewModel;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BasicRecipeAuthorsListItemBindingModel)) return false;
    // Superclass state decides first; the remaining fields count only as set or unset.
    if (!super.equals(o)) return false;
    BasicRecipeAuthorsListItemBindingModel that = (BasicRecipeAuthorsListItemBindingModel) o;
    if ((onModelBoundListener_epoxyGeneratedModelFieldValue == null) != (that.onModelBoundListener_epoxyGeneratedModelFieldValue == null)) { return false; }
    if ((onModelUnboundListener_epoxyGeneratedModelFieldValue == null) != (that.onModelUnboundListener_epoxyGeneratedModelFieldValue == null)) { return false; }
    if ((viewModel_BasicRecipeAuthorsItemViewModel == null) != (that.viewModel_BasicRecipeAuthorsItemViewModel == null)) { return false; }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with super.hashCode() of 0 and only the view model set, the result is 1. Larger
    // values wrap silently on int overflow.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModelFieldValue != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModelFieldValue != null ? 1 : 0);
    // two slots that always hash as empty
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (viewModel_BasicRecipeAuthorsItemViewModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
        return "ViewListBasicRecipeAuthorsListItemBindingModel_{" +
        "viewModel=" + viewModel_BasicRecipeAuthorsItemViewModel +
        "}" + super.toString();
  }

  @Override
  public void g0(p builder) {
    super.g0(builder);
    h0(builder);
  }
}
