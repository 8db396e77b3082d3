/*
 * Binds a profile icon and a click listener to a selectable list row through Android data binding
 * for the Epoxy RecyclerView library. The ForWhomCookIconBuilder setters fill the fields and
 * return this for chaining, while setTitle only derives the row id from its text. The full bind
 * pushes both variables and throws if the layout lacks either one. A rebind against a previous
 * model of this class pushes only what differs. The icon is compared by value, but the click
 * listener only by whether it is set, in equals, hashCode and the rebind alike.
 */
package app.ui.models;

import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.registration.ui.for_whom_cook.ProfileIconSelectController;

public class ForWhomCookIconModel extends com.airbnb.epoxy.DataBindingEpoxyModel
        implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, ForWhomCookIconBuilder {

    private com.airbnb.epoxy.OnModelBoundListener<ForWhomCookIconModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onBindListener;
    private com.airbnb.epoxy.OnModelUnboundListener<ForWhomCookIconModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onUnbindListener;
    private ProfileIconSelectController.ProfileIcon icon;
    private android.view.View.OnClickListener onClickListener;

    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        // The icon is bound under the layout variable named data, not icon. Both variables must
        // exist in the layout, or binding fails with an exception.
        if (!dataBinding.setVariable(BR.data, icon)) {
            throw new IllegalStateException("The attribute data was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(BR.onClick, onClickListener)) {
            throw new IllegalStateException("The attribute onClick was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(
            ViewDataBinding dataBinding,
            com.airbnb.epoxy.EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof ForWhomCookIconModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }

        // Only rebind the variables whose values differ from the previously bound model;
        // click listeners are compared by presence only.
        ForWhomCookIconModel that = (ForWhomCookIconModel) previousModel;
        if (icon != null ? !icon.equals(that.icon) : that.icon != null) {
            dataBinding.setVariable(BR.data, icon);
        }
        // Only a change between set and unset rebinds onClick. Replacing one non-null listener
        // with another keeps the earlier listener on the view.
        if ((onClickListener == null) != (that.onClickListener == null)) {
            dataBinding.setVariable(BR.onClick, onClickListener);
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
    public ForWhomCookIconModel setIcon(ProfileIconSelectController.ProfileIcon icon) {
        // onMutation runs first so that an icon change on a model already added to a controller is
        // refused before the field changes.
        onMutation();
        this.icon = icon;
        return this;
    }

    @Override
    public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        com.airbnb.epoxy.OnModelBoundListener<ForWhomCookIconModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener =
                onBindListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }

        // This is checked after the bind listener, so a listener that alters the icon or click
        // listener during bind is reported.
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
    public ForWhomCookIconModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ForWhomCookIconModel setTitle(CharSequence title) {
        // The text is hashed into the model id only; nothing in this class displays it.
        super.id(title);
        return this;
    }

    @Override
    public ForWhomCookIconModel setOnClickListener(android.view.View.OnClickListener onClickListener) {
        onMutation();
        this.onClickListener = onClickListener;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ForWhomCookIconModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ForWhomCookIconModel that = (ForWhomCookIconModel) o;
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        if (icon != null ? !icon.equals(that.icon) : that.icon != null) {
            return false;
        }
        // Because listeners count by presence only, two models that differ only in which listener
        // they hold are equal. Epoxy's diff then will not rebind the row for that change.
        if ((onClickListener == null) != (that.onClickListener == null)) {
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
        // With base hash h and no bind or unbind listener, the result is 887503681·h +
        // 31·iconHash, plus 1 when a click listener is set, all in wrapping int arithmetic.
        result = 31 * result + (icon != null ? icon.hashCode() : 0);
        result = 31 * result + (onClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    protected int getDefaultLayout() {
        // The layout this row inflates; it must declare the data and onClick variables.
        return LayoutIds.for_whom_cook_icon_regist;
    }

    @Override
    public String toString() {
        return "ForWhomCookIconRegistBindingModel_{"
                + "data=" + icon
                + ", onClick=" + onClickListener
                + "}"
                + super.toString();
    }
}
