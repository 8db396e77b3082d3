/*
 * Epoxy data-binding model for a row that carries no data of its own. It chooses its layout, takes
 * an id and a span-size callback, and sets no binding variables. Equality and hashing come from
 * the base model plus whether each of the two listeners is present. addTo records that state so
 * the pre- and post-bind hooks can check that the model was not changed.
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

public class KonafuuniCopyrightItemModel
        extends DataBindingEpoxyModel
        implements GeneratedModel
{

    private OnModelUnboundListener<KonafuuniCopyrightItemModel, DataBindingHolder> boundListener;
    private OnModelBoundListener<KonafuuniCopyrightItemModel, DataBindingHolder> visibilityStateChangedListener;

    @Override
    protected int getDefaultLayout() {
        return ResourceIds.EPOXY_VIEW_KONAFUUNI_COPYRIGHT_ITEM;
    }

    @Override
    public KonafuuniCopyrightItemModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * The base class folds the numbers into a single id, so repeating the same sequence gives the
     * same id.
     */
    public KonafuuniCopyrightItemModel idsFromNumbers(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public KonafuuniCopyrightItemModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback clickListener) {
        super.spanSizeOverride(clickListener);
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
     * The model passes no variables to the layout, so a full bind sets nothing.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
        // With no fields there is nothing to diff, so a previous model of the same class leaves
        // the binding untouched.
        if (!(previousModel instanceof KonafuuniCopyrightItemModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        KonafuuniCopyrightItemModel that = (KonafuuniCopyrightItemModel) previousModel;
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
        if (!(o instanceof KonafuuniCopyrightItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        KonafuuniCopyrightItemModel that = (KonafuuniCopyrightItemModel) o;
        // With no data fields, two models that pass the base check differ only if one has a
        // listener the other lacks.
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        return (boundListener == null) == (that.boundListener == null);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo, so the state is recorded only once the model is registered.
        addWithDebugValidation(controller);
    }

    @Override
    public int hashCode() {
        // With both listeners null, the result is super.hashCode() * 31^4, that is, times 923521,
        // in wrapping int arithmetic.
        int result = super.hashCode();
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (boundListener == null ? 0 : 1);
        result = 31 * result + 0;
        result = 31 * result + 0;
        return result;
    }

    @Override
    public String toString() {
        // The braces stay empty because there are no fields to print.
        return "ViewKonafuuniCopyrightItemBindingModel_{" +
                "}" + super.toString();
    }
}
