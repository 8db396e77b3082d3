/*
 * Epoxy data-binding model for a section header layout bound with four variables: title, subTitle,
 * isNew and visibility. Builder setters write title and subTitle after calling onMutation. The
 * first bind pushes all four values into the binding, while a rebind over a previous header pushes
 * only those that differ. equals and hashCode use the same value comparisons plus the presence of
 * the bound and unbound listeners. addTo, with the pre- and post-bind hooks, checks that nothing
 * changed between being added and being bound.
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

public class SectionHeaderBindingModel extends DataBindingEpoxyModel
        implements GeneratedModel, SectionHeaderModelBuilder {
    private OnModelBoundListener boundListener;
    private OnModelUnboundListener unboundListener;
    /**
     * isNew starts false and visibility starts null. Both are still bound, compared and hashed
     * like the other fields.
     */
    private boolean isNew;
    private String subTitle;
    private String title;
    /**
     * A boxed Integer, so null is a valid state. It is passed to the binding as null and compared
     * with null-safe equals.
     */
    private Integer visibility;

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // Variables are set in the order title, subTitle, isNew, visibility. The first one the
        // layout lacks throws, and the ones after it are never set.
        if (!binding.setVariable(BindingIds.title, this.title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingIds.subTitle, this.subTitle)) {
            throw new IllegalStateException("The attribute subTitle was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        // isNew is boxed to a Boolean here because setVariable takes an Object.
        if (!binding.setVariable(BindingIds.isNew, this.isNew)) {
            throw new IllegalStateException("The attribute isNew was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(BindingIds.visibility, this.visibility))
            throw new IllegalStateException("The attribute visibility was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }

    // Only variables that differ from the previously bound model are set again.
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        if (!(previousModel instanceof SectionHeaderBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        SectionHeaderBindingModel that = (SectionHeaderBindingModel) previousModel;
        // Null-safe string comparison. "A" against "A" skips the set, null against "A" or "A"
        // against "B" sets the new value, and null against null skips.
        if (this.title != null ? !this.title.equals(that.title) : that.title != null)
            binding.setVariable(BindingIds.title, this.title);
        if (this.subTitle != null ? !this.subTitle.equals(that.subTitle) : that.subTitle != null)
            binding.setVariable(BindingIds.subTitle, this.subTitle);
        if (this.isNew != that.isNew)
            binding.setVariable(BindingIds.isNew, this.isNew);
        // Integers are compared with equals, not identity, so two distinct Integer objects holding
        // the same value count as unchanged.
        if (this.visibility != null ? !this.visibility.equals(that.visibility) : that.visibility != null)
            binding.setVariable(BindingIds.visibility, this.visibility);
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
        // Checked after the bound listener runs, so a listener that calls setTitle or setSubTitle
        // on this model fails the check.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void checkChangedBeforeBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SectionHeaderBindingModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public SectionHeaderBindingModel key(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public SectionHeaderBindingModel setSpanSizeCallback(EpoxyModel.SpanSizeOverrideCallback callback) {
        super.spanSizeOverride(callback);
        return this;
    }

    @Override
    public SectionHeaderBindingModel setSubTitle(String subTitle) {
        // onMutation runs before the write, so Epoxy can refuse a change to a model that is
        // already added to a controller.
        onMutation();
        this.subTitle = subTitle;
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Object holder, int position) {
        // The cast assumes a DataBindingHolder; any other holder type throws ClassCastException.
        checkChangedBeforeBind(viewHolder, (DataBindingEpoxyModel.DataBindingHolder) holder, position);
    }

    @Override
    public SectionHeaderBindingModel setTitle(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this)
            return true;
        if (!(o instanceof SectionHeaderBindingModel))
            return false;
        if (!super.equals(o))
            return false;
        SectionHeaderBindingModel that = (SectionHeaderBindingModel) o;
        if ((this.boundListener == null) != (that.boundListener == null))
            return false;
        if ((this.unboundListener == null) != (that.unboundListener == null))
            return false;
        // These are the same null-safe comparisons as the rebinding diff, so two models equal here
        // would make that diff set no variable.
        if (this.title != null ? !this.title.equals(that.title) : that.title != null)
            return false;
        if (this.subTitle != null ? !this.subTitle.equals(that.subTitle) : that.subTitle != null)
            return false;
        if (this.isNew != that.isNew)
            return false;
        return !(this.visibility != null ? !this.visibility.equals(that.visibility) : that.visibility != null);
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
        // The two zero terms occupy fixed slots. A null title, subTitle or visibility adds 0, and
        // isNew adds 1 or 0. For example, with every field at its default and no listeners, the
        // result is super.hashCode() multiplied by 31 eight times, wrapping as int arithmetic
        // does.
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (this.title != null ? this.title.hashCode() : 0);
        result = 31 * result + (this.subTitle != null ? this.subTitle.hashCode() : 0);
        result = 31 * result + (this.isNew ? 1 : 0);
        result = 31 * result + (this.visibility != null ? this.visibility.hashCode() : 0);
        return result;
    }

    @Override
    protected int getDefaultLayout() {
        return LayoutIds.sectionHeaderLayout;
    }

    @Override
    public void handlePostBind(Object holder, int position) {
        notifyBound((DataBindingEpoxyModel.DataBindingHolder) holder, position);
    }

    @Override
    public String toString() {
        return "SectionHeaderBindingModel_{title=" + this.title + ", subTitle=" + this.subTitle + ", isNew=" + this.isNew + ", visibility=" + this.visibility + "}" + super.toString();
    }
}
