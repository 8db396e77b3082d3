/*
 * Binds a row with two click targets, one for dinner and one for the daily choice, plus a nullable
 * Boolean isDaily, to its layout through data binding. Setters call onMutation, store the value
 * and return this for chaining, and the short alias setters and the id and spanSizeOverride
 * overrides route into them. The first bind pushes all three variables. A rebind pushes only those
 * whose comparison in equals differs. Click listeners are compared only by whether they are null,
 * so replacing one non-null listener with another does not make the models differ.
 */
package app.ui.models;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lorderel.android.data.BR;

public class NutritionSelectDailyModel extends DataBindingEpoxyModel implements GeneratedModel, NutritionSelectDailyBuilder {

    private com.airbnb.epoxy.OnModelUnboundListener unboundListener;
    private com.airbnb.epoxy.OnModelBoundListener boundListener;
    /**
     * Nullable. Two nulls compare equal, and null is passed to the binding as it is.
     */
    private Boolean isDaily;
    private View.OnClickListener onClickDinner;
    private View.OnClickListener onClickDaily;

    public NutritionSelectDailyModel() {
        super();
    }

    @Override
    public void unbind(DataBindingHolder holder) {
        super.unbind(holder);
        com.airbnb.epoxy.OnModelUnboundListener listener = unboundListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    public void bindWithBoundListener(DataBindingHolder holder, int position) {
        com.airbnb.epoxy.OnModelBoundListener listener = boundListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }
        // Checked after the listener, so a change made in the callback surfaces here with this
        // message.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void bindCheckedModel(EpoxyViewHolder controller, DataBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public NutritionSelectDailyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public NutritionSelectDailyModel idString(CharSequence name) {
        // Calls super.id because id(CharSequence) in this class delegates to this method, and an
        // unqualified call would recurse.
        super.id(name);
        return this;
    }

    @Override
    public NutritionSelectDailyModel setIsDaily(Boolean isDaily) {
        onMutation();
        this.isDaily = isDaily;
        return this;
    }

    @Override
    public NutritionSelectDailyModel setOnClickDaily(View.OnClickListener listener) {
        onMutation();
        this.onClickDaily = listener;
        return this;
    }


    @Override
    public void handlePreBind(EpoxyViewHolder controller, Object holder, int position) {
        bindCheckedModel(controller, (DataBindingHolder) holder, position);
    }

    @Override
    public NutritionSelectDailyModel setOnClickDinner(View.OnClickListener onClickDinner) {
        onMutation();
        this.onClickDinner = onClickDinner;
        return this;
    }

    // The names Epoxy gives the model's attributes, as the nutrition standard's controller calls them.
    @Override
    public NutritionSelectDailyModel id(CharSequence id) {
        return idString(id);
    }

    @Override
    public NutritionSelectDailyModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback override) {
        return spanSizeLookup(override);
    }

    public NutritionSelectDailyModel isDaily(Boolean isDaily) {
        return setIsDaily(isDaily);
    }

    public NutritionSelectDailyModel onClickDaily(View.OnClickListener listener) {
        return setOnClickDaily(listener);
    }

    public NutritionSelectDailyModel onClickDinner(View.OnClickListener listener) {
        return setOnClickDinner(listener);
    }

    @Override
    public NutritionSelectDailyModel spanSizeLookup(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback spanSizeLookup) {
        // The superclass call is required: spanSizeOverride here delegates to this method, so an
        // unqualified call would never return.
        super.spanSizeOverride(spanSizeLookup);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof NutritionSelectDailyModel)) return false;
        if (!super.equals(o)) return false;
        NutritionSelectDailyModel that = (NutritionSelectDailyModel)o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if (isDaily != null ? !isDaily.equals(that.isDaily) : that.isDaily != null) {
            return false;
        }
        // Listeners are matched only on presence, so two rows with different non-null click
        // handlers are equal, and the diff does not rebind them for that reason.
        if ((onClickDinner == null) != (that.onClickDinner == null)) {
            return false;
        }
        if ((onClickDaily == null) != (that.onClickDaily == null)) {
            return false;
        }
        return true;
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController p) {
        super.addTo(p);
        // Stores the hash that the checks in handlePreBind and handlePostBind compare against.
        addWithDebugValidation(p);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (isDaily != null ? isDaily.hashCode() : 0);
        result = 31 * result + (onClickDinner != null ? 1 : 0);
        result = 31 * result + (onClickDaily != null ? 1 : 0);
        return result;
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        if (!(previousModel instanceof NutritionSelectDailyModel)) {
            setDataBindingVariables(binding);
            return;
        }
        NutritionSelectDailyModel that = (NutritionSelectDailyModel)previousModel;
        // Only changed variables are written. For example, a previous isDaily of TRUE and a
        // current one of FALSE, with both listeners present in each, sets just BR.isDaily.
        if (isDaily != null ? !isDaily.equals(that.isDaily) : that.isDaily != null) {
            binding.setVariable(BR.isDaily, isDaily);
        }
        // Swapping one non-null dinner listener for another is not pushed by this path, since only
        // a change in nullness triggers setVariable. The same holds for onClickDaily below.
        if ((onClickDinner == null) != (that.onClickDinner == null)) {
            binding.setVariable(BR.onClickDinner, onClickDinner);
        }
        if ((onClickDaily == null) != (that.onClickDaily == null)) {
            binding.setVariable(BR.onClickDaily, onClickDaily);
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // Throws when the layout lacks the variable and names the attribute, so a layout change
        // that drops a variable surfaces on the first full bind.
        if (!binding.setVariable(BR.isDaily, isDaily)) throw new IllegalStateException("The attribute isDaily was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");

        if (!binding.setVariable(BR.onClickDinner, onClickDinner)) throw new IllegalStateException("The attribute onClickDinner was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        if (!binding.setVariable(BR.onClickDaily, onClickDaily)) throw new IllegalStateException("The attribute onClickDaily was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    @Override
    protected int getDefaultLayout() {
        // The layout inflated for this row unless another is set on the model.
        return LayoutIds.yourNutritionSelectDaily;
    }

    @Override
    public void handlePostBind(Object object, int position) {
        bindWithBoundListener((DataBindingHolder) object, position);
    }

    public String toString() {
        return "YourNutritionSelectDailyBindingModel_{" +
                "isDaily=" + isDaily +
                ", onClickDinner=" + onClickDinner +
                ", onClickDaily=" + onClickDaily +
                "}" + super.toString();
    }
}
