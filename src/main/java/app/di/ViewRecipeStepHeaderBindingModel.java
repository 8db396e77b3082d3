/*
 * Epoxy list model for a recipe step header layout that carries no bound data of its own. It takes
 * the same path as the other generated models: addTo registers it with the controller and for
 * debug validation, handlePreBind and handlePostBind check that it was not changed, and unbind
 * calls the optional unbound listener. Beyond the superclass state, only the presence of its two
 * listeners affects equals and hashCode.
 */
package app.di;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class ViewRecipeStepHeaderBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

    private OnModelBoundListener onModelBoundListener;
    private OnModelUnboundListener<ViewRecipeStepHeaderBindingModel, DataBindingHolder> onModelUnboundListener;

    /**
     * There is nothing to set because the model has no data fields, so a full bind leaves the
     * layout's variables untouched.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
    }
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // Both branches end without setting a variable, and the same-type path needs no field
        // comparison.
        if (!(previousModel instanceof ViewRecipeStepHeaderBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }

        ViewRecipeStepHeaderBindingModel that = (ViewRecipeStepHeaderBindingModel) previousModel;
    }
    @Override
    public void unbind(DataBindingHolder dataBinding) {
        super.unbind(dataBinding);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, dataBinding);
        }
    }

    @Override
    public void handlePostBind(DataBindingHolder dataBinding, int position) {
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, dataBinding, position);
        }
        // The post-bind check comes after the bound listener, so changes made inside that listener
        // are caught.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder previouslyBoundModel, DataBindingHolder dataBinding, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    protected int getDefaultLayout() {
        // The layout id comes from ResourceIds, and Epoxy uses it when no other layout is given.
        return ResourceIds.EPOXY_VIEW_RECIPE_STEP_HEADER;
    }

    @Override
    public ViewRecipeStepHeaderBindingModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Varargs overload for composite ids. It returns this type so that chained calls keep the
     * subclass.
     */
    public ViewRecipeStepHeaderBindingModel id(Number... ids) {
        super.id(ids);
        return this;
    }
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ViewRecipeStepHeaderBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ViewRecipeStepHeaderBindingModel that = (ViewRecipeStepHeaderBindingModel) o;
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public void addTo(EpoxyController modelBuilder) {
        super.addTo(modelBuilder);
        addWithDebugValidation(modelBuilder);
    }

    @Override
    public int hashCode() {
        // With both listeners null and a superclass hash of h, the result is h times 31 to the
        // fourth power, wrapping on int overflow.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + 0;
        return result;
    }

    @Override
    public String toString() {
        return "ViewRecipeStepHeaderBindingModel_{"
                + "}" + super.toString();
    }
}
