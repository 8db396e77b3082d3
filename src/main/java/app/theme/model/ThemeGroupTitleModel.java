/*
 * An Epoxy data-binding model for a group title row: it holds one title string and writes it into
 * the layout's TITLE binding variable. handlePreBind runs before binding and handlePostBind after,
 * and both check that nothing mutated the model after it was added to a controller. setTitle goes
 * through onMutation so such late changes are caught. equals and hashCode feed Epoxy's diffing by
 * comparing the title and only whether each listener is set.
 */
package app.theme.model;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class ThemeGroupTitleModel extends DataBindingEpoxyModel implements GeneratedModel {
    private OnModelBoundListener changeListener;

    private OnModelUnboundListener bindListener;

    private String title;


    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        // setVariable returns false when the layout declares no variable with this id, so a layout
        // without a title variable fails fast here instead of showing a blank row.
        if (!dataBinding.setVariable(app.theme.model.BindingIds.TITLE, this.title))
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout."); 
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
        // With no previous model of this type there is nothing to diff against, so every variable
        // is bound in full.
        if (!(previousModel instanceof ThemeGroupTitleModel)) {
            setDataBindingVariables(dataBinding);
            return;
        } 
        ThemeGroupTitleModel that = (ThemeGroupTitleModel)previousModel;
        // Null-safe change test: previous "A" and new "A" skips the call; previous "B" and new
        // null rebinds the variable to null.
        if ((this.title != null) ? !this.title.equals(that.title) : (that.title != null))
            dataBinding.setVariable(app.theme.model.BindingIds.TITLE, this.title); 
    }

    @Override
    public void unbind(DataBindingHolder holder) {
        super.unbind(holder);
        if (this.bindListener != null)
            this.bindListener.onModelUnbound(this, holder); 
    }

    public void notifyBound(DataBindingHolder holder, int position) {
        if (this.changeListener != null)
            this.changeListener.onModelBound(this, holder, position); 
        // Runs after the listener, so a listener that mutates the model during the bind is also
        // reported.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void checkModelChanged(EpoxyViewHolder controller, DataBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ThemeGroupTitleModel id(long id) {
        super.id(id);
        return this;
    }

    public ThemeGroupTitleModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    /**
     * onMutation runs before the assignment, so Epoxy can reject the change once the model has
     * been added to a controller.
     */
    public ThemeGroupTitleModel setTitle(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, Object holder, int position) {
        checkModelChanged(controller, (DataBindingHolder)holder, position);
    }

    @SuppressWarnings(value={"unchecked"})
    public boolean equals(Object o) {
        if (o == this)
            return true; 
        if (!(o instanceof ThemeGroupTitleModel))
            return false; 
        if (!super.equals(o))
            return false; 
        ThemeGroupTitleModel that = (ThemeGroupTitleModel)o;
        // Listeners are compared only by whether they are set, so two models with different
        // non-null listeners still count as equal.
        if (((this.changeListener == null) ? 1 : 0) != ((that.changeListener == null) ? 1 : 0))
            return false; 
        if (((this.bindListener == null) ? 1 : 0) != ((that.bindListener == null) ? 1 : 0))
            return false; 
        if ((this.title != null) ? !this.title.equals(that.title) : (that.title != null))
            return false; 
        return true;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    public int hashCode() {
        int _result = super.hashCode();
        // Mirrors equals: only listener presence and the title contribute, so equal models hash
        // alike, and each step multiplies the running value by 31.
        _result = 31 * _result + ((this.changeListener != null) ? 1 : 0);
        _result = 31 * _result + ((this.bindListener != null) ? 1 : 0);
        _result = 31 * _result + 0;
        _result = 31 * _result + 0;
        _result = 31 * _result + ((this.title != null) ? this.title.hashCode() : 0);
        return _result;
    }

    @Override
    protected int getDefaultLayout() {
        return ThemeLayoutIds.groupTitleLayoutId;
    }

    @Override
    public void handlePostBind(Object object, int position) {
        notifyBound((DataBindingHolder)object, position);
    }

    public String toString() {
        return "ThemeGroupTitleBindingModel_{title=" + this.title + "}" + super
                .toString();
    }
}
