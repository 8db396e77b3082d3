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

// Epoxy data binding model for the relief detail list header layout.
public class ReliefDetailListHeaderBindingModel extends k_2 implements x_2, TextIdBuilder {

  /**
   * This layout has no data variables. Two headers differ only by listener presence and the
   * superclass state.
   */
  private i0_2 onBoundListener;

  private l0_2 onUnboundListener;

  @Override
  public void G0(Object object) {
    T0((a_2) object);
  }

  /**
   * There is nothing to set here, so binding this model never throws.
   */
  @Override
  protected void Q0(ViewDataBinding databinding) {
  }

  @Override
  protected void R0(ViewDataBinding binding, u_2 previousModel) {
    // A previous model of another class falls back to the full bind, which also sets nothing.
    if (!(previousModel instanceof ReliefDetailListHeaderBindingModel)) {
      Q0(binding);
      return;
    }
    ReliefDetailListHeaderBindingModel that = (ReliefDetailListHeaderBindingModel) previousModel;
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
  public ReliefDetailListHeaderBindingModel t0(long l) {
    super.t0(l);
    return this;
  }

  /**
   * Takes a char-sequence id as TextIdBuilder requires. It returns this type so calls can chain.
   */
  @Override
  public ReliefDetailListHeaderBindingModel id(CharSequence charSequence) {
    super.u0(charSequence);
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
    if (!(o instanceof ReliefDetailListHeaderBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ReliefDetailListHeaderBindingModel that = (ReliefDetailListHeaderBindingModel) o;
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    return (onUnboundListener == null) == (that.onUnboundListener == null);
  }

  @Override
  public void g0(p modelCollector) {
    super.g0(modelCollector);
    h0(modelCollector);
  }

  @Override
  public int hashCode() {
    // Example: with both listeners null, the result is 31^4 * super.hashCode(), wrapping on int
    // overflow.
    int result = super.hashCode();
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    return result;
  }

  @Override
  protected int m0() {
    return R.layout.list_header_relief_detail;
  }

  @Override
  public void p(Object holder, int position) {
    bindWithListener((a_2) holder, position);
  }

  @Override
  public String toString() {
    return "ReliefDetailListHeaderBindingModel_{"
        + "}" + super.toString();
  }
}
