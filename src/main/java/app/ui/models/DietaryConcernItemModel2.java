package app.ui.models;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.k_2;
import com.airbnb.epoxy.u_2;
import com.airbnb.epoxy.w_2;
import com.airbnb.epoxy.x_2;
import com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.DietaryConcernItem;
import com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.DietaryConcernSelectController;

/**
 * Data-binding row pairing one DietaryConcernItem with its listener. The item is compared by value
 * and the listener only by presence.
 */
public class DietaryConcernItemModel2 extends k_2 implements x_2, DietaryConcernItemBuilder {


    private DietaryConcernItem item;


    private DietaryConcernSelectController.DietaryConcernListener listener;

    private com.airbnb.epoxy.l0_2 unboundListener;
    private com.airbnb.epoxy.i0_2 boundListener;

    public DietaryConcernItemModel2() {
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
    public DietaryConcernItemModel2 t0(long id) {
        super.t0(id);
        return this;
    }

    @Override
    public DietaryConcernItemModel2 idString(CharSequence name) {
        super.u0(name);
        return this;
    }


    @Override
    public DietaryConcernItemModel2 setItem(DietaryConcernItem item) {
        A0();
        this.item = item;
        return this;
    }

    @Override
    public DietaryConcernItemModel2 setListener(DietaryConcernSelectController.DietaryConcernListener listener) {
        A0();
        this.listener = listener;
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
    public DietaryConcernItemModel2 setBoundListener(com.airbnb.epoxy.i0_2 listener) {
        A0();
        this.boundListener = listener;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof DietaryConcernItemModel2)) return false;
        if (!super.equals(o)) return false;
        DietaryConcernItemModel2 that = (DietaryConcernItemModel2)o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if (item != null ? !item.equals(that.item) : that.item != null) {
            return false;
        }
        // Swapping one non-null listener for another leaves the models equal.
        if ((listener == null) != (that.listener == null)) {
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
        result = 31 * result + (item != null ? item.hashCode() : 0);
        // The listener adds 1 or 0 to match the presence-only check in equals.
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    /**
     * When the previous model is the same type, only changed values are pushed. Any other type
     * gets a full bind through Q0.
     */
    @Override
    protected void R0(ViewDataBinding binding, u_2 previousModel) {
        if (!(previousModel instanceof DietaryConcernItemModel2)) {
            this.Q0(binding);
            return;
        }
        DietaryConcernItemModel2 that = (DietaryConcernItemModel2)previousModel;
        if (item != null ? !item.equals(that.item) : that.item != null) {
            binding.O(BR.item, item);
        }
        // A new non-null listener replacing an old non-null one is not pushed here, because only a
        // change in presence counts.
        if ((listener == null) != (that.listener == null)) {
            binding.O(BR.listener, listener);
        }
    }

    /**
     * Both item and listener must be accepted by the binding. Otherwise IllegalStateException
     * names the variable missing from the layout.
     */
    @Override
    protected void Q0(ViewDataBinding binding) {
        if (!binding.O(BR.item, item)) throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        if (!binding.O(BR.listener, listener)) throw new IllegalStateException("The attribute listener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    @Override
    protected int m0() {
        return LayoutIds.multipleDietaryConcernListItemRegistration;
    }

    @Override
    public void p(Object object, int position) {
        bindWithBoundListener((a_2) object, position);
    }

    public String toString() {
        return "MultipleDietaryConcernListItemRegistrationBindingModel_{" +
                "item=" + item +
                ", listener=" + listener +
                "}" + super.toString();
    }
}
