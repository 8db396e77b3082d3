package app.di;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.i0_2;
import com.airbnb.epoxy.k_2;
import com.airbnb.epoxy.l0_2;
import com.airbnb.epoxy.p;
import com.airbnb.epoxy.u_2;
import com.airbnb.epoxy.w_2;
import com.airbnb.epoxy.x_2;
import com.lorderel.android.data.model.NutritionStandard;

/**
 * Binds one NutritionStandard to its layout. nutrition is compared with equals in R0, equals and
 * hashCode, so NutritionStandard's own equals decides whether a rebind happens.
 */
public class NutritionStandardListBindingModel extends k_2
    implements x_2 {
  private NutritionStandard nutrition;

  private i0_2 onBindListener;

  private l0_2 onUnbindListener;


  @Override
  public void G0(Object object) {
    T0((k_2.a_2)object);
  }

  @Override
  protected void Q0(ViewDataBinding dataBinding) {
    // A false result from O throws. This id must match the one R0 pushes.
    if (!dataBinding.O(92, nutrition)) {
      throw new IllegalStateException("The attribute nutrition was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void R0(ViewDataBinding dataBinding, u_2 lastModel) {
    // A null or differently typed lastModel fails instanceof and gets the full bind.
    if (!(lastModel instanceof NutritionStandardListBindingModel)) {
      Q0(dataBinding);
      return;
    }
    NutritionStandardListBindingModel that = (NutritionStandardListBindingModel) lastModel;
    // Pushed only when nutrition differs by equals, null versus non-null included. O's result is
    // ignored on this path.
    if (nutrition != null ? !nutrition.equals(that.nutrition) : that.nutrition != null) {
      dataBinding.O(92, nutrition);
    }
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "MixedMutabilityReturnType"
  })
  public void T0(k_2.a_2 holder) {
    super.T0(holder);
    if (onUnbindListener != null) {
      onUnbindListener.a(this, holder);
    }
  }

  @SuppressWarnings("MixedMutabilityReturnType")
  public void notifyBoundChanged(k_2.a_2 holder, int position) {
    // The bind listener runs before H0 receives the bind-call message.
    if (onBindListener != null) {
      onBindListener.a(this, holder, position);
    }
    H0("The model was changed during the bind call.", position);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void a0(w_2 view, Object object, int position) {
    reportChangedBeforeBind(view, (k_2.a_2)object, position);

  }

  protected void reportChangedBeforeBind(w_2 view, k_2.a_2 holder, int position) {
    H0("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public NutritionStandardListBindingModel t0(long id) {
    super.t0(id);
    return this;
  }

  public NutritionStandardListBindingModel idWithSuffix(CharSequence key) {
    super.u0(key);
    return this;
  }

  public NutritionStandardListBindingModel setNutrition(NutritionStandard nutrition) {
    A0();
    this.nutrition = nutrition;
    return this;}

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof NutritionStandardListBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NutritionStandardListBindingModel that = (NutritionStandardListBindingModel) o;
    if ((onBindListener == null)
        != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null)
        != (that.onUnbindListener == null)) {
      return false;
    }
    if (nutrition != null ? !nutrition.equals(that.nutrition) : that.nutrition != null) {
      return false;
    }
    return true;
  }

  @Override
  public void g0(p controller) {
    super.g0(controller);
    h0(controller);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    // Zero terms still multiply by 31. Example: super hash 1, no listeners and null nutrition give
    // 31, 961, 29791, 923521, and finally 28629151.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (nutrition != null ? nutrition.hashCode() : 0);
    return result;
  }

  @Override
  protected int m0() {
    return ResourceIds.nutritionStandardList;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void p(Object holder, int position) {
    notifyBoundChanged((k_2.a_2)holder, position);
  }

  @Override
  public String toString() {
    return "NutritionStandardListBindingModel_{"
        + "nutrition=" + nutrition
        + "}" + super.toString();}}
