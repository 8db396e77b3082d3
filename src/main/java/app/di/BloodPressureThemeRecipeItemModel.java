/*
 * Epoxy data-binding model for one blood-pressure theme recipe row. Its setters store a recipe
 * item and a click listener, setDataBindingVariables writes them into the layout's binding, and
 * equals and hashCode let Epoxy tell whether the row changed. Set the fields through the chained
 * setters before addTo, because addTo records the model's state and the pre- and post-bind hooks
 * check that this state has not changed since. The recipe item counts in equality by its own
 * equals, while the listener fields count only by whether they are null.
 */
package app.di;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.lorderel.android.syreren.ui.main.relief.bloodpressure.BloodPressureThemeRecipeItem;

/**
 * Implementing the builder interface lets each setter return this concrete type, so calls can be
 * chained.
 */
public class BloodPressureThemeRecipeItemModel
        extends DataBindingEpoxyModel
        implements GeneratedModel,
                BloodPressureThemeRecipeModelBuilder
{

    /**
     * Notified in unbind after the base class has unbound the holder; only whether it is null
     * affects equals and hashCode.
     */
    private OnModelUnboundListener<BloodPressureThemeRecipeItemModel, DataBindingHolder> boundListener;
    /**
     * Invoked from unbindVisibility after each bind with the holder and position; like
     * boundListener, it counts in equality only by presence.
     */
    private OnModelBoundListener<BloodPressureThemeRecipeItemModel, DataBindingHolder> visibilityStateChangedListener;

    private BloodPressureThemeRecipeItem model;
    private View.OnClickListener onClickListener;

    @Override
    protected int getDefaultLayout() {
        return ResourceIds.relief_blood_pressure_theme_recipe_item;
    }

    @Override
    public BloodPressureThemeRecipeItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public BloodPressureThemeRecipeItemModel setTitle(CharSequence title) {
        // The title goes to the base id(CharSequence), so it becomes the model's id and is neither
        // kept as a field nor bound to the layout.
        super.id(title);
        return this;
    }

    @Override
    public BloodPressureThemeRecipeItemModel setRecipe(BloodPressureThemeRecipeItem model) {
        // onMutation runs before the write so Epoxy can flag a change made to a model already
        // added to a controller.
        onMutation();
        this.model = model;
        return this;
    }

    @Override
    public BloodPressureThemeRecipeItemModel setOnClickListener(View.OnClickListener listener) {
        onMutation();
        this.onClickListener = listener;
        return this;
    }

    @Override
    public void unbind(DataBindingHolder holder) {
        super.unbind(holder);
        if (boundListener != null) {
            boundListener.onModelUnbound(this, holder);
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        // setVariable returns false when the layout has no variable with this id, and that result
        // is turned into an IllegalStateException at bind time.
        if (!dataBinding.setVariable(84, model)) {
            throw new IllegalStateException("The attribute model was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(99, onClickListener)) {
            throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
        // A previous model of another class, or a null one, gives nothing to diff against, so
        // every variable is set.
        if (!(previousModel instanceof BloodPressureThemeRecipeItemModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }
        BloodPressureThemeRecipeItemModel that = (BloodPressureThemeRecipeItemModel) previousModel;
        // model is compared with equals and the listener by presence only, as in equals and
        // hashCode.
        if ((model != null ? !model.equals(that.model) : that.model != null)) {
            dataBinding.setVariable(84, model);
        }
        // Only a switch between null and non-null reaches the binding; a change from one non-null
        // listener to another is not pushed here.
        if ((onClickListener == null) != (that.onClickListener == null)) {
            dataBinding.setVariable(99, onClickListener);
        }
    }

    /**
     * Post-bind hook: it tells visibilityStateChangedListener about the bind, then checks that the
     * model was not mutated while binding.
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
        // Both hooks get the holder as Object and cast it, so a holder of any other type raises
        // ClassCastException.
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
        if (!(o instanceof BloodPressureThemeRecipeItemModel)) {
            return false;
        }
        // The base comparison runs first, so two models with equal fields still differ if their
        // base state, such as the id, differs.
        if (!super.equals(o)) {
            return false;
        }
        BloodPressureThemeRecipeItemModel that = (BloodPressureThemeRecipeItemModel) o;
        // Because listeners are compared by presence only, two models holding different non-null
        // listeners are equal.
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        // model is compared with equals. hashCode follows the same rule.
        if ((model != null ? !model.equals(that.model) : that.model != null)) {
            return false;
        }
        return (onClickListener == null) == (that.onClickListener == null);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Runs after super.addTo, so the model is registered first and then its state is recorded
        // for the later bind checks.
        addWithDebugValidation(controller);
    }

    @Override
    public int hashCode() {
        // Each term is folded in as 31 * result + term in wrapping int arithmetic. With every
        // listener and the model null, each term is 0, so the result is super.hashCode() * 31^6,
        // that is, times 887503681.
        int result = super.hashCode();
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (boundListener != null ? 1 : 0);
        // These two constant 0 terms carry no field, but each still multiplies the result by 31.
        result = 31 * result + 0;
        result = 31 * result + 0;
        // The model contributes its own hashCode, or 0 when it is absent.
        result = 31 * result + (model != null ? model.hashCode() : 0);
        result = 31 * result + (onClickListener == null ? 0 : 1);
        return result;
    }

    @Override
    public String toString() {
        // Prints the model and the click listener, followed by the base class's own string.
        return "ReliefBloodPressureThemeRecipeItemBindingModel_{" +
                "model=" + model +
                ", onClickListener=" + onClickListener +
                "}" + super.toString();
    }

    // the setters under the names BloodPressureDetailController's builder calls use
    public BloodPressureThemeRecipeItemModel item(BloodPressureThemeRecipeItem item) { return setRecipe(item); }

    public BloodPressureThemeRecipeItemModel onClickListener(View.OnClickListener listener) { return setOnClickListener(listener); }
}
