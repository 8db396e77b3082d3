package app.ui.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.k_2;
import com.airbnb.epoxy.u_2;
import com.airbnb.epoxy.w_2;
import com.airbnb.epoxy.x_2;

/**
 * Data-binding row with a daily flag and two click handlers. The flag is compared by value and the
 * handlers by presence only.
 */
public class NutritionSelectDailyModel extends k_2 implements x_2, NutritionSelectDailyBuilder {

    private com.airbnb.epoxy.l0_2 unboundListener;
    private com.airbnb.epoxy.i0_2 boundListener;
    private Boolean isDaily;
    private View.OnClickListener onClickDinner;
    private View.OnClickListener onClickDaily;

    public NutritionSelectDailyModel() {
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
    public NutritionSelectDailyModel t0(long id) {
        super.t0(id);
        return this;
    }

    @Override
    public NutritionSelectDailyModel idString(CharSequence name) {
        super.u0(name);
        return this;
    }

    /**
     * null is kept as is. It is compared null-aware in equals and R0, so null differs from both
     * true and false.
     */
    @Override
    public NutritionSelectDailyModel setIsDaily(Boolean isDaily) {
        A0();
        this.isDaily = isDaily;
        return this;
    }

    @Override
    public NutritionSelectDailyModel setOnClickDaily(View.OnClickListener listener) {
        A0();
        this.onClickDaily = listener;
        return this;
    }

    @Override
    public void G0(Object object) {
        this.T0((a_2) object);
    }

    @Override
    public void a0(w_2 controller, Object holder, int position) {
        bindCheckedModel(controller, (a_2) holder, position);
    }

    @Override
    public NutritionSelectDailyModel setOnClickDinner(View.OnClickListener onClickDinner) {
        A0();
        this.onClickDinner = onClickDinner;
        return this;
    }

    @Override
    public NutritionSelectDailyModel spanSizeLookup(com.airbnb.epoxy.u_2.b_2 spanSizeLookup) {
        super.F0(spanSizeLookup);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof NutritionSelectDailyModel)) return false;
        if (!super.equals(o)) return false;
        NutritionSelectDailyModel that = (NutritionSelectDailyModel)o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if (isDaily != null ? !isDaily.equals(that.isDaily) : that.isDaily != null) {
            return false;
        }
        // A different non-null click handler leaves the models equal, so a fresh handler instance
        // does not count as a change.
        if ((onClickDinner == null) != (that.onClickDinner == null)) {
            return false;
        }
        if ((onClickDaily == null) != (that.onClickDaily == null)) {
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
        // Boolean.hashCode gives 1231 for true and 1237 for false, while null adds 0.
        result = 31 * result + (isDaily != null ? isDaily.hashCode() : 0);
        result = 31 * result + (onClickDinner != null ? 1 : 0);
        result = 31 * result + (onClickDaily != null ? 1 : 0);
        return result;
    }

    @Override
    protected void R0(ViewDataBinding binding, u_2 previousModel) {
        if (!(previousModel instanceof NutritionSelectDailyModel)) {
            this.Q0(binding);
            return;
        }
        NutritionSelectDailyModel that = (NutritionSelectDailyModel)previousModel;
        if (isDaily != null ? !isDaily.equals(that.isDaily) : that.isDaily != null) {
            binding.O(BR.isDaily, isDaily);
        }
        // Handlers are rebound only when one side is null and the other is not. A replaced
        // non-null handler is not pushed here.
        if ((onClickDinner == null) != (that.onClickDinner == null)) {
            binding.O(BR.onClickDinner, onClickDinner);
        }
        if ((onClickDaily == null) != (that.onClickDaily == null)) {
            binding.O(BR.onClickDaily, onClickDaily);
        }
    }

    /**
     * A null isDaily is passed on as null. Any false return from the binding throws
     * IllegalStateException naming the variable.
     */
    @Override
    protected void Q0(ViewDataBinding binding) {
        if (!binding.O(BR.isDaily, isDaily)) throw new IllegalStateException("The attribute isDaily was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");

        if (!binding.O(BR.onClickDinner, onClickDinner)) throw new IllegalStateException("The attribute onClickDinner was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        if (!binding.O(BR.onClickDaily, onClickDaily)) throw new IllegalStateException("The attribute onClickDaily was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    @Override
    protected int m0() {
        return LayoutIds.yourNutritionSelectDaily;
    }

    @Override
    public void p(Object object, int position) {
        bindWithBoundListener((a_2) object, position);
    }

    public String toString() {
        return "YourNutritionSelectDailyBindingModel_{" +
                "isDaily=" + isDaily +
                ", onClickDinner=" + onClickDinner +
                ", onClickDaily=" + onClickDaily +
                "}" + super.toString();
    }
}
