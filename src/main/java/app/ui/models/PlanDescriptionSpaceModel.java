/*
 * Binds one nullable Integer to the color variable of a spacer row layout for the Epoxy
 * RecyclerView library, through Android data binding. setColor stores the value, and setTitle only
 * sets the row id from text. A fresh bind pushes the color and throws if the layout has no such
 * variable. A rebind against a previous model of this class pushes the color only when it differs.
 * Color is part of equals and hashCode, so a color change shows up as a changed row in Epoxy's
 * diff.
 */
package app.ui.models;

import com.lorderel.android.data.BR;
import androidx.databinding.ViewDataBinding;

public class PlanDescriptionSpaceModel extends com.airbnb.epoxy.DataBindingEpoxyModel
        implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {

    private com.airbnb.epoxy.OnModelBoundListener<PlanDescriptionSpaceModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onBindListener;
    private com.airbnb.epoxy.OnModelUnboundListener<PlanDescriptionSpaceModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onUnbindListener;
    /**
     * Boxed so that it can be null. A null is bound as it is and compares equal only to another
     * null.
     */
    private Integer color;

    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        if (!dataBinding.setVariable(BR.color, color)) {
            throw new IllegalStateException("The attribute color was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(
            ViewDataBinding dataBinding,
            com.airbnb.epoxy.EpoxyModel<?> previousModel) {
        // A previous model of another type, or none at all, falls back to binding every variable.
        if (!(previousModel instanceof PlanDescriptionSpaceModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }

        // Only rebind the variables whose values differ from the previously bound model.
        PlanDescriptionSpaceModel that = (PlanDescriptionSpaceModel) previousModel;
        // Integer values are compared with equals, not ==, so two boxes holding the same color
        // skip the rebind.
        if (color != null ? !color.equals(that.color) : that.color != null) {
            dataBinding.setVariable(BR.color, color);
        }
    }

    @Override
    public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);

        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, holder);
        }
    }

    public PlanDescriptionSpaceModel setColor(Integer color) {
        // Refuses the change if the model was already added to a controller, before the field is
        // touched.
        onMutation();
        this.color = color;
        return this;
    }

    @Override
    public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        com.airbnb.epoxy.OnModelBoundListener<PlanDescriptionSpaceModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener =
                onBindListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }

        // Detects a color set by the bind listener: the model's hash must match the one taken when
        // the model was added.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder,
                              com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder,
                              int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public PlanDescriptionSpaceModel id(long id) {
        super.id(id);
        return this;
    }

    public PlanDescriptionSpaceModel setTitle(CharSequence title) {
        // Uses the text only to derive the model id.
        super.id(title);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PlanDescriptionSpaceModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        PlanDescriptionSpaceModel that = (PlanDescriptionSpaceModel) o;
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if (color != null ? !color.equals(that.color) : that.color != null) {
            return false;
        }
        return true;
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Color contributes Integer.hashCode(), which is its own int value; a null color adds 0.
        result = 31 * result + (color != null ? color.hashCode() : 0);
        return result;
    }

    @Override
    protected int getDefaultLayout() {
        // The layout this row inflates, which must declare a color variable.
        return LayoutIds.layoutEpoxyLaunchScreenPlanDescriptionBottomSpace;
    }

    @Override
    public String toString() {
        return "LaunchScreenPlanDescriptionBottomSpaceBindingModel_{"
                + "color=" + color
                + "}"
                + super.toString();
    }
}
