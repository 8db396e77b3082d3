/*
 * Epoxy data-binding model for a row that binds no data. It provides its layout and id, sets no
 * binding variables, and bases equals and hashCode on the base model plus whether each listener is
 * present. addTo records that state, and the pre- and post-bind hooks check it so that a model
 * changed after being added is caught.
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

public class ProgressbarModel
        extends DataBindingEpoxyModel
        implements GeneratedModel
{

    private OnModelUnboundListener<ProgressbarModel, DataBindingHolder> boundListener;
    private OnModelBoundListener<ProgressbarModel, DataBindingHolder> visibilityStateChangedListener;

    @Override
    protected int getDefaultLayout() {
        return ResourceIds.EPOXY_VIEW_PROGRESSBAR;
    }

    @Override
    public ProgressbarModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * The base class folds the numbers into one id, so a repeated sequence gives the same id.
     */
    public ProgressbarModel idsFromNumbers(Number... ids) {
        super.id(ids);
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
     * No variables are passed, so a full bind sets nothing on the layout.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
        // Another class or null takes the full-bind path; a same-class previous model has nothing
        // to compare.
        if (!(previousModel instanceof ProgressbarModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        ProgressbarModel that = (ProgressbarModel) previousModel;
    }

    /**
     * Post-bind hook: it notifies visibilityStateChangedListener, then checks that the model was
     * not mutated during the bind.
     */
    public void unbindVisibility(DataBindingHolder holder, int position) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Pre-bind hook: it checks that the model was not mutated between being added and being bound.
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
        if (!(o instanceof ProgressbarModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ProgressbarModel that = (ProgressbarModel) o;
        // Apart from the base state, models differ only when one has a listener the other lacks.
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        return (boundListener == null) == (that.boundListener == null);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo, so the recorded state belongs to a model that is already
        // registered.
        addWithDebugValidation(controller);
    }

    @Override
    public int hashCode() {
        // With both listeners null, this gives super.hashCode() * 31^4, that is, times 923521,
        // with int overflow wrapping.
        int result = super.hashCode();
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (boundListener == null ? 0 : 1);
        result = 31 * result + 0;
        result = 31 * result + 0;
        return result;
    }

    @Override
    public String toString() {
        return "ViewProgressbarBindingModel_{" +
                "}" + super.toString();
    }
}
