/*
 * Epoxy data-binding model for a row that carries no data: its layout gets no binding variables,
 * so only its id, span size override and bind listeners vary. Epoxy diffs it through equals and
 * hashCode, which see the base class state and whether each listener is set. The bind callbacks
 * still run the state checks before and during binding.
 */
package app.ui.models;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class AllergenNoticeRegistrationModel extends DataBindingEpoxyModel implements GeneratedModel {
    private OnModelBoundListener onBindListener;
    private OnModelUnboundListener onUnbindListener;

    public AllergenNoticeRegistrationModel() {
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel epoxyModel) {
        // For a previous model of the same type nothing is done; for any other type the empty full
        // bind runs, so both paths leave the binding untouched.
        if (!(epoxyModel instanceof AllergenNoticeRegistrationModel)) {
            setDataBindingVariables(viewDataBinding);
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
        // The listener runs first, so a listener that changes the model makes this check fail.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    public void onModelChangedBeforeBind(EpoxyViewHolder viewHolder, DataBindingHolder holder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    /**
     * Forwards to the base spanSizeOverride so a grid can ask this row for its span, and returns
     * this for chaining.
     */
    public AllergenNoticeRegistrationModel withSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public AllergenNoticeRegistrationModel id(long j) {
        super.id(j);
        return this;
    }

    public AllergenNoticeRegistrationModel withId(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    // Untyped entry point of GeneratedModel; forwards to the typed variant.
    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Object obj, int i) {
        onModelChangedBeforeBind(viewHolder, (DataBindingHolder) obj, i);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AllergenNoticeRegistrationModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        AllergenNoticeRegistrationModel viewAllergenNoticeRegistrationBindingModel = (AllergenNoticeRegistrationModel) obj;
        if ((this.onBindListener == null) != (viewAllergenNoticeRegistrationBindingModel.onBindListener == null)) {
            return false;
        }
        // Only listener presence distinguishes two models of this type beyond the base class.
        return (this.onUnbindListener == null) == (viewAllergenNoticeRegistrationBindingModel.onUnbindListener == null);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public int hashCode() {
        // With super.hashCode() of 1 and both listeners null this gives 31^4 = 923521; a set bind
        // listener adds 31^3 = 29791.
        return ((((((super.hashCode() * 31) + (this.onBindListener != null ? 1 : 0)) * 31) + (this.onUnbindListener != null ? 1 : 0)) * 31) + 0) * 31;
    }

    @Override
    protected int getDefaultLayout() {
        // Read from LayoutIds.layoutAllergenNoticeRegistration each time the default layout is
        // requested.
        return LayoutIds.layoutAllergenNoticeRegistration;
    }

    @Override
    public void handlePostBind(Object obj, int i) {
        onModelBound((DataBindingHolder) obj, i);
    }

    @Override
    public String toString() {
        // Empty braces because the model holds no data fields; the base toString follows.
        return "ViewAllergenNoticeRegistrationBindingModel_{}" + super.toString();
    }
}
