package app.ui.models;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.k_2;
import com.airbnb.epoxy.u_2;
import com.airbnb.epoxy.w_2;
import com.airbnb.epoxy.x_2;

/**
 * Header row with no layout variables. Its equality rests on the superclass state and on which
 * listeners are present.
 */
public class DietaryConcernHeaderModel extends k_2 implements x_2, LaunchScreenPlanDescriptionPriceBuilder {
    private com.airbnb.epoxy.l0_2 unboundListener;
    private com.airbnb.epoxy.i0_2 boundListener;

    public DietaryConcernHeaderModel() {
        super();
    }

    @Override
    public void T0(k_2.a_2 holder) {
        super.T0(holder);
        com.airbnb.epoxy.l0_2 listener = unboundListener;
        if (listener != null) {
            listener.a(this, holder);
        }
    }

    /**
     * The bound listener runs before the H0 call, whose message is about changes made during the
     * bind call. Anything the listener changes on this model falls under that check.
     */
    public void bindWithBoundListener(k_2.a_2 holder, int position) {
        com.airbnb.epoxy.i0_2 listener = boundListener;
        if (listener != null) {
            listener.a(this, holder, position);
        }
        H0("The model was changed during the bind call.", position);
    }

    public void bindCheckedModel(w_2 controller, k_2.a_2 holder, int position) {
        H0("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public DietaryConcernHeaderModel t0(long id) {
        super.t0(id);
        return this;
    }

    @Override
    public DietaryConcernHeaderModel withId(CharSequence id) {
        super.u0(id);
        return this;
    }

    @Override
    public DietaryConcernHeaderModel setOnBoundListener(com.airbnb.epoxy.i0_2 listener) {
        A0();
        this.boundListener = listener;
        return this;
    }

    @Override
    public void G0(Object holder) {
        this.T0((k_2.a_2) holder);
    }

    @Override
    public void a0(w_2 controller, Object holder, int position) {
        bindCheckedModel(controller, (k_2.a_2) holder, position);
    }

    /**
     * Listeners are compared by presence only, so two headers with different non-null bound
     * listeners are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DietaryConcernHeaderModel)) return false;
        if (!super.equals(o)) return false;
        DietaryConcernHeaderModel that = (DietaryConcernHeaderModel)o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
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
        // Worked value: with a super hash of 1 and no listeners, the four steps give 31^4 =
        // 923521. The two "+ 0" steps still multiply by 31 and change the result.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + 0;
        return result;
    }

    @Override
    protected void R0(ViewDataBinding binding, u_2 previousModel) {
        if (!(previousModel instanceof DietaryConcernHeaderModel)) {
            this.Q0(binding);
            return;
        }
        DietaryConcernHeaderModel that = (DietaryConcernHeaderModel)previousModel;
    }

    @Override
    protected void Q0(ViewDataBinding binding) {
    }

    @Override
    protected int m0() {
        return LayoutIds.multipleDietaryConcernListHeader;
    }

    @Override
    public void p(Object holder, int position) {
        bindWithBoundListener((k_2.a_2) holder, position);
    }

    public String toString() {
        return "MultipleDietaryConcernListHeaderBindingModel_{}" + super.toString();
    }
}
