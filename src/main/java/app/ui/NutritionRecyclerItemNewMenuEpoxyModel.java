/*
 * Epoxy data-binding model for a nutrition row that binds one NutritionGraphData value. Unlike the
 * button model, the data is compared with equals both when deciding whether to rebind and in this
 * model's equals and hashCode, so new data with equal content counts as unchanged. The binding
 * hooks check that nothing changed after the model was added, and unbind notifies an optional
 * callback.
 */
package app.ui;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import app.menu2.NutritionGraphData;

public class NutritionRecyclerItemNewMenuEpoxyModel extends DataBindingEpoxyModel implements GeneratedModel {
    private NutritionGraphData data;
    private OnModelUnboundListener visibilityCallback;
    private OnModelBoundListener boundCallback;


    @Override
    public NutritionRecyclerItemNewMenuEpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        // setVariable returns false when the layout has no data variable, and that becomes an
        // exception instead of an empty row.
        if (!viewDataBinding.setVariable(BindingIds.data, this.data)) {
            throw new IllegalStateException("The attribute data was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel previousModel) {
        // Without a previous model of this type there is nothing to compare against, so the data
        // is bound in full.
        if (!(previousModel instanceof NutritionRecyclerItemNewMenuEpoxyModel)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        NutritionGraphData nutritionGraphData = this.data;
        NutritionGraphData nutritionGraphData2 = ((NutritionRecyclerItemNewMenuEpoxyModel) previousModel).data;
        // A null-safe inequality: it rebinds when exactly one side is null, or when both are set
        // and not equal. For example, old data null and new data set rebinds, while two equal
        // objects do not.
        if (nutritionGraphData != null ? !nutritionGraphData.equals(nutritionGraphData2) : nutritionGraphData2 != null) {
            viewDataBinding.setVariable(BindingIds.data, this.data);
        }
    }

    public NutritionRecyclerItemNewMenuEpoxyModel setData(NutritionGraphData nutritionGraphData) {
        // onMutation runs before the write so that Epoxy's mutation check sees the change first.
        onMutation();
        this.data = nutritionGraphData;
        return this;
    }

    public NutritionRecyclerItemNewMenuEpoxyModel setIds(Number... numberArr) {
        // Builds the model id from several numbers through Epoxy's Number varargs id overload.
        super.id(numberArr);
        return this;
    }

    public void handleAddedHook(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int i) {
        // Called from handlePreBind. It fails if the model's state has changed since it was added
        // to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    public void handleBoundHook(DataBindingEpoxyModel.DataBindingHolder holder, int i) {
        OnModelBoundListener boundCallback = this.boundCallback;
        if (boundCallback != null) {
            boundCallback.onModelBound(this, holder, i);
        }
        // Checked after the bound callback, so a callback that changes the model is caught here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // The base unbind runs first, then the optional unbound callback receives this model and
        // the holder.
        super.unbind(holder);
        OnModelUnboundListener visibilityCallback = this.visibilityCallback;
        if (visibilityCallback != null) {
            visibilityCallback.onModelUnbound(this, holder);
        }
    }

    @Override
    protected int getDefaultLayout() {
        // The nutrition_recycler_item_new_menu layout, read from a non-final static field, so
        // reassigning that field changes what is inflated.
        return LayoutIds.layoutIdB;
    }

    @Override
    public void addTo(EpoxyController p) {
        super.addTo(p);
        // Runs Epoxy's debug validation after the base class has added the model to the
        // controller.
        addWithDebugValidation(p);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof NutritionRecyclerItemNewMenuEpoxyModel)) {
            return false;
        }

        // The base equals compares id, layout and the other base state before the checks below.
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

        NutritionGraphData nutritionGraphData = this.data;
        NutritionGraphData nutritionGraphData2 = nutritionRecyclerItemNewMenuEpoxyModel.data;
        // The same null-safe comparison as the rebind check, so models that are equal here never
        // rebind their data.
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
        // With base hash h, neither callback set and data hash d, this gives h*31^5+d; each
        // present callback adds 1 at its step. The int arithmetic wraps on overflow.
        int hashCode = (((super.hashCode() * 31) + (this.boundCallback != null ? 1 : 0)) * 31) + (this.visibilityCallback != null ? 1 : 0);
        int hashCode2 = ((((hashCode * 31) + 0) * 31) + 0) * 31;
        NutritionGraphData nutritionGraphData = this.data;
        // Relies on NutritionGraphData.hashCode agreeing with its equals, so that equal models
        // hash alike.
        return (nutritionGraphData != null ? nutritionGraphData.hashCode() : 0) + hashCode2;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Object obj, int i) {
        handleAddedHook(viewHolder, (DataBindingEpoxyModel.DataBindingHolder) obj, i);
    }

    @Override
    public void handlePostBind(Object obj, int i) {
        handleBoundHook((DataBindingEpoxyModel.DataBindingHolder) obj, i);
    }

    @Override
    public String toString() {
        // Only the data is printed, followed by the base model's own string.
        return "NutritionRecyclerItemNewMenuBindingModel_{data=" + this.data + "}" + super.toString();
    }
}
