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
import com.lorderel.android.data.model.Nutrition;

// Epoxy data binding model for a nutrition item on the recipe cover.
public class RecipeCoverNutritionItemBindingModel extends k_2 implements x_2 {

  /**
   * This model has one layout variable, nutrition. It is compared with equals alike in equals,
   * hashCode and the rebind check.
   */
  private i0_2 onBoundListener;

  private l0_2 onUnboundListener;

  private Nutrition nutrition;

  @Override
  public void G0(Object object) {
    T0((a_2) object);
  }

  @Override
  protected void Q0(ViewDataBinding databinding) {
    // setVariable returns false when the layout lacks this variable. That case throws here instead
    // of leaving the view unbound.
    if (!databinding.setVariable(92, nutrition)) {
      throw new IllegalStateException("The attribute nutrition was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void R0(ViewDataBinding binding, u_2 previousModel) {
    // A previous model of another class has no field to diff against, so nutrition is bound
    // afresh.
    if (!(previousModel instanceof RecipeCoverNutritionItemBindingModel)) {
      Q0(binding);
      return;
    }
    RecipeCoverNutritionItemBindingModel that = (RecipeCoverNutritionItemBindingModel) previousModel;
    // Nutrition is re-set only when it is not equal to the previous one. Null counts as equal only
    // to null.
    if (nutrition != null ? !nutrition.equals(that.nutrition) : that.nutrition != null) {
      binding.setVariable(92, nutrition);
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
  public RecipeCoverNutritionItemBindingModel t0(long l) {
    super.t0(l);
    return this;
  }

  public RecipeCoverNutritionItemBindingModel setIds(Number... number) {
    super.w0(number);
    return this;
  }

  public RecipeCoverNutritionItemBindingModel setNutrition(Nutrition nutrition
      ) {
    // A0 runs before the field is written.
    A0();
    this.nutrition = nutrition;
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
    if (!(o instanceof RecipeCoverNutritionItemBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RecipeCoverNutritionItemBindingModel that = (RecipeCoverNutritionItemBindingModel) o;
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    if (nutrition != null ? !nutrition.equals(that.nutrition) : that.nutrition != null) {
      return false;
    }
    return true;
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
    // Example: with both listeners null and nutrition null, the result is 31^5 * super.hashCode().
    // A non-null nutrition adds its own hash.
    result = 31 * result + (nutrition != null ? nutrition.hashCode() : 0);
    return result;
  }

  @Override
  protected int m0() {
    return R.layout.view_recipe_cover_nutrition_item;
  }

  @Override
  public void p(Object holder, int position) {
    bindWithListener((a_2) holder, position);
  }

  @Override
  public String toString() {
    return "ViewRecipeCoverNutritionItemBindingModel_{"
        + "nutrition=" + nutrition
        + "}" + super.toString();
  }
}
