/*
 * Describes one Epoxy list row that binds a RecipeIngredientsItemViewModel and an inSection flag
 * into a data-binding layout. Setters record changes through onMutation(), so Epoxy can check at
 * addTo, pre-bind and post-bind that the model was not edited after a controller received it. The
 * first bind pushes both values and fails if the layout lacks either; a later bind pushes only
 * what differs from the previous model of this type. The view model is tracked only by whether it
 * is set, so equality, hashing and rebinds depend on its presence plus the flag.
 */
package app.di;

import com.lorderel.android.syreren.R;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.lorderel.android.syreren.ui.main.recipe.RecipeIngredientsItemViewModel;

public class ViewListRecipeIngredientsItemBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder> {
    private OnModelBoundListener<ViewListRecipeIngredientsItemBindingModel, DataBindingHolder> boundListener;
    private OnModelUnboundListener<ViewListRecipeIngredientsItemBindingModel, DataBindingHolder> unboundListener;
    private Boolean inSection_Boolean;
    /**
     * Compared only for null-ness everywhere in this class, so swapping in a different non-null
     * view model leaves the models equal and does not rebind it.
     */
    private RecipeIngredientsItemViewModel viewModel_RecipeIngredientsItemViewModel;

    /*
    this method is used to bind data binding
     */
    @Override
    protected void setDataBindingVariables(@NonNull ViewDataBinding binding) {
        // setVariable returns false when the layout has no variable under that id; the throw makes
        // a layout/model mismatch fail on the first bind.
        if (!binding.setVariable(153, viewModel_RecipeIngredientsItemViewModel)) {
            throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(43, inSection_Boolean)) {
            throw new IllegalStateException("The attribute inSection was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    /*
    this method is used to bind data binding
     */
    @Override
    protected void setDataBindingVariables(@NonNull ViewDataBinding binding, @NonNull EpoxyModel<?> previousModel) {
        // With no previous model of this type to diff against, a full bind with its layout checks
        // runs instead.
        if (!(previousModel instanceof ViewListRecipeIngredientsItemBindingModel)) {
            setDataBindingVariables(binding);
            return;
        }
        ViewListRecipeIngredientsItemBindingModel that = (ViewListRecipeIngredientsItemBindingModel) previousModel;
        // Example: old view model A and new view model B, both non-null, push nothing, so the row
        // keeps A; old null and new A pushes A.
        if ((viewModel_RecipeIngredientsItemViewModel == null) != (that.viewModel_RecipeIngredientsItemViewModel == null)) {
            binding.setVariable(153, viewModel_RecipeIngredientsItemViewModel);
        }
        if (inSection_Boolean != null ? !inSection_Boolean.equals(that.inSection_Boolean) : that.inSection_Boolean != null) {
            binding.setVariable(43, inSection_Boolean);
        }
    }

    /*
    this method is used to unbind view holder
     */
    @Override
    public void unbind(@NonNull DataBindingHolder holder) {
        super.unbind(holder);
        OnModelUnboundListener<ViewListRecipeIngredientsItemBindingModel, DataBindingHolder> v = this.unboundListener;
        if (v != null) {
            v.onModelUnbound(this, holder);
        }
    }

    @Override
    public void handlePostBind(@NonNull DataBindingHolder holder, int position) {
        OnModelBoundListener<ViewListRecipeIngredientsItemBindingModel, DataBindingHolder> v = this.boundListener;
        if (v != null) {
            v.onModelBound(this, holder, position);
        }
        // Runs after the bound listener, so edits made by that listener during the bind are
        // reported with this message.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(@NonNull EpoxyViewHolder viewHolder, @NonNull DataBindingHolder holder, int position) {
        // Catches setter calls made after addTo but before the row is bound.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public ViewListRecipeIngredientsItemBindingModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Uses the given text as the model id through the base id(CharSequence); it sets no binding
     * variable and does not call onMutation.
     */
    public ViewListRecipeIngredientsItemBindingModel setText(CharSequence text_CharSequence) {
        super.id(text_CharSequence);
        return this;
    }

    public ViewListRecipeIngredientsItemBindingModel setInSection(Boolean inSection) {
        onMutation();
        this.inSection_Boolean = inSection;
        return this;
    }

    /**
     * Setting this listener also changes equals and hashCode, because the presence of a listener
     * counts in both.
     */
    public ViewListRecipeIngredientsItemBindingModel setBoundListener(
            OnModelBoundListener<ViewListRecipeIngredientsItemBindingModel, DataBindingHolder> boundListener) {
        onMutation();
        this.boundListener = boundListener;
        return this;
    }

    public ViewListRecipeIngredientsItemBindingModel setViewModel(RecipeIngredientsItemViewModel viewModel) {
        onMutation();
        this.viewModel_RecipeIngredientsItemViewModel = viewModel;
        return this;
    }

    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ViewListRecipeIngredientsItemBindingModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }

        ViewListRecipeIngredientsItemBindingModel that = (ViewListRecipeIngredientsItemBindingModel) o;
        if ((this.boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((this.unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        // Only presence is compared, which matches the 0/1 term that hashCode uses for this field.
        if ((viewModel_RecipeIngredientsItemViewModel == null) != (that.viewModel_RecipeIngredientsItemViewModel == null)) {
            return false;
        }
        if (inSection_Boolean != null ? !inSection_Boolean.equals(that.inSection_Boolean) : that.inSection_Boolean != null) {
            return false;
        }
        return true;
    }

    /*
    this method is used to add this model to Epoxy Controller
     */
    @Override
    public void addTo(@NonNull EpoxyController epoxyController) {
        super.addTo(epoxyController);
        // The base addTo registers the model; addWithDebugValidation then records the baseline
        // that the pre- and post-bind checks compare against.
        addWithDebugValidation(epoxyController);
    }

    public int hashCode() {
        // Example: with no listeners, the view model set and inSection null, the steps go
        // result*31, *31, *31, *31, then *31+1, then *31+0.
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (viewModel_RecipeIngredientsItemViewModel == null ? 0 : 1);
        result = 31 * result + (inSection_Boolean != null ? inSection_Boolean.hashCode() : 0);
        return result;
    }

    @Override
    protected int getDefaultLayout() {
        // The layout this row inflates unless a layout is set explicitly on the model.
        return R.layout.epoxy_view_list_recipe_ingredients_item;
    }

    public String toString() {
        return "ViewListRecipeIngredientsItemBindingModel_{" + "viewModel=" + viewModel_RecipeIngredientsItemViewModel +
                ", inSection=" + inSection_Boolean +
                "}" + super.toString();
    }
}
