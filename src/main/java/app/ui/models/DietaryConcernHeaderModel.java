/*
 * Describes a header row for a list of dietary concerns as an Epoxy data-binding model that binds
 * no data variables, so the row shows only its fixed layout. Epoxy calls handlePreBind, which
 * checks that the model was not changed after it was added, then binds, then calls handlePostBind,
 * which notifies the optional bound listener and checks again. equals and hashCode add only
 * whether each listener is present to the base state, so two instances with equal base state and
 * listeners in the same null or non-null states compare equal and the diff treats them as the same
 * row.
 */
package app.ui.models;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class DietaryConcernHeaderModel extends DataBindingEpoxyModel implements GeneratedModel, LaunchScreenPlanDescriptionPriceBuilder {
    /**
     * Only whether this is null enters equals and hashCode; the listener object itself is never
     * compared.
     */
    private com.airbnb.epoxy.OnModelUnboundListener unboundListener;
    private com.airbnb.epoxy.OnModelBoundListener boundListener;

    public DietaryConcernHeaderModel() {
        super();
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
        com.airbnb.epoxy.OnModelUnboundListener listener = unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    /**
     * Runs after the row is bound. The listener fires before the hash check, so a change made to
     * this model inside the callback is reported with the message below.
     */
    public void bindWithBoundListener(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        com.airbnb.epoxy.OnModelBoundListener listener = boundListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void bindCheckedModel(EpoxyViewHolder controller, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // Runs before binding and compares against the hash recorded in addTo, so a setter called
        // after the model was added is caught here.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public DietaryConcernHeaderModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DietaryConcernHeaderModel withId(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public DietaryConcernHeaderModel setOnBoundListener(com.airbnb.epoxy.OnModelBoundListener listener) {
        // onMutation comes first so that Epoxy can reject the change on a model already added to a
        // controller. Set the listener before adding the model.
        onMutation();
        this.boundListener = listener;
        return this;
    }


    @Override
    public void handlePreBind(EpoxyViewHolder controller, Object holder, int position) {
        bindCheckedModel(controller, (DataBindingEpoxyModel.DataBindingHolder) holder, position);
    }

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
    public void addTo(com.airbnb.epoxy.EpoxyController p) {
        super.addTo(p);
        // Records this model's hash at add time; both validateStateHasNotChangedSinceAdded calls
        // compare against that record.
        addWithDebugValidation(p);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + 0;
        return result;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // A previous model of another type may have bound other variables, so a full bind is done
        // instead. With a previous header there is nothing to compare, because the layout takes no
        // variables.
        if (!(previousModel instanceof DietaryConcernHeaderModel)) {
            this.setDataBindingVariables(binding);
            return;
        }
        DietaryConcernHeaderModel that = (DietaryConcernHeaderModel)previousModel;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
    }

    @Override
    protected int getDefaultLayout() {
        // The layout this model inflates when no other layout is set on it.
        return LayoutIds.layoutEpoxyMultipleDietaryConcernListHeader;
    }

    @Override
    public void handlePostBind(Object holder, int position) {
        bindWithBoundListener((DataBindingEpoxyModel.DataBindingHolder) holder, position);
    }

    public String toString() {
        return "MultipleDietaryConcernListHeaderBindingModel_{}" + super.toString();
    }
}
