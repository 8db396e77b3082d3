/*
 * Describes one list row that binds a RecipeStepsItemViewModel into a data-binding layout for an
 * Epoxy list. Callers set the view model and an id with chained setters, then add the row to a
 * controller. Binding proceeds through handlePreBind, setDataBindingVariables and handlePostBind.
 * Unlike a presence-only model, this one compares its view model by value. A changed view model
 * therefore both breaks equality and triggers a rewrite of the binding variable.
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
import com.lorderel.android.syreren.ui.main.recipe.RecipeStepsItemViewModel;

public class RecipePreStepItemModel extends DataBindingEpoxyModel
        implements GeneratedModel {
  /**
   * Passed to the layout's binding variable; may be null.
   */
  private RecipeStepsItemViewModel viewModel;

  private OnModelBoundListener onBoundListener;

  private OnModelUnboundListener onUnboundListener;

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // A false return means the layout has no variable under this id, so the bind stops with an
    // exception rather than leaving the view unfilled.
    if (!binding.setVariable(153, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff, so the full write runs.
    if (!(previousModel instanceof RecipePreStepItemModel)) {
      setDataBindingVariables(binding);
      return;
    }
    RecipePreStepItemModel that = (RecipePreStepItemModel) previousModel;
    // Null-safe value comparison: previous null and current null skips the write, while previous A
    // and current B with A not equal to B writes B.
    if ((viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null)) {
      binding.setVariable(153, viewModel);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The superclass unbinds before the unbound listener is told.
    super.unbind(holder);
    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, holder);
    }
  }

  /**
   * Runs after the view is bound. The listener fires first, then the hash recorded at add time is
   * rechecked for this position.
   */
  public void dispatchBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Called before binding; it only verifies that nothing changed since the model was added.
   */
  public void reportEarlyChange(EpoxyViewHolder diffInfo,
      DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public RecipePreStepItemModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Builds the id from several numbers via the superclass varargs overload, e.g. a recipe and a
   * step index together.
   */
  public RecipePreStepItemModel setIds(Number... idNumbers) {
    super.id(idNumbers);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return ResourceIds.EPOXY_VIEW_LIST_RECIPE_PRE_STEP;
  }

  /**
   * Registers a listener that is notified when this model is bound.
   */
  public RecipePreStepItemModel setOnBoundListener(
      OnModelBoundListener<RecipePreStepItemModel, DataBindingHolder> onBoundListener) {
    // Guards the change first, so a locked model fails before the listener is replaced.
    this.onMutation();
    this.onBoundListener = onBoundListener;
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder diffInfo, Object h, int position) {
    // Casts the untyped holder; any other holder type throws ClassCastException.
    reportEarlyChange(diffInfo, (DataBindingEpoxyModel.DataBindingHolder) h, position);
  }

  @Override
  public void handlePostBind(Object holder, int position) {
    dispatchBind((DataBindingEpoxyModel.DataBindingHolder) holder, position);
  }

  public RecipePreStepItemModel setViewModel(
      RecipeStepsItemViewModel viewModel) {
    // The mutation check must precede the write for the same reason as in setOnBoundListener.
    this.onMutation();
    this.viewModel = viewModel;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RecipePreStepItemModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RecipePreStepItemModel that = (RecipePreStepItemModel) o;
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    // Uses the view model's own equals, so two rows holding equal view models compare equal even
    // when they are different objects.
    if ((viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null)) {
      return false;
    }
    return true;
  }

  @Override
  public void addTo(EpoxyController holder) {
    super.addTo(holder);
    addWithDebugValidation(holder);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    // two empty slots mixed into the hash
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Uses the view model's own hashCode. If that value shifts after the model is added, the
    // bind-time state checks report a change.
    result = 31 * result + (viewModel != null ? viewModel.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ViewListRecipePreStepBindingModel_{"
        + "viewModel=" + viewModel
        + "}"
        + super.toString();
  }
}
