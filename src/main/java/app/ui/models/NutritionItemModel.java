/*
 * Binds one nutrition standard row to its layout through data binding, carrying the standard plus
 * three flags that the layout reads as leftMarginIs3l, rightMarginIs3l and isEnergy. Callers fill
 * it through chained setters, each of which calls onMutation before storing its value, and then
 * add it to an Epoxy controller. On a first bind all four variables are pushed. A rebind over a
 * previous instance of this type pushes only the values that differ. equals and hashCode cover all
 * four values but only the presence of each listener, so they decide when the diff sees a change.
 */
package app.ui.models;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lorderel.android.data.BR;
import com.lorderel.android.data.model.NutritionStandard;

public class NutritionItemModel extends DataBindingEpoxyModel implements GeneratedModel, NutritionStandardModelBuilder {
    /**
     * Compared with equals, so a new NutritionStandard instance with equal content counts as no
     * change and is not rebound.
     */
    private NutritionStandard nutrition;
    private boolean leftMarginIs3l;
    private boolean rightMarginIs3l;
    private boolean isEnergy;
    private com.airbnb.epoxy.OnModelUnboundListener unboundListener;
    /**
     * Only whether this is null enters equals and hashCode.
     */
    private com.airbnb.epoxy.OnModelBoundListener boundListener;

    public NutritionItemModel() {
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
        // Runs after the listener, so a mutation made inside the callback is caught with this
        // message.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void bindCheckedModel(EpoxyViewHolder controller, DataBindingHolder holder, int position) {
        // Compares the current hash with the one stored by addTo; any setter called after adding
        // makes this throw before binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);

    }

    @Override
    public NutritionItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public NutritionItemModel withId(CharSequence id) {
        super.id(id);
        return this;
    }

    /**
     * isSelected stores isEnergy; isExpanded and isVisible likewise set
     * leftMarginIs3l and rightMarginIs3l.
     */
    @Override
    public NutritionItemModel isSelected(boolean  isEnergy) {
        onMutation();
        this.isEnergy = isEnergy;
        return this;
    }

    @Override
    public NutritionItemModel isExpanded(boolean leftMarginIs3l) {
        onMutation();
        this.leftMarginIs3l = leftMarginIs3l;
        return this;
    }

    @Override
    public NutritionItemModel isVisible(boolean rightMarginIs3l) {
        onMutation();
        this.rightMarginIs3l = rightMarginIs3l;
        return this;
    }

    @Override
    public NutritionItemModel nutritionStandard(NutritionStandard nutrition) {
        onMutation();
        this.nutrition = nutrition;
        return this;
    }

    // The names Epoxy gives the model's attributes, as the nutrition standard's controller calls them.
    @Override
    public NutritionItemModel id(CharSequence id) {
        // Goes through withId, which calls super.id directly; calling id(CharSequence) unqualified
        // from there would loop back into this method.
        return withId(id);
    }

    @Override
    public NutritionItemModel spanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback override) {
        // Delegates to withSpanSizeOverride, which reaches the superclass implementation without
        // returning here.
        return withSpanSizeOverride(override);
    }

    public NutritionItemModel selected(boolean isEnergy) {
        // Passes through isSelected, so the mutation check still runs for the short name.
        return isSelected(isEnergy);
    }

    public NutritionItemModel expanded(boolean leftMarginIs3l) {
        return isExpanded(leftMarginIs3l);
    }

    public NutritionItemModel visible(boolean rightMarginIs3l) {
        return isVisible(rightMarginIs3l);
    }

    @Override
    public NutritionItemModel withSpanSizeOverride(com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback override) {
        // This must call the superclass method. spanSizeOverride in this class delegates back to
        // this method, so an unqualified call would recurse without end.
        super.spanSizeOverride(override);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof NutritionItemModel)) return false;
        if (!super.equals(o)) return false;
        NutritionItemModel that = (NutritionItemModel)o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        // Null-safe comparison: two null standards are equal, but a null standard and a non-null
        // one are not.
        if (nutrition != null ? !nutrition.equals(that.nutrition) : that.nutrition != null) {
            return false;
        }
        if (leftMarginIs3l != that.leftMarginIs3l) {
            return false;
        }
        if (rightMarginIs3l != that.rightMarginIs3l) {
            return false;
        }
        if (isEnergy != that.isEnergy) {
            return false;
        }
        return true;
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController p) {
        super.addTo(p);
        addWithDebugValidation(p);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + 0;
        // These terms follow the same fields as equals, so equal models produce equal hashes. Only
        // listener presence, never the listener itself, is hashed.
        result = 31 * result + (nutrition != null ? nutrition.hashCode() : 0);
        result = 31 * result + (leftMarginIs3l ? 1 : 0);
        result = 31 * result + (rightMarginIs3l ? 1 : 0);
        result = 31 * result + (isEnergy ? 1 : 0);
        return result;
    }


    @Override
    public void handlePreBind(EpoxyViewHolder controller, Object holder, int position) {
        bindCheckedModel(controller, (DataBindingHolder) holder, position);
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // Only a previous NutritionItemModel has bound values to compare against. Any other type
        // gets the full bind, which also checks that the layout declares every variable.
        if (!(previousModel instanceof NutritionItemModel)) {
            setDataBindingVariables(binding);
            return;
        }
        NutritionItemModel that = (NutritionItemModel)previousModel;
        // Suppose the previous model had isEnergy false and this one has isEnergy true, with the
        // same standard and margins. Then only BR.isEnergy is set, and the other three variables
        // keep their bound values.
        if (nutrition != null ? !nutrition.equals(that.nutrition) : that.nutrition != null) {
            binding.setVariable(BR.nutrition, nutrition);
        }
        if (leftMarginIs3l != that.leftMarginIs3l) {
            binding.setVariable(BR.leftMarginIs3l, leftMarginIs3l);
        }
        if (rightMarginIs3l != that.rightMarginIs3l) {
            binding.setVariable(BR.rightMarginIs3l, rightMarginIs3l);
        }
        if (isEnergy != that.isEnergy) {
            binding.setVariable(BR.isEnergy, isEnergy);
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout declares no variable with that id. A layout
        // missing any of the four variables therefore fails on the first full bind instead of
        // showing empty values.
        if (!binding.setVariable(BR.nutrition, nutrition)) throw new IllegalStateException("The attribute nutrition was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");

        if (!binding.setVariable(BR.leftMarginIs3l, leftMarginIs3l)) throw new IllegalStateException("The attribute leftMarginIs3l was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        if (!binding.setVariable(BR.rightMarginIs3l, rightMarginIs3l)) throw new IllegalStateException("The attribute rightMarginIs3l was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        if (!binding.setVariable(BR.isEnergy, isEnergy)) throw new IllegalStateException("The attribute isEnergy was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    @Override
    protected int getDefaultLayout() {
        // The layout inflated for this row unless another is set on the model.
        return LayoutIds.yourNutritionItem;
    }

    /**
     * The cast throws ClassCastException if the holder is not an DataBindingHolder.
     */
    @Override
    public void handlePostBind(Object object, int position) {
        bindWithBoundListener((DataBindingHolder) object, position);
    }

    public String toString() {
        return "YourNutritionItemBindingModel_{" +
                "nutrition=" + nutrition +
                ", leftMarginIs3l=" + leftMarginIs3l +
                ", rightMarginIs3l=" + rightMarginIs3l +
                ", isEnergy=" + isEnergy +
                "}" + super.toString();
    }
}
