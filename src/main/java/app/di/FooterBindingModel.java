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
import com.lorderel.android.syreren.ui.common.FooterViewModel;

/**
 * Data binding model for the list footer layout.
 */
public class FooterBindingModel extends k_2
    implements x_2 {
  /**
   * viewModel is compared by equals in R0, equals and hashCode. The listeners are compared only by
   * whether they are present.
   */
  private FooterViewModel viewModel;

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
    // Variable id 153 must be the same id that R0 re-sets for viewModel, or a full bind and a
    // diffed bind would write different variables.
    if (!dataBinding.O(153, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void R0(ViewDataBinding dataBinding, u_2 previousModel) {
    // A previous model of another type has no fields to diff against, so every variable is set
    // again. That full bind can throw just as Q0 does.
    if (!(previousModel instanceof FooterBindingModel)) {
      Q0(dataBinding);
      return;
    }
    FooterBindingModel that = (FooterBindingModel) previousModel;

    // viewModel is re-set only when it differs by equals, with null handled on both sides. An
    // equal view model leaves the binding untouched.
    if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
      dataBinding.O(153, viewModel);
    }
  }

  @Override
  public void T0(a_2 holder) {
    // super.T0 runs before the unbound listener is told about the holder.
    super.T0(holder);

    if (onUnboundListener != null) {
      onUnboundListener.a(this, holder);
    }
  }

  public void notifyBound(a_2 holder, int position) {
    if (onBoundListener != null) {
      onBoundListener.a(this, holder, position);
    }
    // This runs after the bound listener, so any change the listener makes to this model falls
    // under the "during the bind call" check.
    H0("The model was changed during the bind call.", position);
  }

  public void verifyUnchangedSinceAdded(w_2 boundModels, a_2 holder, int position) {
    H0("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public FooterBindingModel t0(long id) {
    super.t0(id);
    return this;
  }

  public FooterBindingModel ids(Number... ids) {
    super.w0(ids);
    return this;
  }

  public FooterBindingModel setOnBoundListener(i0_2 onBoundListener
  ) {
    A0();
    this.onBoundListener = onBoundListener;
    return this;
  }

  public FooterBindingModel setViewModel(FooterViewModel viewModel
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
    if (!(o instanceof FooterBindingModel)) return false;
    if (!super.equals(o)) return false;
    FooterBindingModel that = (FooterBindingModel) o;
    // Listeners count only by presence, so two models holding different non-null listeners still
    // compare equal.
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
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
    // Presence adds 1 or 0 to match equals, which keeps equal models on equal hashes.
    _result = 31 * _result + (onBoundListener != null ? 1 : 0);
    _result = 31 * _result + (onUnboundListener != null ? 1 : 0);
    // Constant zero terms still multiply the result by 31. Dropping one changes every hash value
    // but not equality.
    _result = 31 * _result + (0);
    _result = 31 * _result + (0);
    _result = 31 * _result + (viewModel != null ? viewModel.hashCode() : 0);
    return _result;
  }

  @Override
  protected int m0() {
    return ResourceIds.view_list_footer_with_databinding;
  }

  @Override
  public void p(Object holder, int position) {
    notifyBound((a_2) holder, position);
  }

  @Override
  public String toString() {
    // The printed prefix differs from the class name.
    return "ViewListFooterWithDatabindingBindingModel_{"
        + "viewModel=" + viewModel
        + "}"
        + super.toString();
  }
}
