package app.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.i0_2;
import com.airbnb.epoxy.k_2;
import com.airbnb.epoxy.l0_2;
import com.airbnb.epoxy.p;
import com.airbnb.epoxy.u_2;
import com.airbnb.epoxy.w_2;
import com.airbnb.epoxy.x_2;

/**
 * Data-binding row for LayoutIds.layoutIdA. Only whether the listener and callbacks are null takes
 * part in equals and hashCode.
 */
public class ButtonAllNutritionsEpoxyModel extends k_2 implements x_2 {
    private l0_2 visibilityCallback;
    private i0_2 boundCallback;
    private View.OnClickListener onClickListener;

    @Override
    public void G0(Object obj) {
        T0((k_2.a_2) obj);
    }

    @Override
    public ButtonAllNutritionsEpoxyModel t0(long j) {
        super.t0(j);
        return this;
    }

    @Override
    protected void Q0(ViewDataBinding viewDataBinding) {
        // Throws if the inflated layout has no onClickListener variable, so the layout and
        // BindingIds must stay in step.
        if (!viewDataBinding.O(BindingIds.onClickListener, this.onClickListener)) {
            throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void R0(ViewDataBinding viewDataBinding, u_2 previousModel) {
        // Any other kind of previous model gets a full bind.
        if (!(previousModel instanceof ButtonAllNutritionsEpoxyModel)) {
            Q0(viewDataBinding);
            return;
        }
        ButtonAllNutritionsEpoxyModel buttonAllNutritionsEpoxyModel = (ButtonAllNutritionsEpoxyModel) previousModel;
        View.OnClickListener onClickListener = this.onClickListener;
        // A rebind happens only when the listener goes from null to non-null or back. Replacing
        // one non-null listener with another keeps the listener already on the binding.
        if ((onClickListener == null) != (buttonAllNutritionsEpoxyModel.onClickListener == null)) {
            viewDataBinding.O(BindingIds.onClickListener, onClickListener);
        }
    }

    public ButtonAllNutritionsEpoxyModel setDescription(CharSequence charSequence) {
        super.u0(charSequence);
        return this;
    }

    public ButtonAllNutritionsEpoxyModel setOnClickListener(View.OnClickListener onClickListener) {
        // A0 is called before the field changes. Keep it ahead of the assignment.
        A0();
        this.onClickListener = onClickListener;
        return this;
    }

    public void handleAddedHook(w_2 viewHolder, k_2.a_2 holder, int i) {
        H0("The model was changed between being added to the controller and being bound.", i);
    }

    public void handleBoundHook(k_2.a_2 holder, int i) {
        // The callback runs before H0, so any change it makes to the model falls under the "during
        // the bind call" check.
        i0_2 boundCallback = this.boundCallback;
        if (boundCallback != null) {
            boundCallback.a(this, holder, i);
        }
        H0("The model was changed during the bind call.", i);
    }

    @Override
    public void T0(k_2.a_2 holder) {
        // The superclass handling runs first, and only then the visibility callback.
        super.T0(holder);
        l0_2 visibilityCallback = this.visibilityCallback;
        if (visibilityCallback != null) {
            visibilityCallback.a(this, holder);
        }
    }

    @Override
    protected int m0() {
        return LayoutIds.layoutIdA;
    }

    @Override
    public void g0(p p) {
        super.g0(p);
        // h0 is called after the superclass g0, so both see the same p.
        h0(p);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof ButtonAllNutritionsEpoxyModel)) {
            return false;
        }

        if (!super.equals(obj)) {
            return false;
        }

        ButtonAllNutritionsEpoxyModel buttonAllNutritionsEpoxyModel = (ButtonAllNutritionsEpoxyModel) obj;
        // Two models whose listeners are different non-null objects still compare equal.
        if ((this.boundCallback == null) != (buttonAllNutritionsEpoxyModel.boundCallback == null)) {
            return false;
        }

        if ((this.visibilityCallback == null) != (buttonAllNutritionsEpoxyModel.visibilityCallback == null)) {
            return false;
        }

        return (this.onClickListener == null) == (buttonAllNutritionsEpoxyModel.onClickListener == null);
    }

    @Override
    public int hashCode() {
        // Example with a super hash of 0 and everything set: (((0*31+1)*31+1)*31) = 992, then
        // times 961 = 953312, plus 1 = 953313. Overflow just wraps.
        int hashCode = ((((super.hashCode() * 31) + (this.boundCallback != null ? 1 : 0)) * 31) + (this.visibilityCallback != null ? 1 : 0)) * 31;
        // The +0 steps keep the same *31 chain as the sibling model, so hashes stay aligned field
        // by field.
        int hashCode2 = (((hashCode + 0) * 31) + 0) * 31;
        return hashCode2 + (this.onClickListener != null ? 1 : 0);
    }

    @Override
    public void a0(w_2 viewHolder, Object obj, int i) {
        handleAddedHook(viewHolder, (k_2.a_2) obj, i);
    }

    @Override
    public void p(Object obj, int i) {
        handleBoundHook((k_2.a_2) obj, i);
    }

    @Override
    public String toString() {
        return "ButtonAllNutritionsBindingModel_{onClickListener=" + this.onClickListener + "}" + super.toString();
    }
}
