/*
 * Epoxy data-binding model for a row with no attributes of its own: it inflates a fixed layout and
 * carries an id, an optional span-size callback and optional bound and unbound listeners. It
 * implements YourNutritionIsManualBuilder for chained setup. addTo adds it and records its
 * hashCode, handlePreBind and handlePostBind compare that record with the current hashCode around
 * binding, and unbind informs the unbound listener if one is set.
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

public class YourNutritionIsManualModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, YourNutritionIsManualBuilder {

    /**
     * Equal when the base fields match and each listener is present on both or absent on both; the
     * listener objects themselves are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof YourNutritionIsManualModel))
            return false;
        if (!super.equals(o))
            return false;

        YourNutritionIsManualModel that = (YourNutritionIsManualModel) o;

        if ((onBoundListener_epoxyGeneratedModel == null) != (that.onBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onUnboundListener_epoxyGeneratedModel == null) != (that.onUnboundListener_epoxyGeneratedModel == null))
            return false;
        return true;
    }

    /**
     * Folds listener presence flags onto the base hash with the factor 31, wrapping on int
     * overflow: base 0 with both listeners set gives 1, 32, 992, then 30752.
     */
    @Override
    public int hashCode() {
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
        return "YourNutritionIsManualBindingModel_{}" + super.toString();
    }

    /**
     * With no attributes, a full bind has no data-binding variables to set.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {}

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previouslyBoundModel) {
        // A previous model of another type gets a full bind; the same type leaves nothing to
        // compare.
        if (!(previouslyBoundModel instanceof YourNutritionIsManualModel)) {
            setDataBindingVariables(binding);
            return;
        }
        YourNutritionIsManualModel that = (YourNutritionIsManualModel) previouslyBoundModel;
    }

    /**
     * Layout inflated when none is set through layout().
     */
    @Override
    protected int getDefaultLayout() {
        return LayoutIds.yourNutritionIsManual;
    }

    private OnModelBoundListener<YourNutritionIsManualModel, DataBindingEpoxyModel.DataBindingHolder> onBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<YourNutritionIsManualModel, DataBindingEpoxyModel.DataBindingHolder> onUnboundListener_epoxyGeneratedModel;

    @Override
    public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel, final DataBindingEpoxyModel.DataBindingHolder object,
            final int position) {
        // Throws with this message and the position if the model changed after addTo recorded its
        // hashCode.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
        // The listener runs before the second check, so a listener that changes the model is
        // caught.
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
        // addWithDebugValidation then records the baseline hashCode used by both bind checks.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Returns this class so chained calls keep this model's setters.
     */
    @Override
    public YourNutritionIsManualModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * The base id(CharSequence) turns the text into the model id.
     */
    @Override
    public YourNutritionIsManualModel withId(CharSequence id) {
        super.id(id);
        return this;
    }

    /**
     * Stores the callback through the base spanSizeOverride and returns this for chaining.
     */
    @Override
    public YourNutritionIsManualModel withSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }
}
