/*
 * Epoxy model for one dietary-concern row: a controller fills it through setItem and setListener
 * and adds it with addTo, and Epoxy later binds it by pushing item and listener into the layout's
 * binding variables. Each setter calls onMutation before changing state, and
 * validateStateHasNotChangedSinceAdded runs both before and after bind, so a change after the
 * model is added is caught. Epoxy compares models through equals and hashCode, and the partial
 * setDataBindingVariables then pushes only the variables whose comparison differs from the
 * previous model.
 */
package app.ui.models;

import androidx.databinding.ViewDataBinding;
import com.lorderel.android.data.BR;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.DietaryConcernItem;
import com.lorderel.android.syreren.registration.ui.multiple_dietary_concern.DietaryConcernSelectController;

/**
 * Data-binding row pairing one DietaryConcernItem with its listener. The item is compared by value
 * and the listener only by presence.
 */
public class MultipleDietaryConcernListItemModel extends DataBindingEpoxyModel implements GeneratedModel, DietaryConcernItemBuilder {


    /**
     * Compared through its own equals, both in equals and in the partial bind; two null items
     * count as equal.
     */
    private DietaryConcernItem item;


    /**
     * Compared only by whether it is null, in equals, hashCode and the partial bind alike.
     */
    private DietaryConcernSelectController.DietaryConcernListener listener;

    /**
     * Called from unbind, after the superclass unbind, when non-null.
     */
    private com.airbnb.epoxy.OnModelUnboundListener unboundListener;
    /**
     * Set through setBoundListener and called from bindWithBoundListener after bind.
     */
    private com.airbnb.epoxy.OnModelBoundListener boundListener;

    public MultipleDietaryConcernListItemModel() {
        super();
    }

    @Override
    public void unbind(DataBindingHolder holder) {
        super.unbind(holder);
        // Read into a local once, so the null check and the call see the same value.
        com.airbnb.epoxy.OnModelUnboundListener listener = unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    /**
     * Reached from handlePostBind: the bound listener runs first, then the check, so a change the
     * listener makes to the model is caught.
     */
    public void bindWithBoundListener(DataBindingHolder holder, int position) {
        com.airbnb.epoxy.OnModelBoundListener listener = boundListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * Reached from handlePreBind; checks that the state still matches what the model had when it
     * was added to the controller.
     */
    public void bindCheckedModel(EpoxyViewHolder controller, DataBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Returns this typed as the subclass, so chained setter calls keep the concrete type.
     */
    @Override
    public MultipleDietaryConcernListItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public MultipleDietaryConcernListItemModel idString(CharSequence name) {
        // idString forwards to the CharSequence overload of id.
        super.id(name);
        return this;
    }


    @Override
    public MultipleDietaryConcernListItemModel setItem(DietaryConcernItem item) {
        // onMutation runs before the assignment, so a model already added is flagged before its
        // state changes.
        onMutation();
        this.item = item;
        return this;
    }

    @Override
    public MultipleDietaryConcernListItemModel setListener(DietaryConcernSelectController.DietaryConcernListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }



    @Override
    public void handlePreBind(EpoxyViewHolder controller, Object holder, int position) {
        // The cast throws ClassCastException if the holder is not a DataBindingHolder.
        bindCheckedModel(controller, (DataBindingHolder) holder, position);
    }

    @Override
    public MultipleDietaryConcernListItemModel setBoundListener(com.airbnb.epoxy.OnModelBoundListener listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof MultipleDietaryConcernListItemModel)) return false;
        // The base model's equality must hold before any field here is compared.
        if (!super.equals(o)) return false;
        MultipleDietaryConcernListItemModel that = (MultipleDietaryConcernListItemModel)o;
        // Listeners count only by presence: two models with different non-null bound listeners are
        // equal.
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        // Null on both sides counts as equal; otherwise item.equals decides.
        if (item != null ? !item.equals(that.item) : that.item != null) {
            return false;
        }
        // Swapping one non-null listener for another leaves the models equal.
        if ((listener == null) != (that.listener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController p) {
        super.addTo(p);
        // Runs after super.addTo, on the same controller.
        addWithDebugValidation(p);
    }

    @Override
    public int hashCode() {
        // Example with super hash 0, only boundListener and listener set and item null: the steps
        // give 1, 31, 961, 29791, 923521, then 28629152.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        // These two zero terms add no field but still multiply by 31, which shifts every later
        // term.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (item != null ? item.hashCode() : 0);
        // The listener adds 1 or 0 to match the presence-only check in equals.
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    /**
     * When the previous model is the same type, only changed values are pushed. Any other type
     * gets a full bind through Q0.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // A previous model of another type, or null, fails instanceof and gets the full bind.
        if (!(previousModel instanceof MultipleDietaryConcernListItemModel)) {
            this.setDataBindingVariables(binding);
            return;
        }
        MultipleDietaryConcernListItemModel that = (MultipleDietaryConcernListItemModel)previousModel;
        // Pushed only when the items differ by equals; setVariable's result is ignored here,
        // unlike in the full bind.
        if (item != null ? !item.equals(that.item) : that.item != null) {
            binding.setVariable(BR.item, item);
        }
        // A new non-null listener replacing an old non-null one is not pushed here, because only a
        // change in presence counts.
        if ((listener == null) != (that.listener == null)) {
            binding.setVariable(BR.listener, listener);
        }
    }

    /**
     * Both item and listener must be accepted by the binding. Otherwise IllegalStateException
     * names the variable missing from the layout.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // Item is pushed before listener, and a null value is pushed as null.
        if (!binding.setVariable(BR.item, item)) throw new IllegalStateException("The attribute item was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        if (!binding.setVariable(BR.listener, listener)) throw new IllegalStateException("The attribute listener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    @Override
    protected int getDefaultLayout() {
        // LayoutIds is referenced without an import, so it resolves within this package.
        return LayoutIds.layoutEpoxyMultipleDietaryConcernListItemRegistration;
    }

    @Override
    public void handlePostBind(Object object, int position) {
        // Same cast as in handlePreBind.
        bindWithBoundListener((DataBindingHolder) object, position);
    }

    /**
     * Prints item and listener through their own toString, then appends the base model's string.
     */
    public String toString() {
        return "MultipleDietaryConcernListItemRegistrationBindingModel_{" +
                "item=" + item +
                ", listener=" + listener +
                "}" + super.toString();
    }
}
