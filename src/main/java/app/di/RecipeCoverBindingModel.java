/*
 * Supplies the recipe cover row by binding a RecipeViewModel into variable 153 of the cover
 * layout. The view model counts only by presence in three places: the diff rebind, equals and
 * hashCode. As a result, replacing one non-null view model with another does not rebind the view
 * or change equality. A bound listener can be set, and it runs after each bind just before the
 * check that the model has not changed.
 */
package app.di;

import com.lorderel.android.syreren.R;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lorderel.android.syreren.ui.main.recipe.RecipeViewModel;

// Epoxy data binding model for the recipe cover layout.
public class RecipeCoverBindingModel extends DataBindingEpoxyModel implements GeneratedModel {

  private OnModelBoundListener onBoundListener;

  private OnModelUnboundListener onUnboundListener;

  private RecipeViewModel viewModel;


  @Override
  protected void setDataBindingVariables(ViewDataBinding databinding) {
    // A layout without a viewModel variable makes setVariable return false, which ends up here as
    // an exception at first bind.
    if (!databinding.setVariable(153, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof RecipeCoverBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    RecipeCoverBindingModel that = (RecipeCoverBindingModel) previousModel;
    // Suppose the previous model held view model A and this one holds B. Both are non-null, so no
    // call is made and the view keeps A. Only null to non-null, or the reverse, rebinds.
    if ((this.viewModel == null) != (that.viewModel == null)) {
      binding.setVariable(153, viewModel);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, holder);
    }
  }

  public void bindWithListener(DataBindingHolder holder, int position) {
    // The listener receives this model, the holder and the adapter position on every post-bind.
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void bindAfterAdd(EpoxyViewHolder modelList, DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public RecipeCoverBindingModel id(long l) {
    super.id(l);
    return this;
  }

  public RecipeCoverBindingModel setIds(Number... number) {
    super.id(number);
    return this;
  }

  /**
   * Setting a bound listener changes equals and hashCode, because both test its presence.
   * onMutation therefore guards it like any data setter.
   */
  public RecipeCoverBindingModel setOnBoundListener(OnModelBoundListener<RecipeCoverBindingModel, DataBindingHolder> onBoundListener) {
    onMutation();
    this.onBoundListener = onBoundListener;
    return this;
  }

  public RecipeCoverBindingModel setViewModel(RecipeViewModel viewModel
      ) {
    // This goes through onMutation so that a change after adding is caught.
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder modelList, Object holder, int position) {
    DataBindingHolder castedHolder = (DataBindingHolder) holder;
    bindAfterAdd(modelList, castedHolder, position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RecipeCoverBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RecipeCoverBindingModel that = (RecipeCoverBindingModel) o;
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    // A view model that differs only in identity still counts as equal.
    return (viewModel == null) == (that.viewModel == null);
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    // The view model adds 0 or 1, which matches the presence-only equals. Its own hashCode is
    // never consulted.
    result = 31 * result + (viewModel == null ? 0 : 1);
    return result;
  }

  @Override
  protected int getDefaultLayout() {
    // This is the layout whose variable 153 receives the view model.
    return R.layout.epoxy_view_recipe_cover;
  }

  @Override
  public void handlePostBind(Object holder, int position) {
    bindWithListener((DataBindingHolder) holder, position);
  }

  @Override
  public String toString() {
    return "ViewRecipeCoverBindingModel_{"
        + "viewModel=" + viewModel
        + "}" + super.toString();
  }
}
