/*
 * Epoxy data-binding model whose only data is an AvoidIngredientsViewModel, bound to the layout
 * variable BR.viewModel. setViewModel calls onMutation before storing, the bind callbacks run the
 * state checks and the optional bind listener, and equals and hashCode let Epoxy decide when the
 * row changed. Span size and id setters return the model so calls can be chained.
 */
package app.ui.models;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.lorderel.android.data.BR;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.lorderel.android.syreren.registration.ui.avoid_ingred_ients.AvoidIngredientsViewModel;

public class AllergenLinkRegistrationModel extends DataBindingEpoxyModel implements GeneratedModel {
    private OnModelBoundListener onBindListener;
    private OnModelUnboundListener onUnbindListener;
    private AvoidIngredientsViewModel viewModel;

    public AllergenLinkRegistrationModel() {
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        // Throws when the layout declares no viewModel variable, so a layout edit that drops it
        // fails on the first bind.
        if (!viewDataBinding.setVariable(BR.viewModel, this.viewModel)) {
            throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel epoxyModel) {
        if (!(epoxyModel instanceof AllergenLinkRegistrationModel)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        AllergenLinkRegistrationModel bindingModel = (AllergenLinkRegistrationModel) epoxyModel;
        // Rebinds only when the view model goes from null to non-null or back; swapping one
        // non-null view model for another is not pushed here.
        if ((this.viewModel == null) != (bindingModel.viewModel == null)) {
            viewDataBinding.setVariable(BR.viewModel, this.viewModel);
        }
    }

    @Override
    public void unbind(DataBindingHolder holder) {
        super.unbind(holder);
        OnModelUnboundListener listener = this.onUnbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    public void onModelBound(DataBindingHolder holder, int i) {
        OnModelBoundListener listener = this.onBindListener;
        if (listener != null) {
            listener.onModelBound(this, holder, i);
        }
        // The listener runs before this check, so a listener that changes the model triggers the
        // during-bind failure.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    public void onModelChangedBeforeBind(EpoxyViewHolder viewHolder, DataBindingHolder holder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * Passes the callback to the base spanSizeOverride, which lets a grid layout ask this row for
     * its span; returns this for chaining.
     */
    public AllergenLinkRegistrationModel withSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public AllergenLinkRegistrationModel id(long j) {
        super.id(j);
        return this;
    }

    public AllergenLinkRegistrationModel withId(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public AllergenLinkRegistrationModel setOnBindListener(OnModelBoundListener<AllergenLinkRegistrationModel, DataBindingHolder> listener) {
        onMutation();
        this.onBindListener = listener;
        return this;
    }

    // Untyped entry point of GeneratedModel; forwards to the typed variant.
    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Object obj, int i) {
        onModelChangedBeforeBind(viewHolder, (DataBindingHolder) obj, i);
    }

    public AllergenLinkRegistrationModel setViewModel(AvoidIngredientsViewModel avoidIngredientsViewModel) {
        onMutation();
        this.viewModel = avoidIngredientsViewModel;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AllergenLinkRegistrationModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        AllergenLinkRegistrationModel bindingModel = (AllergenLinkRegistrationModel) obj;
        if ((this.onBindListener == null) != (bindingModel.onBindListener == null)) {
            return false;
        }
        if ((this.onUnbindListener == null) != (bindingModel.onUnbindListener == null)) {
            return false;
        }
        // The view model counts only by nullness, matching hashCode and the diffing bind.
        return (this.viewModel == null) == (bindingModel.viewModel == null);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public int hashCode() {
        // With super.hashCode() of 1 and both listeners null, this yields 31^5 = 28629151 without
        // a view model and 28629152 with one.
        return ((((((((super.hashCode() * 31) + (this.onBindListener != null ? 1 : 0)) * 31) + (this.onUnbindListener != null ? 1 : 0)) * 31) + 0) * 31) + 0) * 31 + (this.viewModel == null ? 0 : 1);
    }

    @Override
    protected int getDefaultLayout() {
        // Reads LayoutIds.layoutAllergenLinkRegistration each time the default layout is
        // requested.
        return LayoutIds.layoutAllergenLinkRegistration;
    }

    @Override
    public void handlePostBind(Object obj, int i) {
        // The cast expects the holder Epoxy created for this model; any other type throws
        // ClassCastException.
        onModelBound((DataBindingHolder) obj, i);
    }

    @Override
    public String toString() {
        return "ViewAllergenLinkRegistrationBindingModel_{" + "viewModel=" + this.viewModel + "}" + super.toString();
    }
}
