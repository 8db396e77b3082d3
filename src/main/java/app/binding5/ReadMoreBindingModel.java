/*
 * Epoxy data-binding model for a layout with a single onClick variable. Callers set a click
 * listener through the builder setters, and at bind time the listener is pushed into the layout's
 * binding. Setters call onMutation before writing. addTo, together with the pre- and post-bind
 * hooks, checks that the model has not changed between being added and being bound. equals and
 * hashCode look only at whether each listener is present, never at which listener it is.
 */
package app.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

public class ReadMoreBindingModel extends DataBindingEpoxyModel
        implements GeneratedModel, ReadMoreModelBuilder {
    private OnModelBoundListener boundListener;
    private OnModelUnboundListener unboundListener;
    /**
     * The only value bound into the layout. Both click setters write it, so the later call wins.
     */
    private View.OnClickListener clickListener;

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout has no variable with this id, and here that
        // becomes an IllegalStateException instead of a silent no-op.
        if (!binding.setVariable(BindingIds.onClick, this.clickListener)) {
            throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    // Only variables that differ from the previously bound model are set again.
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        if (!(previousModel instanceof ReadMoreBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        ReadMoreBindingModel that = (ReadMoreBindingModel) previousModel;
        // Only presence is compared. Null to non-null, or the reverse, triggers a set, while
        // replacing one non-null listener with another leaves the binding as it was, matching how
        // equals treats the field.
        if ((this.clickListener == null) != (that.clickListener == null))
            binding.setVariable(BindingIds.onClick, this.clickListener);
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
        if (this.unboundListener != null)
            this.unboundListener.onModelUnbound(this, holder);
    }

    public void notifyBound(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        if (this.boundListener != null)
            this.boundListener.onModelBound(this, holder, position);
        // Runs after the bound listener, so a listener that mutates this model fails this check.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void checkChangedBeforeBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        // viewHolder and holder are not used; only the model's state since addTo is checked.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ReadMoreBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ReadMoreBindingModel key(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ReadMoreBindingModel setOnClickListener(View.OnClickListener onClick) {
        // onMutation runs before the write, so Epoxy can refuse a change to a model that is
        // already added to a controller.
        onMutation();
        this.clickListener = onClick;
        return this;
    }

    @Override
    public ReadMoreBindingModel setOnClickListenerModel(OnModelClickListener onClick) {
        onMutation();
        // Null clears the listener. Otherwise the model-level listener is wrapped so it can serve
        // as the View.OnClickListener handed to the binding.
        if (onClick == null)
            this.clickListener = null;
        else
            this.clickListener = new WrappedEpoxyModelClickListener(onClick);
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Object holder, int position) {
        // The cast assumes Epoxy passes a DataBindingHolder; any other holder type throws
        // ClassCastException here.
        checkChangedBeforeBind(viewHolder, (DataBindingEpoxyModel.DataBindingHolder) holder, position);
    }

    @Override
    public ReadMoreBindingModel setSpanSizeCallback(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof ReadMoreBindingModel))
            return false;
        if (!super.equals(o))
            return false;
        ReadMoreBindingModel that = (ReadMoreBindingModel) o;
        if ((this.boundListener == null) != (that.boundListener == null))
            return false;
        if ((this.unboundListener == null) != (that.unboundListener == null))
            return false;
        return (this.clickListener == null) == (that.clickListener == null);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo. The checks in handlePreBind and notifyBound compare against the
        // state captured when the model is added.
        addWithDebugValidation(controller);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 or 0 for its presence, and the two zero terms keep fixed slots. For
        // example, with super hash h and only a click listener set, the result is h*31^5 + 1. This
        // agrees with equals, which compares presence only.
        result = 31 * result + (this.boundListener != null ? 1 : 0);
        result = 31 * result + (this.unboundListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (this.clickListener != null ? 1 : 0);
        return result;
    }

    @Override
    protected int getDefaultLayout() {
        return LayoutIds.readMoreLayout;
    }

    @Override
    public void handlePostBind(Object holder, int position) {
        notifyBound((DataBindingEpoxyModel.DataBindingHolder) holder, position);
    }

    @Override
    public String toString() {
        return "ReadMoreBindingModel_{onClick=" + this.clickListener + "}" + super.toString();
    }
}
