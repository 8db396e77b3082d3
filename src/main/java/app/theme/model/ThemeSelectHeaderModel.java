package app.theme.model;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.i0_2;
import com.airbnb.epoxy.k_2;
import com.airbnb.epoxy.l0_2;
import com.airbnb.epoxy.p;
import com.airbnb.epoxy.u_2;
import com.airbnb.epoxy.w_2;
import com.airbnb.epoxy.x_2;

/**
 * Header model with no bound variables. Equality depends only on super and on whether each
 * listener is set.
 */
public class ThemeSelectHeaderModel extends k_2 implements x_2 {
    private i0_2 changeListener;

    private l0_2 bindListener;

    @Override
    public void G0(Object object) {
        T0((a_2)object);
    }

    @Override
    protected void Q0(ViewDataBinding dataBinding) {}

    @Override
    protected void R0(ViewDataBinding dataBinding, u_2 previousModel) {
        // With no fields to diff, either branch leaves the binding unchanged, because Q0 sets
        // nothing.
        if (!(previousModel instanceof ThemeSelectHeaderModel)) {
            Q0(dataBinding);
            return;
        } 
        ThemeSelectHeaderModel that = (ThemeSelectHeaderModel)previousModel;
    }

    @Override
    public void T0(a_2 holder) {
        super.T0(holder);
        if (this.bindListener != null)
            this.bindListener.a(this, holder); 
    }

    public void notifyBound(a_2 holder, int position) {
        if (this.changeListener != null)
            this.changeListener.a(this, holder, position); 
        H0("The model was changed during the bind call.", position);
    }

    public void checkModelChanged(w_2 controller, a_2 holder, int position) {
        H0("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ThemeSelectHeaderModel t0(long id) {
        super.t0(id);
        return this;
    }

    public ThemeSelectHeaderModel idString(CharSequence key) {
        super.u0(key);
        return this;
    }

    @Override
    public void a0(w_2 controller, Object holder, int position) {
        checkModelChanged(controller, (a_2)holder, position);
    }

    @SuppressWarnings(value={"unchecked"})
    public boolean equals(Object o) {
        if (o == this)
            return true; 
        if (!(o instanceof ThemeSelectHeaderModel))
            return false; 
        if (!super.equals(o))
            return false; 
        ThemeSelectHeaderModel that = (ThemeSelectHeaderModel)o;
        if (((this.changeListener == null) ? 1 : 0) != ((that.changeListener == null) ? 1 : 0))
            return false; 
        if (((this.bindListener == null) ? 1 : 0) != ((that.bindListener == null) ? 1 : 0))
            return false; 
        return true;
    }

    @Override
    public void g0(p controller) {
        super.g0(controller);
        h0(controller);
    }

    public int hashCode() {
        // With super hash h and no listeners, the result is h * 31^4 = h * 923521, wrapping on int
        // overflow.
        int _result = super.hashCode();
        _result = 31 * _result + ((this.changeListener != null) ? 1 : 0);
        _result = 31 * _result + ((this.bindListener != null) ? 1 : 0);
        _result = 31 * _result + 0;
        _result = 31 * _result + 0;
        return _result;
    }

    @Override
    protected int m0() {
        return ThemeLayoutIds.selectHeaderLayoutId;
    }

    @Override
    public void p(Object object, int position) {
        notifyBound((a_2)object, position);
    }

    public String toString() {
        return "ThemeSelectHeaderBindingModel_{}" + super.toString();
    }
}
