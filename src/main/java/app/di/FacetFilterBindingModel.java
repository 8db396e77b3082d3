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
import com.lorderel.android.syreren.ui.main.result.facets.RecipeFacetViewModel;

/**
 * Data binding model for the result facet filter layout.
 */
public class FacetFilterBindingModel extends k_2
    implements x_2 {
  /**
   * viewModel is compared only by null-ness in R0, equals and hashCode. Which instance it holds
   * never affects a diff.
   */
  private RecipeFacetViewModel viewModel;

  private i0_2 onBoundListener;

  private l0_2 onUnboundListener;

  @Override
  public void G0(Object holder) {
    T0((a_2) holder);
  }

  /**
   * Sets every variable on the binding and fails if the layout does not declare one of them.
   */
  @Override
  protected void Q0(ViewDataBinding dataBinding) {
    // Variable id 153 must be the same id that R0 re-sets for viewModel.
    if (!dataBinding.O(153, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void R0(ViewDataBinding dataBinding, u_2 previousModel) {
    // A previous model of another type forces a full bind, which can throw as Q0 does.
    if (!(previousModel instanceof FacetFilterBindingModel)) {
      Q0(dataBinding);
      return;
    }
    FacetFilterBindingModel that = (FacetFilterBindingModel) previousModel;

    // viewModel is re-set only on a switch between null and non-null. Replacing one non-null view
    // model with another leaves the binding holding the earlier one.
    if ((viewModel == null) != (that.viewModel == null)) {
      dataBinding.O(153, viewModel);
    }
  }

  @Override
  public void T0(a_2 holder) {
    super.T0(holder);

    if (onUnboundListener != null) {
      onUnboundListener.a(this, holder);
    }
  }

  public void notifyBound(a_2 holder, int position) {
    if (onBoundListener != null) {
      onBoundListener.a(this, holder, position);
    }
    // This runs after the bound listener, so changes the listener makes to this model fall under
    // the bind-call check.
    H0("The model was changed during the bind call.", position);
  }

  public void verifyUnchangedSinceAdded(w_2 boundModels, a_2 holder, int position) {
    H0("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public FacetFilterBindingModel t0(long id) {
    super.t0(id);
    return this;
  }

  public FacetFilterBindingModel idFromObject(CharSequence other) {
    super.u0(other);
    return this;
  }

  public FacetFilterBindingModel setOnBoundListener(i0_2 onBoundListener
  ) {
    A0();
    this.onBoundListener = onBoundListener;
    return this;
  }

  public FacetFilterBindingModel setViewModel(RecipeFacetViewModel viewModel
  ) {
    A0();
    this.viewModel = viewModel;
    return this;
  }

  @Override
  public void a0(w_2 boundModels, Object holder,
      int position) {
    verifyUnchangedSinceAdded(boundModels, (a_2) holder, position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FacetFilterBindingModel)) return false;
    if (!super.equals(o)) return false;
    FacetFilterBindingModel that = (FacetFilterBindingModel) o;
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    // This matches R0: models with different non-null view models compare equal.
    if ((viewModel == null) != (that.viewModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void g0(p holder) {
    super.g0(holder);
    h0(holder);
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (onBoundListener != null ? 1 : 0);
    _result = 31 * _result + (onUnboundListener != null ? 1 : 0);
    _result = 31 * _result + (0);
    _result = 31 * _result + (0);
    // The term is 1 or 0 by presence, matching equals, so equal models keep equal hashes.
    _result = 31 * _result + (viewModel != null ? 1 : 0);
    return _result;
  }

  @Override
  protected int m0() {
    return ResourceIds.view_result_facet_filter;
  }

  @Override
  public void p(Object holder, int position) {
    notifyBound((a_2) holder, position);
  }

  @Override
  public String toString() {
    // The printed prefix differs from the class name.
    return "ViewResultFacetFilterBindingModel_{"
        + "viewModel=" + viewModel
        + "}"
        + super.toString();
  }
}
