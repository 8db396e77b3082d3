package app.ui.models;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.k_2;
import com.airbnb.epoxy.u_2;
import com.airbnb.epoxy.w_2;
import com.airbnb.epoxy.x_2;
import com.lorderel.android.data.model.NutritionStandard;

/**
 * Data-binding row for one NutritionStandard with three flags. All four values feed equals,
 * hashCode and the layout variables.
 */
public class NutritionItemModel extends k_2 implements x_2, NutritionStandardModelBuilder {
    private NutritionStandard nutrition;
    private boolean leftMarginIs3l;
    private boolean rightMarginIs3l;
    private boolean isEnergy;
    private com.airbnb.epoxy.l0_2 unboundListener;
    private com.airbnb.epoxy.i0_2 boundListener;

    public NutritionItemModel() {
        super();
    }

    @Override
    public void T0(a_2 holder) {
        super.T0(holder);
        com.airbnb.epoxy.l0_2 listener = unboundListener;
        if (listener != null) {
            listener.a(this, holder);
        }
    }

    public void bindWithBoundListener(a_2 holder, int position) {
        com.airbnb.epoxy.i0_2 listener = boundListener;
        if (listener != null) {
            listener.a(this, holder, position);
        }
        H0("The model was changed during the bind call.", position);
    }

    public void bindCheckedModel(w_2 controller, a_2 holder, int position) {
        H0("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public NutritionItemModel t0(long id) {
        super.t0(id);
        return this;
    }

    @Override
    public NutritionItemModel withId(CharSequence id) {
        super.u0(id);
        return this;
    }

    /**
     * This setter stores isEnergy despite its name. setExpanded and setVisible likewise set
     * leftMarginIs3l and rightMarginIs3l.
     */
    @Override
    public NutritionItemModel setSelected(boolean  isEnergy) {
        A0();
        this.isEnergy = isEnergy;
        return this;
    }

    @Override
    public NutritionItemModel setExpanded(boolean leftMarginIs3l) {
        A0();
        this.leftMarginIs3l = leftMarginIs3l;
        return this;
    }

    @Override
    public NutritionItemModel setVisible(boolean rightMarginIs3l) {
        A0();
        this.rightMarginIs3l = rightMarginIs3l;
        return this;
    }

    @Override
    public NutritionItemModel setNutritionStandard(NutritionStandard nutrition) {
        A0();
        this.nutrition = nutrition;
        return this;
    }

    @Override
    public NutritionItemModel withSpanSizeOverride(com.airbnb.epoxy.u_2.b_2 override) {
        super.F0(override);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof NutritionItemModel)) return false;
        if (!super.equals(o)) return false;
        NutritionItemModel that = (NutritionItemModel)o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        // nutrition is compared by its own equals, and null matches only null. Listeners above are
        // compared only by presence.
        if (nutrition != null ? !nutrition.equals(that.nutrition) : that.nutrition != null) {
            return false;
        }
        if (leftMarginIs3l != that.leftMarginIs3l) {
            return false;
        }
        if (rightMarginIs3l != that.rightMarginIs3l) {
            return false;
        }
        if (isEnergy != that.isEnergy) {
            return false;
        }
        return true;
    }

    @Override
    public void g0(com.airbnb.epoxy.p p) {
        super.g0(p);
        h0(p);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + 0;
        // A null nutrition adds 0, the same as a value whose hashCode is 0. equals still tells
        // them apart.
        result = 31 * result + (nutrition != null ? nutrition.hashCode() : 0);
        result = 31 * result + (leftMarginIs3l ? 1 : 0);
        result = 31 * result + (rightMarginIs3l ? 1 : 0);
        result = 31 * result + (isEnergy ? 1 : 0);
        return result;
    }

    @Override
    public void G0(Object object) {
        this.T0((a_2) object);
    }

    @Override
    public void a0(w_2 controller, Object holder, int position) {
        bindCheckedModel(controller, (a_2) holder, position);
    }

    /**
     * When the previous model is the same type, only values that differ are pushed. Any other
     * previous type gets the full bind of all four values.
     */
    @Override
    protected void R0(ViewDataBinding binding, u_2 previousModel) {
        if (!(previousModel instanceof NutritionItemModel)) {
            this.Q0(binding);
            return;
        }
        NutritionItemModel that = (NutritionItemModel)previousModel;
        // This uses the same null-aware test as equals, so a value equal to the previous one never
        // reaches the binding call.
        if (nutrition != null ? !nutrition.equals(that.nutrition) : that.nutrition != null) {
            binding.O(BR.nutrition, nutrition);
        }
        if (leftMarginIs3l != that.leftMarginIs3l) {
            binding.O(BR.leftMarginIs3l, leftMarginIs3l);
        }
        if (rightMarginIs3l != that.rightMarginIs3l) {
            binding.O(BR.rightMarginIs3l, rightMarginIs3l);
        }
        if (isEnergy != that.isEnergy) {
            binding.O(BR.isEnergy, isEnergy);
        }
    }

    /**
     * Every value must be accepted by the binding. A false return throws IllegalStateException
     * naming the variable not found in the layout.
     */
    @Override
    protected void Q0(ViewDataBinding binding) {
        if (!binding.O(BR.nutrition, nutrition)) throw new IllegalStateException("The attribute nutrition was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");

        if (!binding.O(BR.leftMarginIs3l, leftMarginIs3l)) throw new IllegalStateException("The attribute leftMarginIs3l was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        if (!binding.O(BR.rightMarginIs3l, rightMarginIs3l)) throw new IllegalStateException("The attribute rightMarginIs3l was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        if (!binding.O(BR.isEnergy, isEnergy)) throw new IllegalStateException("The attribute isEnergy was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    @Override
    protected int m0() {
        return LayoutIds.yourNutritionItem;
    }

    /**
     * The cast throws ClassCastException if the holder is not an a_2.
     */
    @Override
    public void p(Object object, int position) {
        bindWithBoundListener((a_2) object, position);
    }

    public String toString() {
        return "YourNutritionItemBindingModel_{" +
                "nutrition=" + nutrition +
                ", leftMarginIs3l=" + leftMarginIs3l +
                ", rightMarginIs3l=" + rightMarginIs3l +
                ", isEnergy=" + isEnergy +
                "}" + super.toString();
    }
}
