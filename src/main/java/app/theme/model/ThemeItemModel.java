/*
 * An Epoxy data-binding model for one selectable theme row: it carries a title, a numeric item id
 * and the screen's SelectThemeViewModel, and writes each into its binding variable (TITLE,
 * ITEM_ID, VIEW_MODEL) on bind. The three setters pass through onMutation, so changes made after
 * the model is added are caught by the pre- and post-bind checks. equals, hashCode and the partial
 * rebind compare the title and item id by value. They compare the view model and the listeners
 * only by whether they are set.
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
import com.lorderel.android.syreren.study_theme.select_theme.SelectThemeViewModel;

public class ThemeItemModel extends DataBindingEpoxyModel implements GeneratedModel {
    private OnModelBoundListener changeListener;

    private OnModelUnboundListener bindListener;

    private String title;

    private Integer itemId;

    private SelectThemeViewModel viewModel;


    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        if (!dataBinding.setVariable(app.theme.model.BindingIds.TITLE, this.title))
            throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout."); 
        // Each variable is checked separately, so the exception names the first one the layout
        // lacks; title is checked before itemId and viewModel.
        if (!dataBinding.setVariable(app.theme.model.BindingIds.ITEM_ID, this.itemId))
            throw new IllegalStateException("The attribute itemId was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout."); 
        if (!dataBinding.setVariable(app.theme.model.BindingIds.VIEW_MODEL, this.viewModel))
            throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout."); 
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
        // Rebinding against a model of another type, or against none, falls back to setting all
        // three variables.
        if (!(previousModel instanceof ThemeItemModel)) {
            setDataBindingVariables(dataBinding);
            return;
        } 
        ThemeItemModel that = (ThemeItemModel)previousModel;
        if ((this.title != null) ? !this.title.equals(that.title) : (that.title != null))
            dataBinding.setVariable(app.theme.model.BindingIds.TITLE, this.title); 
        // Integer.equals compares values, so item ids 5 and 5 held in different boxes skip the
        // rebind.
        if ((this.itemId != null) ? !this.itemId.equals(that.itemId) : (that.itemId != null))
            dataBinding.setVariable(app.theme.model.BindingIds.ITEM_ID, this.itemId); 
        // Only a change between null and non-null triggers a rebind: replacing one non-null view
        // model with another leaves the earlier one bound to the view.
        if (((this.viewModel == null) ? 1 : 0) != ((that.viewModel == null) ? 1 : 0))
            dataBinding.setVariable(app.theme.model.BindingIds.VIEW_MODEL, this.viewModel); 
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
        // Checked after the bound listener runs, so mutations made inside that listener are
        // reported too.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    public void checkModelChanged(EpoxyViewHolder controller, DataBindingHolder holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ThemeItemModel id(long id) {
        super.id(id);
        return this;
    }

    public ThemeItemModel id(CharSequence key) {
        super.id(key);
        return this;
    }

    public ThemeItemModel setItemId(Integer itemId) {
        // onMutation comes first, so a model already added to a controller is rejected before its
        // state changes.
        onMutation();
        this.itemId = itemId;
        return this;
    }

    public ThemeItemModel setTitle(String title) {
        onMutation();
        this.title = title;
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder controller, Object holder, int position) {
        checkModelChanged(controller, (DataBindingHolder)holder, position);
    }

    public ThemeItemModel setViewModel(SelectThemeViewModel viewModel) {
        onMutation();
        this.viewModel = viewModel;
        return this;
    }

    @SuppressWarnings(value={"unchecked"})
    public boolean equals(Object o) {
        if (o == this)
            return true; 
        if (!(o instanceof ThemeItemModel))
            return false; 
        if (!super.equals(o))
            return false; 
        ThemeItemModel that = (ThemeItemModel)o;
        // Listener presence, not identity, decides equality, matching the hash below.
        if (((this.changeListener == null) ? 1 : 0) != ((that.changeListener == null) ? 1 : 0))
            return false; 
        if (((this.bindListener == null) ? 1 : 0) != ((that.bindListener == null) ? 1 : 0))
            return false; 
        if ((this.title != null) ? !this.title.equals(that.title) : (that.title != null))
            return false; 
        if ((this.itemId != null) ? !this.itemId.equals(that.itemId) : (that.itemId != null))
            return false; 
        // Consistent with the partial rebind: two different non-null view models compare equal.
        if (((this.viewModel == null) ? 1 : 0) != ((that.viewModel == null) ? 1 : 0))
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
        _result = 31 * _result + ((this.changeListener != null) ? 1 : 0);
        _result = 31 * _result + ((this.bindListener != null) ? 1 : 0);
        // The two constant zero terms add nothing of the model's state; they only scale the value
        // built from earlier fields by 31 again.
        _result = 31 * _result + 0;
        _result = 31 * _result + 0;
        _result = 31 * _result + ((this.title != null) ? this.title.hashCode() : 0);
        _result = 31 * _result + ((this.itemId != null) ? this.itemId.hashCode() : 0);
        // The view model adds 1 when set and 0 when null, the same presence test used in equals.
        _result = 31 * _result + ((this.viewModel == null) ? 0 : 1);
        return _result;
    }

    @Override
    protected int getDefaultLayout() {
        // Default row layout, used unless another layout is set on the model.
        return ThemeLayoutIds.themeItemLayoutId;
    }

    @Override
    public void handlePostBind(Object object, int position) {
        // Cast because GeneratedModel passes the holder untyped.
        notifyBound((DataBindingHolder)object, position);
    }

    public String toString() {
        return "ThemeItemBindingModel_{title=" + this.title + ", itemId=" + this.itemId + ", viewModel=" + this.viewModel + "}" + super
                .toString();
    }
}
