/*
 * Binds a recipe item view model into a data-binding Epoxy layout. A controller adds it through
 * addTo, which also registers it for debug validation. Epoxy then calls handlePreBind and sets the
 * binding variables, either fully or against a previous model of the same type, and then calls
 * handlePostBind. unbind fires the optional unbound listener. The view model, set through the
 * chainable viewModel setter, is the only bound field. equals and hashCode look only at whether it
 * and the two listeners are present, so they decide when Epoxy treats two models as unchanged.
 */
package app.di;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.lorderel.android.syreren.ui.main.home.basic.BasicRecipeIndiceRecipesItemViewModel;

public class ViewListBasicRecipeIndiceRecipesItemBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

    private BasicRecipeIndiceRecipesItemViewModel viewModel;
    private OnModelBoundListener onModelBoundListener;
    private OnModelUnboundListener<ViewListBasicRecipeIndiceRecipesItemBindingModel, DataBindingHolder> onModelUnboundListener;

    /**
     * Full bind: viewModel is pushed even when null, and the bind fails at once if the layout has
     * no such variable, since setVariable then returns false.
     */
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // 153: data binding variable id of viewModel
        if (!binding.setVariable(153, viewModel)) {
            throw new IllegalStateException("The attribute viewModel was defined in your data binding model"
                  + " (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
        // Any other model type, and a null previous model, gets a full bind.
        if (!(previousModel instanceof ViewListBasicRecipeIndiceRecipesItemBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }

        ViewListBasicRecipeIndiceRecipesItemBindingModel that = (ViewListBasicRecipeIndiceRecipesItemBindingModel) previousModel;

        // Only a switch between null and non-null rewrites the variable, so replacing one non-null
        // view model with another leaves the earlier one bound. setVariable's result is not
        // checked on this path.
        if ((viewModel == null) != (that.viewModel == null)) {
            binding.setVariable(153, viewModel);
        }
    }
    @Override
    public void unbind(DataBindingHolder dataBinding) {
        super.unbind(dataBinding);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, dataBinding);
        }
    }

    @Override
    public void handlePostBind(DataBindingHolder dataBinding, int position) {
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, dataBinding, position);
        }
        // The check runs after the bound listener, so a listener that changes this model is caught
        // here.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder previouslyBoundModel, DataBindingHolder dataBinding, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    protected int getDefaultLayout() {
        return ResourceIds.EPOXY_VIEW_LIST_BASIC_RECIPE_INDICE_RECIPES_ITEM;
    }

    @Override
    public ViewListBasicRecipeIndiceRecipesItemBindingModel id(long id) {
        super.id(id);
        return this;
    }

    public ViewListBasicRecipeIndiceRecipesItemBindingModel id(Number... ids) {
        super.id(ids);
        return this;
    }
    public ViewListBasicRecipeIndiceRecipesItemBindingModel viewModel(BasicRecipeIndiceRecipesItemViewModel viewModel) {
        // Epoxy is notified of the change before the field is written.
        onMutation();
        this.viewModel = viewModel;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ViewListBasicRecipeIndiceRecipesItemBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ViewListBasicRecipeIndiceRecipesItemBindingModel that = (ViewListBasicRecipeIndiceRecipesItemBindingModel) o;
        if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
            return false;
        }
        if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
            return false;
        }
        // Two different non-null view models count as equal here.
        if ((viewModel == null) != (that.viewModel == null)) {
            return false;
        }
        return true;
    }

    @Override
    public void addTo(EpoxyController modelBuilder) {
        super.addTo(modelBuilder);
        addWithDebugValidation(modelBuilder);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + 0;
        // With only viewModel set and a superclass hash of h, the result is h times 31 to the
        // fifth power plus 1, wrapping on int overflow.
        result = 31 * result + (viewModel == null ? 0 : 1);
        return result;
    }

    @Override
    public String toString() {
        return "ViewListBasicRecipeIndiceRecipesItemBindingModel_{"
                + "viewModel=" + viewModel
                + "}" + super.toString();
    }
}
