/*
 * Epoxy data-binding model for a footer row that pushes one click listener into its layout's
 * onClick variable and implements YourNutritionFooterBuilder. Besides the builder names it offers
 * id, spanSizeOverride and onClick aliases, each forwarding to a builder method. addTo records the
 * hashCode, handlePreBind and handlePostBind compare it with the current one around binding, and
 * unbind informs an unbound listener if set. setOnClick calls onMutation before writing, so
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

public class YourNutritionFooterModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, YourNutritionFooterBuilder {

    /**
     * Bound into the layout; equals, hashCode and the partial rebind see only whether it is null.
     */
    private View.OnClickListener onClick;

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof YourNutritionFooterModel))
            return false;
        if (!super.equals(o))
            return false;

        YourNutritionFooterModel that = (YourNutritionFooterModel) o;

        if ((onBoundListener_epoxyGeneratedModel == null) != (that.onBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onUnboundListener_epoxyGeneratedModel == null) != (that.onUnboundListener_epoxyGeneratedModel == null))
            return false;
        // Only null-ness counts, so replacing one non-null listener with another keeps the models
        // equal.
        if ((onClick == null) != (that.onClick == null))
            return false;
        return true;
    }

    /**
     * Folds presence flags onto the base hash with the factor 31, wrapping on int overflow: base 3
     * with only onClick set gives 93, 2883, 89373, 2770563, then 2770563*31+1 = 85887454.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        // two further hash slots that are always zero
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (onClick != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "YourNutritionFooterBindingModel_{" +
                "onClick=" + onClick +
                "}" + super.toString();
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false if the layout has no variable for this id, which turns a
        // layout mismatch into an exception at bind time.
        if (!binding.setVariable(BR.onClick, onClick)) {
            throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previouslyBoundModel) {
        // A previous model of another type means a full bind.
        if (!(previouslyBoundModel instanceof YourNutritionFooterModel)) {
            setDataBindingVariables(binding);
            return;
        }
        YourNutritionFooterModel that = (YourNutritionFooterModel) previouslyBoundModel;
        // Re-set only when null-ness differs from the previous model; a new non-null listener
        // after an old non-null one is not pushed by this path.
        if ((onClick == null) != (that.onClick == null)) {
            binding.setVariable(BR.onClick, onClick);
        }
    }

    /**
     * Layout inflated when none is set through layout().
     */
    @Override
    protected int getDefaultLayout() {
        return LayoutIds.yourNutritionFooter;
    }

    private OnModelBoundListener<YourNutritionFooterModel, DataBindingEpoxyModel.DataBindingHolder> onBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<YourNutritionFooterModel, DataBindingEpoxyModel.DataBindingHolder> onUnboundListener_epoxyGeneratedModel;

    @Override
    public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel, final DataBindingEpoxyModel.DataBindingHolder object,
            final int position) {
        // Throws with this message and the position if the model changed since addTo recorded its
        // hashCode.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
        // The listener runs before the second check, so its own changes to the model are caught.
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
     * Returns this class so chained calls keep the footer's setters.
     */
    @Override
    public YourNutritionFooterModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Calls super.id directly, not the id(CharSequence) override below, which itself forwards
     * here.
     */
    @Override
    public YourNutritionFooterModel withId(CharSequence id) {
        super.id(id);
        return this;
    }

    // The names Epoxy gives the model's attributes, as the nutrition standard's controller calls them.
    @Override
    public YourNutritionFooterModel id(CharSequence id) {
        // Forwards to withId; since withId calls super.id, the pair does not recurse.
        return withId(id);
    }

    @Override
    public YourNutritionFooterModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        // Forwards to withSpanSizeOverride, which calls the base method and so ends the chain.
        return withSpanSizeOverride(spanSizeOverride);
    }

    /**
     * Alias under the attribute's bare name; it runs through setOnClick and so through onMutation.
     */
    public YourNutritionFooterModel onClick(View.OnClickListener onClick) {
        return setOnClick(onClick);
    }

    @Override
    public YourNutritionFooterModel withSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        // Stores the callback on the base model; calling the spanSizeOverride override here
        // instead would loop back.
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public YourNutritionFooterModel setOnClick(View.OnClickListener onClick) {
        // onMutation precedes the write so a change after the model joined a controller is
        // refused.
        onMutation();
        this.onClick = onClick;
        return this;
    }
}
