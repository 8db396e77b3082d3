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
public class SelectedListHeaderModel extends k_2 implements x_2, SelectedListHeaderBuilder {

    private com.airbnb.epoxy.l0_2 unboundListener;
    private com.airbnb.epoxy.i0_2 boundListener;

    public SelectedListHeaderModel() {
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

    /**
     * The bound listener runs before the H0 call, whose message is about changes made during the
     * bind call. Changes the listener makes fall under that check.
     */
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
    public SelectedListHeaderModel t0(long id) {
        super.t0(id);
        return this;
    }

    @Override
    public SelectedListHeaderModel idString(CharSequence name) {
        super.u0(name);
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
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SelectedListHeaderModel)) return false;
        if (!super.equals(o)) return false;
        SelectedListHeaderModel that = (SelectedListHeaderModel)o;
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

    /**
     * With both listeners null and a super hash of h, the result is h*31^4. For h = 2 that is
     * 1847042, and larger h wraps on int overflow.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + 0;
        return result;
    }

    /**
     * The same type has no variables to update. Other types fall back to Q0, which sets nothing.
     */
    @Override
    protected void R0(ViewDataBinding binding, u_2 previousModel) {
        if (!(previousModel instanceof SelectedListHeaderModel)) {
            this.Q0(binding);
            return;
        }
        SelectedListHeaderModel that = (SelectedListHeaderModel)previousModel;
    }

    @Override
    protected void Q0(ViewDataBinding binding) {
    }

    @Override
    protected int m0() {
        return LayoutIds.multipleDietaryConcernSelectedListHeaderRegistration;
    }

    @Override
    public void p(Object object, int position) {
        bindWithBoundListener((a_2) object, position);
    }

    public String toString() {
        return "MultipleDietaryConcernSelectedListHeaderRegistrationBindingModel_{}" + super.toString();
    }
}
