package app.di;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.i0_2;
import com.airbnb.epoxy.k0_2;
import com.airbnb.epoxy.k_2;
import com.airbnb.epoxy.k_2.a_2;
import com.airbnb.epoxy.l0_2;
import com.airbnb.epoxy.p;
import com.airbnb.epoxy.q0_2;
import com.airbnb.epoxy.u_2;
import com.airbnb.epoxy.w_2;
import com.airbnb.epoxy.x_2;
import com.lorderel.android.data.model.Konafuuni;

// Epoxy data binding model for a konafuuni recipe item.
public class KonafuuniRecipeBindingModel extends k_2 implements x_2 {

  /**
   * Two layout variables: the item and a click listener. The item is compared with equals, but the
   * click listener only by presence.
   */
  private i0_2 onBoundListener;

  private l0_2 onUnboundListener;

  private Konafuuni konafuuni;

  private View.OnClickListener onKonafuunisRecipeItem;

  @Override
  public void G0(Object object) {
    T0((a_2) object);
  }

  @Override
  protected void Q0(ViewDataBinding databinding) {
    // Both variables must exist in the layout. If the first is missing it throws, and the second
    // is never set.
    if (!databinding.setVariable(71, konafuuni)) {
      throw new IllegalStateException("The attribute konafuuni was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!databinding.setVariable(101, onKonafuunisRecipeItem)) {
      throw new IllegalStateException("The attribute onKonafuunisRecipeItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void R0(ViewDataBinding binding, u_2 previousModel) {
    // A previous model of another class has no fields to diff against, so both variables are bound
    // afresh.
    if (!(previousModel instanceof KonafuuniRecipeBindingModel)) {
      Q0(binding);
      return;
    }
    KonafuuniRecipeBindingModel that = (KonafuuniRecipeBindingModel) previousModel;
    // The item is re-set whenever equals differs, including a change from null to non-null and
    // back.
    if (this.konafuuni != null ? !this.konafuuni.equals(that.konafuuni) : that.konafuuni != null) {
      binding.setVariable(71, this.konafuuni);
    }
    // The click listener is re-set only when its presence changes. A new non-null listener
    // replacing an old one is not pushed to the binding.
    if ((this.onKonafuunisRecipeItem == null) != (that.onKonafuunisRecipeItem == null)) {
      binding.setVariable(101, onKonafuunisRecipeItem);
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
    if (onBoundListener != null) {
      onBoundListener.a(this, holder, position);
    }
    H0("The model was changed during the bind call.", position);
  }

  public void bindAfterAdd(w_2 modelList, a_2 holder, int position) {
    H0("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public KonafuuniRecipeBindingModel t0(long l) {
    super.t0(l);
    return this;
  }

  public KonafuuniRecipeBindingModel setIds(Number... number) {
    super.w0(number);
    return this;
  }

  public KonafuuniRecipeBindingModel setKonafuuni(Konafuuni konafuuni
      ) {
    A0();
    this.konafuuni = konafuuni;
    return this;
  }

  /**
   * Null clears the listener. Any other value gets a new q0_2 wrapper on every call, so two models
   * given the same listener still hold different objects.
   */
  public KonafuuniRecipeBindingModel setOnKonafuunisRecipeItem(k0_2 onKonafuunisRecipeItem
      ) {
    // A0 runs before the field changes.
    A0();
    if (onKonafuunisRecipeItem == null) {
      this.onKonafuunisRecipeItem = null;
    } else {
      this.onKonafuunisRecipeItem = new q0_2(onKonafuunisRecipeItem);
    }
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
    if (!(o instanceof KonafuuniRecipeBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    KonafuuniRecipeBindingModel that = (KonafuuniRecipeBindingModel) o;
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    // A null item equals only a null item.
    if (konafuuni != null ? !konafuuni.equals(that.konafuuni) : that.konafuuni != null) {
      return false;
    }
    return (onKonafuunisRecipeItem == null) == (that.onKonafuunisRecipeItem == null);
  }

  @Override
  public void g0(p modelCollector) {
    super.g0(modelCollector);
    h0(modelCollector);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Example: with both listeners null, konafuuni null and a click listener set, the result is
    // 31^6 * super.hashCode() + 1.
    result = 31 * result + (konafuuni != null ? konafuuni.hashCode() : 0);
    result = 31 * result + (onKonafuunisRecipeItem == null ? 0 : 1);
    return result;
  }

  @Override
  protected int m0() {
    return R.layout.view_konafuuni_recipe;
  }

  @Override
  public void p(Object holder, int position) {
    bindWithListener((a_2) holder, position);
  }

  @Override
  public String toString() {
    return "ViewKonafuuniRecipeBindingModel_{"
        + "konafuuni=" + konafuuni
        + ", onKonafuunisRecipeItem=" + onKonafuunisRecipeItem
        + "}" + super.toString();
  }
}
