package app.ui;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.i0_2;
import com.airbnb.epoxy.k_2;
import com.airbnb.epoxy.l0_2;
import com.airbnb.epoxy.p;
import com.airbnb.epoxy.u_2;
import com.airbnb.epoxy.w_2;
import com.airbnb.epoxy.x_2;

import app.menu2.NutritionGraphData;

/**
 * Data-binding row for LayoutIds.layoutIdB. It rebinds and diffs on the value of data, checked
 * with equals.
 */
public class NutritionRecyclerItemNewMenuEpoxyModel extends k_2 implements x_2 {
    private NutritionGraphData data;
    private l0_2 visibilityCallback;
    private i0_2 boundCallback;

    @Override
    public void G0(Object obj) {
        T0((k_2.a_2) obj);
    }

    @Override
    public NutritionRecyclerItemNewMenuEpoxyModel t0(long j) {
        super.t0(j);
        return this;
    }

    @Override
    protected void Q0(ViewDataBinding viewDataBinding) {
        // Throws if the inflated layout has no data variable, so the layout and BindingIds must
        // stay in step.
        if (!viewDataBinding.O(BindingIds.data, this.data)) {
            throw new IllegalStateException("The attribute data was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void R0(ViewDataBinding viewDataBinding, u_2 previousModel) {
        // Any other kind of previous model gets a full bind.
        if (!(previousModel instanceof NutritionRecyclerItemNewMenuEpoxyModel)) {
            Q0(viewDataBinding);
            return;
        }
        NutritionGraphData nutritionGraphData = this.data;
        NutritionGraphData nutritionGraphData2 = ((NutritionRecyclerItemNewMenuEpoxyModel) previousModel).data;
        // This is a null-safe comparison. Data is pushed only when the old and new values differ
        // by equals, so NutritionGraphData.equals decides whether the view updates.
        if (nutritionGraphData != null ? !nutritionGraphData.equals(nutritionGraphData2) : nutritionGraphData2 != null) {
            viewDataBinding.O(BindingIds.data, this.data);
        }
    }

    public NutritionRecyclerItemNewMenuEpoxyModel setData(NutritionGraphData nutritionGraphData) {
        // A0 is called before the field changes. Keep it ahead of the assignment.
        A0();
        this.data = nutritionGraphData;
        return this;
    }

    public NutritionRecyclerItemNewMenuEpoxyModel setIds(Number... numberArr) {
        // The numbers are handed to w0 as given. An empty array passes straight through.
        super.w0(numberArr);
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
        return LayoutIds.layoutIdB;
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

        if (!(obj instanceof NutritionRecyclerItemNewMenuEpoxyModel)) {
            return false;
        }

        if (!super.equals(obj)) {
            return false;
        }

        NutritionRecyclerItemNewMenuEpoxyModel nutritionRecyclerItemNewMenuEpoxyModel = (NutritionRecyclerItemNewMenuEpoxyModel) obj;
        if ((this.boundCallback == null) != (nutritionRecyclerItemNewMenuEpoxyModel.boundCallback == null)) {
            return false;
        }

        if ((this.visibilityCallback == null) != (nutritionRecyclerItemNewMenuEpoxyModel.visibilityCallback == null)) {
            return false;
        }

        // Two models with equal data and the same callback nullness compare equal, even when they
        // are different instances.
        NutritionGraphData nutritionGraphData = this.data;
        NutritionGraphData nutritionGraphData2 = nutritionRecyclerItemNewMenuEpoxyModel.data;
        if (nutritionGraphData != null) {
            if (!nutritionGraphData.equals(nutritionGraphData2)) {
                return false;
            }
        } else if (nutritionGraphData2 != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Example with a super hash of 0 and both callbacks set: (0*31+1)*31+1 = 32.
        int hashCode = (((super.hashCode() * 31) + (this.boundCallback != null ? 1 : 0)) * 31) + (this.visibilityCallback != null ? 1 : 0);
        // Continuing the example: 32*31*31*31 = 953312. The data hash is added last, and 0 is
        // added for null.
        int hashCode2 = ((((hashCode * 31) + 0) * 31) + 0) * 31;
        NutritionGraphData nutritionGraphData = this.data;
        return (nutritionGraphData != null ? nutritionGraphData.hashCode() : 0) + hashCode2;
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
        return "NutritionRecyclerItemNewMenuBindingModel_{data=" + this.data + "}" + super.toString();
    }
}
