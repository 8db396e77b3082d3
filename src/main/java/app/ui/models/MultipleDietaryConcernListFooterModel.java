/*
 * Epoxy data-binding model that pushes one DietaryConcernViewModel into its layout's viewModel
 * variable and implements MultipleDietaryConcernListFooterBuilder for chained setup. addTo adds it
 * and records its hashCode; handlePreBind and handlePostBind compare the current hashCode with
 * that record around binding, and unbind informs the unbound listener. Both listener setters call
 * onMutation before writing, so a change made after the model has been added to a controller is
 * refused.
 */
package app.ui.models;

import androidx.databinding.ViewDataBinding;
import com.lorderel.android.data.BR;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.DietaryConcernViewModel;

public class MultipleDietaryConcernListFooterModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, MultipleDietaryConcernListFooterBuilder {

    /**
     * Bound into the layout; equals, hashCode and the partial rebind look only at whether it is
     * null, never at its contents.
     */
    private DietaryConcernViewModel viewModel;

    /**
     * Equal when the base fields match and both listeners and the view model are each null on both
     * sides or non-null on both.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof MultipleDietaryConcernListFooterModel))
            return false;
        if (!super.equals(o))
            return false;

        MultipleDietaryConcernListFooterModel that = (MultipleDietaryConcernListFooterModel) o;

        if ((onBoundListener_epoxyGeneratedModel == null) != (that.onBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onUnboundListener_epoxyGeneratedModel == null) != (that.onUnboundListener_epoxyGeneratedModel == null))
            return false;
        if ((viewModel == null) != (that.viewModel == null))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds presence flags onto the base hash with the factor 31, wrapping on int overflow:
        // base 5 with only a view model gives 155, 4805, 148955, 4617605, then 4617605*31+1 =
        // 143145756. A new non-null view model in place of an old one leaves the value unchanged,
        // so the bind-time checks do not see that swap.
        int result = super.hashCode();
        result = 31 * result + (onBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        // two further hash slots that are always zero
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (viewModel != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MultipleDietaryConcernListFooterBindingModel_{" +
                "viewModel=" + viewModel +
                "}" + super.toString();
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout declares no variable for that id, so a layout
        // without it fails here at bind time instead of showing nothing.
        if (!binding.setVariable(BR.viewModel, viewModel)) {
            throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previouslyBoundModel) {
        // A previous model of another type gives no basis for a diff, so everything is bound
        // afresh.
        if (!(previouslyBoundModel instanceof MultipleDietaryConcernListFooterModel)) {
            setDataBindingVariables(binding);
            return;
        }
        MultipleDietaryConcernListFooterModel that = (MultipleDietaryConcernListFooterModel) previouslyBoundModel;
        // Re-sets the variable only when null-ness differs from the previous model, matching
        // equals; an old non-null view model followed by a new non-null one is not pushed by this
        // path.
        if ((viewModel == null) != (that.viewModel == null)) {
            binding.setVariable(BR.viewModel, viewModel);
        }
    }

    /**
     * Layout Epoxy inflates when none is set through layout().
     */
    @Override
    protected int getDefaultLayout() {
        return LayoutIds.layoutEpoxyMultipleDietaryConcernListFooter;
    }

    private OnModelBoundListener<MultipleDietaryConcernListFooterModel, DataBindingEpoxyModel.DataBindingHolder> onBoundListener_epoxyGeneratedModel;

    @Override
    public MultipleDietaryConcernListFooterModel setOnBoundListener(
            OnModelBoundListener<MultipleDietaryConcernListFooterModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
        // onMutation precedes the write so a change made after the model joined a controller is
        // refused.
        onMutation();
        this.onBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    private OnModelUnboundListener<MultipleDietaryConcernListFooterModel, DataBindingEpoxyModel.DataBindingHolder> onUnboundListener_epoxyGeneratedModel;

    @Override
    public MultipleDietaryConcernListFooterModel setOnUnboundListener(
            OnModelUnboundListener<MultipleDietaryConcernListFooterModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
        // Same order as the bound setter; passing null turns the unbound callback off.
        onMutation();
        this.onUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel, final DataBindingEpoxyModel.DataBindingHolder object,
            final int position) {
        // Throws with this message and the position if the model changed since addTo recorded its
        // hashCode.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
        // Calling the listener before the second check means a listener that changes the model is
        // also caught.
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
        // addWithDebugValidation then records the hashCode baseline that both bind checks use.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Returns this class so chained calls keep the footer's own setters.
     */
    @Override
    public MultipleDietaryConcernListFooterModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * The base id(CharSequence) turns the text into the model id.
     */
    @Override
    public MultipleDietaryConcernListFooterModel withId(CharSequence id) {
        super.id(id);
        return this;
    }
}
