/*
 * Epoxy data-binding model for a thumbnail-list row that binds no data. It takes a text or numeric
 * id and a visibility-state listener, and sets no binding variables. Equality and hashing use the
 * base model and whether each listener is present, so setting or clearing the listener changes the
 * model's identity for diffing. addTo records the state that the pre- and post-bind hooks then
 * check against mutation.
 */
package app.di;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class RecipeAiRecommendedMenusThumbnailListModel
        extends DataBindingEpoxyModel
        implements GeneratedModel
{

    private OnModelUnboundListener<RecipeAiRecommendedMenusThumbnailListModel, DataBindingHolder> boundListener;
    private OnModelBoundListener<RecipeAiRecommendedMenusThumbnailListModel, DataBindingHolder> visibilityStateChangedListener;

    @Override
    protected int getDefaultLayout() {
        return ResourceIds.EPOXY_VIEW_RECIPE_AI_RECOMMENDED_MENUS_THUMBNAIL_LIST;
    }

    @Override
    public RecipeAiRecommendedMenusThumbnailListModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * The text is passed to the base id(CharSequence), which turns it into the model's id.
     */
    public RecipeAiRecommendedMenusThumbnailListModel idFromText(CharSequence id) {
        super.id(id);
        return this;
    }

    public RecipeAiRecommendedMenusThumbnailListModel visibilityStateChangedListener(
            OnModelBoundListener<RecipeAiRecommendedMenusThumbnailListModel, DataBindingHolder> visibilityChangedListener)
    {
        // onMutation is called before the write so Epoxy can flag a change made after the model
        // was added.
        onMutation();
        // This field is read in unbindVisibility after each bind; only whether it is null affects
        // equals and hashCode, so swapping one listener for another leaves the model equal.
        this.visibilityStateChangedListener = visibilityChangedListener;
        return this;
    }

    @Override
    public void unbind(DataBindingHolder holder) {
        super.unbind(holder);
        if (boundListener != null) {
            boundListener.onModelUnbound(this, holder);
        }
    }

    /**
     * The model has no variables, so a full bind sets nothing.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
        // A previous model of another class takes the full-bind path; a same-class one has nothing
        // to diff.
        if (!(previousModel instanceof RecipeAiRecommendedMenusThumbnailListModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        RecipeAiRecommendedMenusThumbnailListModel that = (RecipeAiRecommendedMenusThumbnailListModel) previousModel;
    }

    /**
     * Post-bind hook: it calls the listener set by visibilityStateChangedListener(...) with the
     * holder and position, then checks that the model was not mutated during the bind.
     */
    public void unbindVisibility(DataBindingHolder holder, int position) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Pre-bind hook: it checks that the model was not mutated after addTo.
     */
    public void handleVisibilityChanged(EpoxyViewHolder retry, DataBindingHolder dataBindingHolder, int visibilityState) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", visibilityState);
    }

    @Override
    public void handlePreBind(
            EpoxyViewHolder retry,
            Object dataBindingHolder,
            int visibilityState)
    {
        // The holder is cast from Object, so a holder of another type raises ClassCastException.
        handleVisibilityChanged(
                retry,
                (DataBindingHolder) dataBindingHolder,
                visibilityState
        );
    }

    @Override
    public void handlePostBind(Object dataBindingHolder, int position) {
        unbindVisibility(
                (DataBindingHolder) dataBindingHolder,
                position
        );
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RecipeAiRecommendedMenusThumbnailListModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        RecipeAiRecommendedMenusThumbnailListModel that = (RecipeAiRecommendedMenusThumbnailListModel) o;
        // Setting the visibility listener on only one of two otherwise equal models makes them
        // unequal.
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        return (boundListener == null) == (that.boundListener == null);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo, so the state is recorded once the model is registered.
        addWithDebugValidation(controller);
    }

    @Override
    public int hashCode() {
        // Setting only the visibility listener makes the first term 1, which gives
        // super.hashCode() * 31^4 + 29791, since the 1 is then multiplied by 31 three times.
        int result = super.hashCode();
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (boundListener == null ? 0 : 1);
        result = 31 * result + 0;
        result = 31 * result + 0;
        return result;
    }

    @Override
    public String toString() {
        return "ViewRecipeAiRecommendedMenusThumbnailListBindingModel_{" +
                "}" + super.toString();
    }
}
