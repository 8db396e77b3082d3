/*
 * Binds a single string to the title variable of a list row layout through Android data binding,
 * inside the Epoxy RecyclerView library. Chained setters store the string, and onMutation guards
 * against changing the model once it has been added to a controller. On a first bind the value is
 * pushed into the binding. On a rebind against a previous model of this class, the title is pushed
 * only if it changed. equals and hashCode include the title, so a new title makes Epoxy treat the
 * row as changed.
 */
package app.ui.models;

import com.lorderel.android.data.BR;
import androidx.databinding.ViewDataBinding;

public class DietaryConcernItemModel extends com.airbnb.epoxy.DataBindingEpoxyModel
        implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, ModelIdBuilder {

    private com.airbnb.epoxy.OnModelBoundListener<DietaryConcernItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onBindListener;
    private com.airbnb.epoxy.OnModelUnboundListener<DietaryConcernItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onUnbindListener;
    private String title;

    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        // setVariable returns false when the layout declares no variable with this id. This turns
        // a mismatch between layout and model into an immediate exception instead of a blank row.
        if (!dataBinding.setVariable(BR.title, title)) {
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(
            ViewDataBinding dataBinding,
            com.airbnb.epoxy.EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof DietaryConcernItemModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }

        // Only rebind the variables whose values differ from the previously bound model.
        DietaryConcernItemModel that = (DietaryConcernItemModel) previousModel;
        // Null-safe comparison: null against null skips the rebind, while null against "Soy", or
        // "Soy" against "Egg", pushes the new value.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            dataBinding.setVariable(BR.title, title);
        }
    }

    @Override
    public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);

        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, holder);
        }
    }

    @Override
    public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        com.airbnb.epoxy.OnModelBoundListener<DietaryConcernItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener =
                onBindListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }

        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder,
                              com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder,
                              int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public DietaryConcernItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public DietaryConcernItemModel setIds(Number ... modelIds) {
        // Both varargs forms pass the same numbers to the base class, which folds them into one
        // long id, so setIds(1, 2) and id(1, 2) give the same id.
        super.id(modelIds);
        return this;
    }

    @Override
    public DietaryConcernItemModel id(Number... ids) {
        super.id(ids);
        return this;
    }

    public DietaryConcernItemModel setTitle(String title) {
        // Unlike setTitle on the other row models in this package, this one stores the bound title
        // text rather than setting the id.
        return setKey(title);
    }

    @Override
    public DietaryConcernItemModel setKey(String title) {
        // This is called before the assignment so that a change to a model already added to a
        // controller fails before any state is altered.
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DietaryConcernItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        DietaryConcernItemModel that = (DietaryConcernItemModel) o;
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        // The title takes part in equality, so Epoxy's diff sees a changed title as a changed row
        // and rebinds it.
        if (title != null ? !title.equals(that.title) : that.title != null) {
            return false;
        }
        return true;
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + 0;
        // Uses the same fields as equals, in the same order; a null title contributes 0.
        result = 31 * result + (title != null ? title.hashCode() : 0);
        return result;
    }

    @Override
    protected int getDefaultLayout() {
        return LayoutIds.layoutEpoxyDialogDietaryConcernItem;
    }

    @Override
    public String toString() {
        return "DialogDietaryConcernItemBindingModel_{"
                + "title=" + title
                + "}"
                + super.toString();
    }
}
