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

/**
 * Data binding model for the health tips layout.
 */
public class HealthTipsBindingModel extends k_2
    implements x_2 {
  /**
   * tips is compared by String.equals, so the text itself, not just its presence, drives diffs,
   * equality and hashing.
   */
  private String tips;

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
    // Variable id 143 must be the same id that R0 re-sets for tips.
    if (!dataBinding.O(143, tips)) {
      throw new IllegalStateException("The attribute tips was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void R0(ViewDataBinding dataBinding, u_2 previousModel) {
    // A previous model of another type forces a full bind, which can throw as Q0 does.
    if (!(previousModel instanceof HealthTipsBindingModel)) {
      Q0(dataBinding);
      return;
    }
    HealthTipsBindingModel that = (HealthTipsBindingModel) previousModel;

    // tips is re-set only when the text changes. Null to null or identical text leaves the binding
    // alone, and null to text re-sets it.
    if (tips != null ? !tips.equals(that.tips) : that.tips != null) {
      dataBinding.O(143, tips);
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
  public HealthTipsBindingModel t0(long id) {
    super.t0(id);
    return this;
  }

  public HealthTipsBindingModel ids(Number... ids) {
    super.w0(ids);
    return this;
  }

  public HealthTipsBindingModel setTips(String tips
  ) {
    A0();
    this.tips = tips;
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
    if (!(o instanceof HealthTipsBindingModel)) return false;
    if (!super.equals(o)) return false;
    HealthTipsBindingModel that = (HealthTipsBindingModel) o;
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    // Two models with the same text compare equal even when they hold different String instances.
    if (tips != null ? !tips.equals(that.tips) : that.tips != null) {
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
    // A null tips contributes 0, so null and any string whose hashCode is 0 hash alike. equals
    // still tells them apart.
    _result = 31 * _result + (tips != null ? tips.hashCode() : 0);
    return _result;
  }

  @Override
  protected int m0() {
    return ResourceIds.view_list_health_tips;
  }

  @Override
  public void p(Object holder, int position) {
    notifyBound((a_2) holder, position);
  }

  @Override
  public String toString() {
    // The printed prefix differs from the class name.
    return "ViewListHealthTipsBindingModel_{"
        + "tips=" + tips
        + "}"
        + super.toString();
  }
}
