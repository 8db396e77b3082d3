/*
 * Epoxy data-binding model that shows one title string through its layout's title variable and
 * implements MultipleDietaryConcernListGroupTitleBuilder. addTo adds it and records its hashCode;
 * handlePreBind and handlePostBind compare that record with the current hashCode, and unbind
 * informs an unbound listener if one is set. setTitle calls onMutation before writing, so a title
 * change after the model joined a controller is refused.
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

public class MultipleDietaryConcernListGroupTitleModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, MultipleDietaryConcernListGroupTitleBuilder {

    /**
     * The only attribute; compared and hashed by value, unlike the listeners, which count only as
     * present or absent.
     */
    private String title;

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof MultipleDietaryConcernListGroupTitleModel))
            return false;
        if (!super.equals(o))
            return false;

        MultipleDietaryConcernListGroupTitleModel that = (MultipleDietaryConcernListGroupTitleModel) o;

        if ((onBoundListener_epoxyGeneratedModel == null) != (that.onBoundListener_epoxyGeneratedModel == null))
            return false;
        if ((onUnboundListener_epoxyGeneratedModel == null) != (that.onUnboundListener_epoxyGeneratedModel == null))
            return false;
        // Compared by value with String.equals; two null titles also match.
        if (title != null ? !title.equals(that.title) : that.title != null)
            return false;
        return true;
    }

    /**
     * Folds listener presence flags and then the title's own hash onto the base hash with the
     * factor 31, wrapping on int overflow: base 1, no listeners, title "A" gives 31, 961, 29791,
     * 923521, then 923521*31+65 = 28629216.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        // two further hash slots that are always zero
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "MultipleDietaryConcernListGroupTitleRegistrationBindingModel_{" +
                "title=" + title +
                "}" + super.toString();
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout declares no such variable, so a layout without
        // a title variable fails here rather than leaving the text blank.
        if (!binding.setVariable(BR.title, title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previouslyBoundModel) {
        // Another model type gives nothing to diff against, so the title is bound in full.
        if (!(previouslyBoundModel instanceof MultipleDietaryConcernListGroupTitleModel)) {
            setDataBindingVariables(binding);
            return;
        }
        MultipleDietaryConcernListGroupTitleModel that = (MultipleDietaryConcernListGroupTitleModel) previouslyBoundModel;
        // Pushes the title only when it differs by value from the previous one, so an unchanged
        // title is not set again.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            binding.setVariable(BR.title, title);
        }
    }

    /**
     * Layout inflated when none is set through layout().
     */
    @Override
    protected int getDefaultLayout() {
        return LayoutIds.layoutEpoxyMultipleDietaryConcernListGroupTitleRegistration;
    }

    private OnModelBoundListener<MultipleDietaryConcernListGroupTitleModel, DataBindingEpoxyModel.DataBindingHolder> onBoundListener_epoxyGeneratedModel;

    private OnModelUnboundListener<MultipleDietaryConcernListGroupTitleModel, DataBindingEpoxyModel.DataBindingHolder> onUnboundListener_epoxyGeneratedModel;

    @Override
    public void handlePreBind(final EpoxyViewHolder holder_epoxyGeneratedModel, final DataBindingEpoxyModel.DataBindingHolder object,
            final int position) {
        // Throws with this message and the position if the title or listeners changed after addTo
        // recorded the hashCode.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, final int position) {
        // The listener runs before the second check, so a listener that edits the model is caught.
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
        // addWithDebugValidation records the hashCode baseline that the two bind checks use.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    /**
     * Returns this class so chained calls can go on to setTitle.
     */
    @Override
    public MultipleDietaryConcernListGroupTitleModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * The base id(CharSequence) turns the text into the model id.
     */
    @Override
    public MultipleDietaryConcernListGroupTitleModel withId(CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public MultipleDietaryConcernListGroupTitleModel setTitle(String title) {
        // onMutation must come before the write so Epoxy can refuse a title change on a model
        // already in a controller.
        onMutation();
        this.title = title;
        return this;
    }
}
