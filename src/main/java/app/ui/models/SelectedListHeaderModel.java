/*
 * Describes the header row above the list of selected dietary concerns as an Epoxy data-binding
 * model with no data variables, identified by a string id through idString. handlePreBind checks
 * that the model is unchanged since it was added, the base class then binds, and handlePostBind
 * calls the optional bound listener and checks again. equals and hashCode rest on the base model
 * and on whether each of the two listeners is present.
 */
package app.ui.models;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class SelectedListHeaderModel extends DataBindingEpoxyModel implements GeneratedModel, SelectedListHeaderBuilder {

    private com.airbnb.epoxy.OnModelUnboundListener unboundListener;
    private com.airbnb.epoxy.OnModelBoundListener boundListener;

    public SelectedListHeaderModel() {
        super();
    }

    @Override
    public void unbind(DataBindingHolder holder) {
        super.unbind(holder);
        com.airbnb.epoxy.OnModelUnboundListener listener = unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    public void bindWithBoundListener(DataBindingHolder holder, int position) {
        com.airbnb.epoxy.OnModelBoundListener listener = boundListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
        // Runs after the listener, so a mutation made during the callback is reported with this
        // message.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void bindCheckedModel(EpoxyViewHolder controller, DataBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SelectedListHeaderModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SelectedListHeaderModel idString(CharSequence name) {
        // Returns this as SelectedListHeaderModel, so chained calls keep the concrete type.
        super.id(name);
        return this;
    }


    @Override
    public void handlePreBind(EpoxyViewHolder controller, Object holder, int position) {
        bindCheckedModel(controller, (DataBindingHolder) holder, position);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SelectedListHeaderModel)) return false;
        if (!super.equals(o)) return false;
        SelectedListHeaderModel that = (SelectedListHeaderModel)o;
        // Only nullness is compared, so any two non-null listeners count as the same.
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
        // Stores the hash that the later validateStateHasNotChangedSinceAdded calls compare with,
        // so any change after this point is reported at bind time.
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
        // A previous model of another type triggers the full bind. A previous header of this type
        // needs no work because no variables are bound.
        if (!(previousModel instanceof SelectedListHeaderModel)) {
            this.setDataBindingVariables(binding);
            return;
        }
        SelectedListHeaderModel that = (SelectedListHeaderModel)previousModel;
    }

    /**
     * Left empty because the layout takes no variables, so a full bind has nothing to set.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
    }

    @Override
    protected int getDefaultLayout() {
        // The layout inflated for this header unless another is set on the model.
        return LayoutIds.layoutEpoxyMultipleDietaryConcernSelectedListHeaderRegistration;
    }

    @Override
    public void handlePostBind(Object object, int position) {
        bindWithBoundListener((DataBindingHolder) object, position);
    }

    public String toString() {
        return "MultipleDietaryConcernSelectedListHeaderRegistrationBindingModel_{}" + super.toString();
    }
}
