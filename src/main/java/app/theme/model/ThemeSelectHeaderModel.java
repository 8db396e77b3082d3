/*
 * An Epoxy data-binding model for the theme selection header, a row with no bound data: it only
 * supplies its layout and takes part in Epoxy's bind lifecycle. The pre- and post-bind hooks still
 * run the mutation checks. Equality depends only on the superclass state and on whether each
 * listener is set.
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

public class ThemeSelectHeaderModel extends DataBindingEpoxyModel implements GeneratedModel {
    private OnModelBoundListener changeListener;

    private OnModelUnboundListener bindListener;


    /**
     * No variables to set, so the layout's binding is left as inflated.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {}

    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
        // Whatever the previous model, no field can differ and need rebinding; the fallback calls
        // the empty full bind.
        if (!(previousModel instanceof ThemeSelectHeaderModel)) {
            setDataBindingVariables(dataBinding);
            return;
        } 
        ThemeSelectHeaderModel that = (ThemeSelectHeaderModel)previousModel;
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
        // Runs after the listener, so mutations made inside it are reported.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void checkModelChanged(EpoxyViewHolder controller, DataBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ThemeSelectHeaderModel id(long id) {
        super.id(id);
        return this;
    }

    public ThemeSelectHeaderModel id(CharSequence key) {
        super.id(key);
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
        if (!(o instanceof ThemeSelectHeaderModel))
            return false; 
        if (!super.equals(o))
            return false; 
        ThemeSelectHeaderModel that = (ThemeSelectHeaderModel)o;
        // Having no fields of its own, two headers differ only by superclass state or by which
        // listeners are set.
        if (((this.changeListener == null) ? 1 : 0) != ((that.changeListener == null) ? 1 : 0))
            return false; 
        if (((this.bindListener == null) ? 1 : 0) != ((that.bindListener == null) ? 1 : 0))
            return false; 
        return true;
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    public int hashCode() {
        // Starts from the superclass hash; the later terms add only the listener flags and two
        // constant zeros, each step multiplying by 31.
        int _result = super.hashCode();
        _result = 31 * _result + ((this.changeListener != null) ? 1 : 0);
        _result = 31 * _result + ((this.bindListener != null) ? 1 : 0);
        _result = 31 * _result + 0;
        _result = 31 * _result + 0;
        return _result;
    }

    @Override
    protected int getDefaultLayout() {
        // The header layout comes from the shared ThemeLayoutIds table.
        return ThemeLayoutIds.selectHeaderLayoutId;
    }

    @Override
    public void handlePostBind(Object object, int position) {
        notifyBound((DataBindingHolder)object, position);
    }

    public String toString() {
        // No fields of its own, so the braces stay empty before the superclass details.
        return "ThemeSelectHeaderBindingModel_{}" + super.toString();
    }
}
