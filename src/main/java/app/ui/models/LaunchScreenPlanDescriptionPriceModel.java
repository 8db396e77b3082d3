/*
 * Epoxy data-binding model for a list row with no attributes of its own, only an id and optional
 * bound and unbound listeners, and it inflates a fixed default layout. Epoxy drives it in order:
 * addTo adds it and records its hashCode, handlePreBind and handlePostBind compare the current
 * hashCode with that record around binding, and unbind informs the unbound listener. The setter
 * calls onMutation before writing, so a change made after the model has been added to a controller
 * is refused.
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

public class LaunchScreenPlanDescriptionPriceModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

    /**
     * Two models match when the base Epoxy fields match and each listener is present on both or
     * absent on both; listener objects are never compared, so two different non-null bound
     * listeners still count as equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof LaunchScreenPlanDescriptionPriceModel))
            return false;
        if (!super.equals(o))
            return false;

        LaunchScreenPlanDescriptionPriceModel that = (LaunchScreenPlanDescriptionPriceModel) o;

        if ((onBoundListener_epoxyGeneratedModel == null) != (that.onBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onUnboundListener_epoxyGeneratedModel == null) != (that.onUnboundListener_epoxyGeneratedModel == null))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from the base hash and folds in presence flags with the factor 31, in int
        // arithmetic that may wrap: base 2 with only a bound listener gives 63, then 1953, then
        // 60543, then 1876833. The bind-time checks compare this value, so a change is only caught
        // if it alters it.
        int result = super.hashCode();
        result = 31 * result + (onBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        // two further hash slots that are always zero
        result = 31 * result + 0;
        result = 31 * result + 0;
        return result;
    }

    @Override
    public String toString() {
        return "LaunchScreenPlanDescriptionPriceBindingModel_{}" + super.toString();
    }

    /**
     * With no attributes, a full bind has no data-binding variables to set.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {}

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previouslyBoundModel) {
        // Epoxy passes the model last bound to the same view; a model of another type gets a full
        // bind, while the same type leaves nothing to compare.
        if (!(previouslyBoundModel instanceof LaunchScreenPlanDescriptionPriceModel)) {
            setDataBindingVariables(binding);
            return;
        }
        LaunchScreenPlanDescriptionPriceModel that = (LaunchScreenPlanDescriptionPriceModel) previouslyBoundModel;
    }

    /**
     * Layout Epoxy inflates for this model when none is set through layout().
     */
    @Override
    protected int getDefaultLayout() {
        return LayoutIds.layoutEpoxyLaunchScreenPlanDescriptionPrice;
    }

    private OnModelBoundListener<LaunchScreenPlanDescriptionPriceModel, DataBindingEpoxyModel.DataBindingHolder> onBoundListener_epoxyGeneratedModel;

    public LaunchScreenPlanDescriptionPriceModel setOnBoundListener(
            OnModelBoundListener<LaunchScreenPlanDescriptionPriceModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
        // onMutation runs before the write so the change is refused once the model is in a
        // controller; returning this keeps the setter chainable.
        onMutation();
        this.onBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    private OnModelUnboundListener<LaunchScreenPlanDescriptionPriceModel, DataBindingEpoxyModel.DataBindingHolder> onUnboundListener_epoxyGeneratedModel;

    @Override
    public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel, final DataBindingEpoxyModel.DataBindingHolder object,
            final int position) {
        // Throws with this message and the position if the model changed after addTo recorded its
        // hashCode.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
        // The bound listener runs before the second check, so a listener that changes the model is
        // caught as well.
        if (onBoundListener_epoxyGeneratedModel != null) {
            onBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(final DataBindingEpoxyModel.DataBindingHolder object) {
        super.unbind(object);
        if (onUnboundListener_epoxyGeneratedModel != null) {
            onUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public void addTo(EpoxyController controller) {
        // addWithDebugValidation then stores the hashCode baseline that both bind checks compare
        // against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Narrows the return type so chained calls keep this model's own setters.
     */
    @Override
    public LaunchScreenPlanDescriptionPriceModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Sets the id from text through the base id(CharSequence) and returns this for chaining.
     */
    public LaunchScreenPlanDescriptionPriceModel withId(CharSequence id) {
        super.id(id);
        return this;
    }
}
