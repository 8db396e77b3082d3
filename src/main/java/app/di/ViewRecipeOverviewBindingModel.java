package app.di;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.lorderel.android.syreren.ui.main.recipe.RecipeViewModel;

// Epoxy data binding model for the recipe overview layout.
public class ViewRecipeOverviewBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

  private OnModelBoundListener<ViewRecipeOverviewBindingModel, DataBindingHolder> onBoundListener;

  private OnModelUnboundListener<ViewRecipeOverviewBindingModel, DataBindingHolder> onUnboundListener;

  private RecipeViewModel viewModel;

  @Override
  protected void setDataBindingVariables(ViewDataBinding databinding) {
    if (!databinding.setVariable(153, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof ViewRecipeOverviewBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    ViewRecipeOverviewBindingModel that = (ViewRecipeOverviewBindingModel) previousModel;
    if ((this.viewModel == null) != (that.viewModel == null)) {
      binding.setVariable(153, viewModel);
    }
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    super.unbind(holder);
    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, DataBindingHolder object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(DataBindingHolder object, int position) {
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public ViewRecipeOverviewBindingModel setOnChangedCallback(OnModelBoundListener<ViewRecipeOverviewBindingModel, DataBindingHolder> onBoundListener) {
    onMutation();
    this.onBoundListener = onBoundListener;
    return this;
  }

  public ViewRecipeOverviewBindingModel setViewModel(RecipeViewModel viewModel) {
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  public ViewRecipeOverviewBindingModel ids(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  protected int getDefaultLayout() {
    return ResourceIds.EPOXY_VIEW_RECIPE_OVERVIEW;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ViewRecipeOverviewBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ViewRecipeOverviewBindingModel that = (ViewRecipeOverviewBindingModel) o;
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    return (viewModel == null) == (that.viewModel == null);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    result = 31 * result + (viewModel == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    return "ViewRecipeOverviewBindingModel_{"
        + "viewModel=" + viewModel
        + "}" + super.toString();
  }
}
