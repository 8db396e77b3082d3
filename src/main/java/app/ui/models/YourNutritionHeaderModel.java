/*
 * Epoxy data-binding model for a header row that pushes one click listener into its layout's
 * onClickCalc variable and implements YourNutritionHeaderBuilder. It also offers id,
 * spanSizeOverride and onClickCalc aliases that forward to the builder methods. addTo records the
 * hashCode, handlePreBind and handlePostBind compare it with the current one around binding, and
 * unbind informs an unbound listener if set. setOnClickCalc calls onMutation before writing, so
 * changes after the model joined a controller are refused.
 */
package app.ui.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.lorderel.android.data.BR;

public class YourNutritionHeaderModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, YourNutritionHeaderBuilder {

    /**
     * Bound into the layout; equals, hashCode and the partial rebind see only whether it is null.
     */
    private View.OnClickListener onClickCalc;

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof YourNutritionHeaderModel))
            return false;
        if (!super.equals(o))
            return false;

        YourNutritionHeaderModel that = (YourNutritionHeaderModel) o;

        if ((onBoundListener_epoxyGeneratedModel == null) != (that.onBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onUnboundListener_epoxyGeneratedModel == null) != (that.onUnboundListener_epoxyGeneratedModel == null))
            return false;
        // Only null-ness counts, so one non-null listener swapped for another leaves the models
        // equal.
        if ((onClickCalc == null) != (that.onClickCalc == null))
            return false;
        return true;
    }

    /**
     * Folds presence flags onto the base hash with the factor 31, wrapping on int overflow: base 4
     * with only onClickCalc set gives 124, 3844, 119164, 3694084, then 3694084*31+1 = 114516605.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        // two further hash slots that are always zero
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (onClickCalc != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "YourNutritionHeaderBindingModel_{" +
                "onClickCalc=" + onClickCalc +
                "}" + super.toString();
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false if the layout declares no such variable, so a layout mismatch
        // surfaces as an exception at bind time.
        if (!binding.setVariable(BR.onClickCalc, onClickCalc)) {
            throw new IllegalStateException("The attribute onClickCalc was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previouslyBoundModel) {
        // A previous model of another type means a full bind.
        if (!(previouslyBoundModel instanceof YourNutritionHeaderModel)) {
            setDataBindingVariables(binding);
            return;
        }
        YourNutritionHeaderModel that = (YourNutritionHeaderModel) previouslyBoundModel;
        // Re-set only when null-ness differs from the previous model; a new non-null listener
        // after an old non-null one is not pushed by this path.
        if ((onClickCalc == null) != (that.onClickCalc == null)) {
            binding.setVariable(BR.onClickCalc, onClickCalc);
        }
    }

    /**
     * Layout inflated when none is set through layout().
     */
    @Override
    protected int getDefaultLayout() {
        return LayoutIds.yourNutritionHeader;
    }

    private OnModelBoundListener<YourNutritionHeaderModel, DataBindingEpoxyModel.DataBindingHolder> onBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<YourNutritionHeaderModel, DataBindingEpoxyModel.DataBindingHolder> onUnboundListener_epoxyGeneratedModel;

    @Override
    public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel, final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
        // Throws with this message and the position if the model changed since addTo recorded its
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
     * Returns this class so chained calls keep the header's setters.
     */
    @Override
    public YourNutritionHeaderModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Calls super.id directly, not the id(CharSequence) override below, which forwards here.
     */
    @Override
    public YourNutritionHeaderModel withId(CharSequence id) {
        super.id(id);
        return this;
    }

    // The names Epoxy gives the model's attributes, as the nutrition standard's controller calls them.
    @Override
    public YourNutritionHeaderModel id(CharSequence id) {
        // Forwards to withId; because withId calls super.id, the two do not recurse.
        return withId(id);
    }

    @Override
    public YourNutritionHeaderModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        // Forwards to withSpanSizeOverride, whose call to the base method ends the chain.
        return withSpanSizeOverride(spanSizeOverride);
    }

    /**
     * Alias under the attribute's bare name; it goes through setOnClickCalc and so through
     * onMutation.
     */
    public YourNutritionHeaderModel onClickCalc(View.OnClickListener onClickCalc) {
        return setOnClickCalc(onClickCalc);
    }

    @Override
    public YourNutritionHeaderModel withSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        // Stores the callback on the base model; calling the spanSizeOverride override here would
        // loop back.
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public YourNutritionHeaderModel setOnClickCalc(View.OnClickListener onClickCalc) {
        // onMutation precedes the write so a change after the model joined a controller is
        // refused.
        onMutation();
        this.onClickCalc = onClickCalc;
        return this;
    }
}
