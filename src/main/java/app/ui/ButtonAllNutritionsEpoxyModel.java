/*
 * Epoxy data-binding model for a single button whose only bound variable is a click listener. The
 * controller adds it through addTo, Epoxy calls handlePreBind and handlePostBind around binding,
 * and unbind notifies an optional callback. Both binding hooks check that the model was not
 * changed after being added. Equality and hashing look only at whether each listener or callback
 * is null, not at which object it is, so swapping one listener for another leaves the model equal.
 */
package app.ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class ButtonAllNutritionsEpoxyModel extends DataBindingEpoxyModel implements GeneratedModel {
    private OnModelUnboundListener visibilityCallback;
    private OnModelBoundListener boundCallback;
    private View.OnClickListener onClickListener;


    @Override
    public ButtonAllNutritionsEpoxyModel id(long j) {
        super.id(j);
        return this;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        // setVariable returns false when the layout declares no variable with this id, and that is
        // turned into an exception rather than a button shown without a listener.
        if (!viewDataBinding.setVariable(BindingIds.onClickListener, this.onClickListener)) {
            throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel previousModel) {
        // Without a previous model of this type there is nothing to compare against, so all
        // variables are bound.
        if (!(previousModel instanceof ButtonAllNutritionsEpoxyModel)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        ButtonAllNutritionsEpoxyModel buttonAllNutritionsEpoxyModel = (ButtonAllNutritionsEpoxyModel) previousModel;
        View.OnClickListener onClickListener = this.onClickListener;
        // Rebinds only when the listener goes from null to non-null or back, which matches equals,
        // since equals also compares listeners only by whether they are null. Replacing one
        // non-null listener with another leaves the earlier one on the view.
        if ((onClickListener == null) != (buttonAllNutritionsEpoxyModel.onClickListener == null)) {
            viewDataBinding.setVariable(BindingIds.onClickListener, onClickListener);
        }
    }

    /**
     * Sets the model id from the given text through Epoxy's CharSequence id overload. The text
     * itself is neither stored nor bound to the layout.
     */
    public ButtonAllNutritionsEpoxyModel setDescription(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    public ButtonAllNutritionsEpoxyModel setOnClickListener(View.OnClickListener onClickListener) {
        // onMutation runs before the write so that Epoxy's mutation check sees the change before
        // the field is changed.
        onMutation();
        this.onClickListener = onClickListener;
        return this;
    }

    public void handleAddedHook(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int i) {
        // Called from handlePreBind. It fails if the model's state has changed since it was added
        // to the controller.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    public void handleBoundHook(DataBindingEpoxyModel.DataBindingHolder holder, int i) {
        OnModelBoundListener boundCallback = this.boundCallback;
        if (boundCallback != null) {
            boundCallback.onModelBound(this, holder, i);
        }
        // Checked after the bound callback, so a callback that changes the model is caught here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        // The base unbind runs first, then the optional unbound callback receives this model and
        // the holder.
        super.unbind(holder);
        OnModelUnboundListener visibilityCallback = this.visibilityCallback;
        if (visibilityCallback != null) {
            visibilityCallback.onModelUnbound(this, holder);
        }
    }

    @Override
    protected int getDefaultLayout() {
        // The button_all_nutritions layout, read from a non-final static field, so reassigning
        // that field changes what is inflated.
        return LayoutIds.layoutIdA;
    }

    @Override
    public void addTo(EpoxyController p) {
        super.addTo(p);
        // Runs Epoxy's debug validation after the base class has added the model to the
        // controller.
        addWithDebugValidation(p);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof ButtonAllNutritionsEpoxyModel)) {
            return false;
        }

        // The base equals compares the model's own state, such as id and layout, before the
        // null-ness checks below.
        if (!super.equals(obj)) {
            return false;
        }

        ButtonAllNutritionsEpoxyModel buttonAllNutritionsEpoxyModel = (ButtonAllNutritionsEpoxyModel) obj;
        if ((this.boundCallback == null) != (buttonAllNutritionsEpoxyModel.boundCallback == null)) {
            return false;
        }

        if ((this.visibilityCallback == null) != (buttonAllNutritionsEpoxyModel.visibilityCallback == null)) {
            return false;
        }

        return (this.onClickListener == null) == (buttonAllNutritionsEpoxyModel.onClickListener == null);
    }

    @Override
    public int hashCode() {
        // Each present listener or callback adds 1 at its step. With base hash h, a bound callback
        // set, no visibility callback and a click listener set, the result is (h*31+1)*31^4+1. The
        // int arithmetic wraps on overflow.
        int hashCode = ((((super.hashCode() * 31) + (this.boundCallback != null ? 1 : 0)) * 31) + (this.visibilityCallback != null ? 1 : 0)) * 31;
        int hashCode2 = (((hashCode + 0) * 31) + 0) * 31;
        return hashCode2 + (this.onClickListener != null ? 1 : 0);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Object obj, int i) {
        // Epoxy passes the holder as Object; the cast assumes the DataBindingHolder that a
        // DataBindingEpoxyModel creates.
        handleAddedHook(viewHolder, (DataBindingEpoxyModel.DataBindingHolder) obj, i);
    }

    @Override
    public void handlePostBind(Object obj, int i) {
        handleBoundHook((DataBindingEpoxyModel.DataBindingHolder) obj, i);
    }

    @Override
    public String toString() {
        // Only the click listener is printed, followed by the base model's own string.
        return "ButtonAllNutritionsBindingModel_{onClickListener=" + this.onClickListener + "}" + super.toString();
    }
}
