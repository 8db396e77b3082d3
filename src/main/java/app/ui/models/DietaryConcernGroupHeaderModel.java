/*
 * Epoxy data-binding model for a group header that shows one title string, bound to the layout
 * variable BR.title. It implements TitledModelBuilder with covariant return types, so setTitle and
 * setIds chain without casts. setTitle calls onMutation before storing. equals and hashCode
 * compare the title by value, letting Epoxy rebind only headers whose text changed.
 */
package app.ui.models;

import com.lorderel.android.data.BR;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class DietaryConcernGroupHeaderModel extends DataBindingEpoxyModel implements GeneratedModel, TitledModelBuilder {
    private OnModelBoundListener onBindListener;
    private OnModelUnboundListener onUnbindListener;
    private String title;

    public DietaryConcernGroupHeaderModel() {
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        // setVariable returns false when the layout declares no title variable, and the model then
        // throws instead of silently showing nothing.
        if (!viewDataBinding.setVariable(BR.title, this.title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel epoxyModel) {
        if (!(epoxyModel instanceof DietaryConcernGroupHeaderModel)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        DietaryConcernGroupHeaderModel bindingModel = (DietaryConcernGroupHeaderModel) epoxyModel;
        String str = this.title;
        // Null-safe comparison: "Fruit" after "Dairy" or after null is rebound, while "Fruit"
        // after "Fruit" or null after null is skipped.
        if (str != null ? !str.equals(bindingModel.title) : bindingModel.title != null) {
            viewDataBinding.setVariable(BR.title, this.title);
        }
    }

    @Override
    public void unbind(DataBindingHolder holder) {
        super.unbind(holder);
        OnModelUnboundListener listener = this.onUnbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    public void onModelBound(DataBindingHolder holder, int i) {
        OnModelBoundListener listener = this.onBindListener;
        if (listener != null) {
            listener.onModelBound(this, holder, i);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    public void onModelChangedBeforeBind(EpoxyViewHolder viewHolder, DataBindingHolder holder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public DietaryConcernGroupHeaderModel setTitle(String str) {
        onMutation();
        this.title = str;
        return this;
    }

    @Override
    public DietaryConcernGroupHeaderModel setIds(Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public DietaryConcernGroupHeaderModel id(long j) {
        super.id(j);
        return this;
    }

    // Untyped entry point of GeneratedModel; forwards to the typed variant.
    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Object obj, int i) {
        onModelChangedBeforeBind(viewHolder, (DataBindingHolder) obj, i);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DietaryConcernGroupHeaderModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        DietaryConcernGroupHeaderModel bindingModel = (DietaryConcernGroupHeaderModel) obj;
        if ((this.onBindListener == null) != (bindingModel.onBindListener == null)) {
            return false;
        }
        if ((this.onUnbindListener == null) != (bindingModel.onUnbindListener == null)) {
            return false;
        }
        String str = this.title;
        if (str != null ? !str.equals(bindingModel.title) : bindingModel.title != null) {
            return false;
        }
        // Reached only when the base state, listener presence and title all match.
        return true;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public int hashCode() {
        // With super.hashCode() of 1 and both listeners null, the prefix is 31^5 = 28629151. A
        // title of "A" adds its hashCode 65, giving 28629216; the title is the last term and is
        // not multiplied again.
        int hashCode = ((((((((super.hashCode() * 31) + (this.onBindListener != null ? 1 : 0)) * 31) + (this.onUnbindListener != null ? 1 : 0)) * 31) + 0) * 31) + 0) * 31;
        String str = this.title;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    protected int getDefaultLayout() {
        // Read from LayoutIds.layoutDietaryConcernGroupHeader each time the default layout is
        // requested.
        return LayoutIds.layoutDietaryConcernGroupHeader;
    }

    @Override
    public void handlePostBind(Object obj, int i) {
        // The cast expects the holder Epoxy created for this model; any other type throws
        // ClassCastException.
        onModelBound((DataBindingHolder) obj, i);
    }

    @Override
    public String toString() {
        // The label differs from the class name; only the title is listed before the base
        // toString.
        return "DialogDietaryConcernGroupHeaderBindingModel_{" + "title=" + this.title + "}" + super.toString();
    }
}
