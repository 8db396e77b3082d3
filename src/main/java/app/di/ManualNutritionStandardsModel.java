/*
 * Describes one list row whose layout is bound through Android data binding to a single
 * ManualNutritionStandardItemViewModel. Callers configure it with chained setters, each passing
 * through onMutation before storing, then add it to an EpoxyController. On bind, the view model
 * goes into layout variable 153, and on a rebind against a previous model of this class it is
 * written only when its nullness differs. equals and hashCode feed Epoxy's diffing and count the
 * listeners and view model only by whether they are set.
 */
package app.di;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.lorderel.android.syreren.ui.main.profile.manualnutrition.ManualNutritionStandardItemViewModel;

public class ManualNutritionStandardsModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  private OnModelBoundListener<ManualNutritionStandardsModel, DataBindingEpoxyModel.DataBindingHolder> onBindListener_Epoxy;
  private OnModelUnboundListener<ManualNutritionStandardsModel, DataBindingEpoxyModel.DataBindingHolder> onUnbindListener_Epoxy;
  private ManualNutritionStandardItemViewModel viewModel;

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // setVariable returns false when the layout declares no variable with this id, so a layout
    // without the viewModel variable fails at bind time instead of rendering an empty row.
    if(!dataBinding.setVariable(153, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
    // Any other previous model type, or null, gives no baseline to diff against, so every variable
    // is bound in full.
    if (!(previousModel instanceof ManualNutritionStandardsModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    ManualNutritionStandardsModel that = (ManualNutritionStandardsModel) previousModel;
    // Only a switch between null and non-null counts as a change; when both models hold a non-null
    // view model, even a different one, the variable is not written again.
    if ((viewModel == null) != (that.viewModel == null)) {
      dataBinding.setVariable(153, viewModel);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The unbind listener is called only after the base class has finished its own unbind.
    super.unbind(holder);
    if (onUnbindListener_Epoxy != null) {
      onUnbindListener_Epoxy.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(final DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (onBindListener_Epoxy != null) {
      onBindListener_Epoxy.onModelBound(this, object, position);
    }
    // The check runs after the bound listener, so a listener that changes the model during bind is
    // caught with this message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final DataBindingEpoxyModel.DataBindingHolder object,
      int position) {
    // Compares the current state with what was recorded when the model was added, catching setters
    // called after addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ManualNutritionStandardsModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ManualNutritionStandardsModel id(@Nullable CharSequence key) {
    super.id(key);
    return this;
  }

  public ManualNutritionStandardsModel viewModel(
      @Nullable ManualNutritionStandardItemViewModel viewModel) {
    // onMutation runs before the write so a model that has already been added to a controller is
    // rejected before the old value is replaced.
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  @Nullable
  public ManualNutritionStandardItemViewModel getViewModel() {
    return viewModel;
  }

  @Override
  @LayoutRes
  protected int getDefaultLayout() {
    return ResourceIds.manualNutritionStandardsLayout;
  }

  public ManualNutritionStandardsModel onBind(
      OnModelBoundListener<ManualNutritionStandardsModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onBindListener_Epoxy = listener;
    return this;
  }

  public ManualNutritionStandardsModel onUnbind(
      OnModelUnboundListener<ManualNutritionStandardsModel, DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.onUnbindListener_Epoxy = listener;
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // After the base addTo, addWithDebugValidation records the state that the pre- and post-bind
    // checks compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ManualNutritionStandardsModel)) {
      return false;
    }
    // The base comparison covers state such as id and layout before this class's own fields are
    // checked.
    if (!super.equals(o)) {
      return false;
    }
    ManualNutritionStandardsModel that = (ManualNutritionStandardsModel) o;
    if ((onBindListener_Epoxy == null) != (that.onBindListener_Epoxy == null)) {
      return false;
    }
    if ((onUnbindListener_Epoxy == null) != (that.onUnbindListener_Epoxy == null)) {
      return false;
    }
    if ((viewModel == null) != (that.viewModel == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 31 and adds 1 for a set field or 0 for an unset one, and the two
    // fixed 0 steps still shift the sum; with a base hash of 0 and only onBind set, the steps give
    // 1, 31, 961, 29791, 923521.
    int result = super.hashCode();
    result = 31 * result + (onBindListener_Epoxy != null ? 1 : 0);
    result = 31 * result + (onUnbindListener_Epoxy != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (viewModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ViewListManualNutritionStandardsBindingModel_{"
        + "viewModel=" + viewModel
        + "}"
        + super.toString();
  }
}
