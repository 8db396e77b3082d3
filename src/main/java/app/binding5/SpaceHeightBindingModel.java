/*
 * Epoxy data-binding model for a spacer layout bound with two int variables, height and color,
 * both 0 until set. Setters call onMutation and then write the field. A first bind pushes both
 * values, and a rebind over a previous spacer pushes only those that differ. equals and hashCode
 * compare the two ints and the presence of the listeners. addTo, with the pre- and post-bind
 * hooks, checks that nothing changed between being added and being bound.
 */
package app.binding5;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class SpaceHeightBindingModel extends DataBindingEpoxyModel
        implements GeneratedModel, SpaceHeightModelBuilder {
    private OnModelBoundListener boundListener;
    private OnModelUnboundListener unboundListener;
    private int color;
    private int height;

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // height is bound before color. If the layout lacks height, the exception stops color from
        // being set.
        if (!binding.setVariable(BindingIds.height, this.height)) {
            throw new IllegalStateException("The attribute height was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingIds.color, this.color))
            throw new IllegalStateException("The attribute color was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    // Only variables that differ from the previously bound model are set again.
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        if (!(previousModel instanceof SpaceHeightBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        SpaceHeightBindingModel that = (SpaceHeightBindingModel) previousModel;
        // Plain int comparison. A previous height of 16 and a new one of 16 skips the set, while
        // 16 to 24 sets 24.
        if (this.height != that.height)
            binding.setVariable(BindingIds.height, this.height);
        if (this.color != that.color)
            binding.setVariable(BindingIds.color, this.color);
    }

    @Override
    public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);
        if (this.unboundListener != null)
            this.unboundListener.onModelUnbound(this, holder);
    }

    @Override
    public SpaceHeightBindingModel setColor(int color) {
        // onMutation runs before the write, so Epoxy can refuse a change to a model that is
        // already added to a controller.
        onMutation();
        this.color = color;
        return this;
    }

    public void notifyBound(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        if (this.boundListener != null)
            this.boundListener.onModelBound(this, holder, position);
        // Runs after the bound listener, so a listener that calls setHeight or setColor on this
        // model fails this check.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void checkChangedBeforeBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SpaceHeightBindingModel setHeight(int height) {
        onMutation();
        this.height = height;
        return this;
    }

    @Override
    public SpaceHeightBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SpaceHeightBindingModel key(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Object holder, int position) {
        // The cast assumes a DataBindingHolder; any other holder type throws ClassCastException.
        checkChangedBeforeBind(viewHolder, (DataBindingEpoxyModel.DataBindingHolder) holder, position);
    }

    /**
     * This is not in SpaceHeightModelBuilder and not marked as an override. It hands the numbers
     * to Epoxy's id(Number...), which combines them into one model id, and returns this typed
     * model for chaining.
     */
    public SpaceHeightBindingModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public SpaceHeightBindingModel setSpanSizeCallback(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof SpaceHeightBindingModel))
            return false;
        if (!super.equals(o))
            return false;
        SpaceHeightBindingModel that = (SpaceHeightBindingModel) o;
        if ((this.boundListener == null) != (that.boundListener == null))
            return false;
        if ((this.unboundListener == null) != (that.unboundListener == null))
            return false;
        if (this.height != that.height)
            return false;
        return this.color == that.color;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (this.boundListener != null ? 1 : 0);
        result = 31 * result + (this.unboundListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + 0;
        // height and color are added as raw ints, so the sum wraps on overflow. For example, super
        // hash 0, no listeners, height 16 and color 0 give 16*31 = 496.
        result = 31 * result + this.height;
        result = 31 * result + this.color;
        return result;
    }

    @Override
    protected int getDefaultLayout() {
        return LayoutIds.spaceHeightLayout;
    }

    @Override
    public void handlePostBind(Object holder, int position) {
        notifyBound((DataBindingEpoxyModel.DataBindingHolder) holder, position);
    }

    @Override
    public String toString() {
        return "SpaceHeightBindingModel_{height=" + this.height + ", color=" + this.color + "}" + super.toString();
    }
}
