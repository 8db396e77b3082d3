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
import com.lorderel.android.syreren.ui.main.result.SearchResultListViewModel;
import com.lorderel.android.syreren.ui.main.result.SearchResultViewModel;

/**
 * Data binding model for the search result filter layout.
 */
public class SearchResultFilterBindingModel extends k_2
    implements x_2 {
  /**
   * viewModel and resultViewModel are separate types bound to separate ids, 153 and 121. Both are
   * compared only by null-ness.
   */
  private SearchResultListViewModel viewModel;

  private i0_2 onBoundListener;

  private l0_2 onUnboundListener;
  private SearchResultViewModel resultViewModel;

  @Override
  public void G0(Object holder) {
    T0((a_2) holder);
  }

  /**
   * Sets every variable on the binding and fails if the layout does not declare one of them.
   */
  @Override
  protected void Q0(ViewDataBinding dataBinding) {
    // viewModel is checked first, so a layout missing both variables reports viewModel. Each id
    // must match the one R0 re-sets.
    if (!dataBinding.O(153, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.O(121, resultViewModel)) {
      throw new IllegalStateException("The attribute resultViewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void R0(ViewDataBinding dataBinding, u_2 previousModel) {
    // A previous model of another type forces a full bind of both variables, which can throw as Q0
    // does.
    if (!(previousModel instanceof SearchResultFilterBindingModel)) {
      Q0(dataBinding);
      return;
    }
    SearchResultFilterBindingModel that = (SearchResultFilterBindingModel) previousModel;

    // Each variable is re-set independently, and only on a switch between null and non-null.
    // Swapping one non-null view model for another does not reach the binding.
    if ((viewModel == null) != (that.viewModel == null)) {
      dataBinding.O(153, viewModel);
    }
    if ((resultViewModel == null) != (that.resultViewModel == null)) {
      dataBinding.O(121, resultViewModel);
    }
  }

  @Override
  public void T0(a_2 holder) {
    super.T0(holder);

    // This listener can be set through setOnUnboundListener. It runs after super.T0.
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
  public SearchResultFilterBindingModel t0(long id) {
    super.t0(id);
    return this;
  }

  public SearchResultFilterBindingModel ids(Number... ids) {
    super.w0(ids);
    return this;
  }

  public SearchResultFilterBindingModel setOnBoundListener(i0_2 onBoundListener
  ) {
    A0();
    this.onBoundListener = onBoundListener;
    return this;
  }

  /**
   * Like the other setters, this calls A0 before writing the field.
   */
  public SearchResultFilterBindingModel setOnUnboundListener(l0_2 onUnboundListener
  ) {
    A0();
    this.onUnboundListener = onUnboundListener;
    return this;
  }

  @Override
  public void a0(w_2 boundModels, Object holder,
      int position) {
    verifyUnchangedSinceAdded(boundModels, (a_2) holder, position);
  }

  public SearchResultFilterBindingModel setResultViewModel(SearchResultViewModel resultViewModel
  ) {
    A0();
    this.resultViewModel = resultViewModel;
    return this;
  }

  public SearchResultFilterBindingModel setViewModel(SearchResultListViewModel viewModel
  ) {
    A0();
    this.viewModel = viewModel;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SearchResultFilterBindingModel)) return false;
    if (!super.equals(o)) return false;
    SearchResultFilterBindingModel that = (SearchResultFilterBindingModel) o;
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    // Different non-null view models of either kind compare equal.
    if ((viewModel == null) != (that.viewModel == null)) {
      return false;
    }
    if ((resultViewModel == null) != (that.resultViewModel == null)) {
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
    // Each term is 1 or 0 by presence, matching equals, so equal models keep equal hashes.
    _result = 31 * _result + (viewModel != null ? 1 : 0);
    _result = 31 * _result + (resultViewModel != null ? 1 : 0);
    return _result;
  }

  @Override
  protected int m0() {
    return ResourceIds.view_result_filter;
  }

  @Override
  public void p(Object holder, int position) {
    notifyBound((a_2) holder, position);
  }

  @Override
  public String toString() {
    // The printed prefix differs from the class name.
    return "ViewResultFilterBindingModel_{"
        + "viewModel=" + viewModel
        + ", resultViewModel=" + resultViewModel
        + "}"
        + super.toString();
  }
}
