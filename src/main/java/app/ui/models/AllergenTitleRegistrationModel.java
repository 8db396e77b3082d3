/*
 * Describes a list row for the Epoxy RecyclerView library that inflates one fixed layout and binds
 * no data variables. Epoxy calls addTo, then handlePreBind, the binding methods and
 * handlePostBind, and calls unbind when the row is recycled. Equality rests on the base class
 * fields plus whether each of the two listeners is set. Epoxy's diffing uses equals and hashCode,
 * and so does its check that the model has not changed since it was added.
 */
package app.ui.models;

import androidx.databinding.ViewDataBinding;

public class AllergenTitleRegistrationModel extends com.airbnb.epoxy.DataBindingEpoxyModel
        implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {

    private com.airbnb.epoxy.OnModelBoundListener<AllergenTitleRegistrationModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onBindListener;
    private com.airbnb.epoxy.OnModelUnboundListener<AllergenTitleRegistrationModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onUnbindListener;

    /**
     * Nothing to set, because the layout is inflated and shown as it is.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    }

    @Override
    protected void setDataBindingVariables(
            ViewDataBinding dataBinding,
            com.airbnb.epoxy.EpoxyModel<?> previousModel) {
        // A previous model of another class, or null, leaves nothing to diff against, so the full
        // bind runs. A previous model of this class has no variables that could differ.
        if (!(previousModel instanceof AllergenTitleRegistrationModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }

        AllergenTitleRegistrationModel that = (AllergenTitleRegistrationModel) previousModel;
    }

    @Override
    public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);

        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        com.airbnb.epoxy.OnModelBoundListener<AllergenTitleRegistrationModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener =
                onBindListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }

        // This runs after the listener so that a listener that changes the model during bind is
        // caught. The current hash must match the one recorded when the model was added, and a
        // mismatch is reported with this message.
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
    public AllergenTitleRegistrationModel id(long id) {
        super.id(id);
        return this;
    }

    public AllergenTitleRegistrationModel setTitle(CharSequence title) {
        // The text is used only as the model id. Epoxy hashes it into a long, so rows given equal
        // text share an id.
        super.id(title);
        return this;
    }

    public AllergenTitleRegistrationModel setStyleBuilder(
            com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback styleBuilder) {
        // Registers a callback that decides how many grid columns this row spans. It is not kept
        // in a field of this class.
        super.spanSizeOverride(styleBuilder);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof AllergenTitleRegistrationModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        AllergenTitleRegistrationModel that = (AllergenTitleRegistrationModel) o;
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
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
        // With base hash h and no listeners, four multiplications by 31 give 923521·h, and int
        // overflow wraps. Setting only the bind listener adds 29791.
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + 0;
        return result;
    }

    @Override
    protected int getDefaultLayout() {
        return LayoutIds.layoutAllergenTitleRegistration;
    }

    @Override
    public String toString() {
        return "ViewAllergenTitleRegistrationBindingModel_{"
                + "}"
                + super.toString();
    }
}
