/*
 * Describes one list row as an Epoxy data-binding model that carries a single
 * BasicRecipeAuthorsItemViewModel. A controller adds the model through addTo. The framework then
 * calls handlePreBind, one of the setDataBindingVariables overloads and handlePostBind, and calls
 * unbind when the row is released. setViewModel calls onMutation before writing, and both bind
 * hooks check that the model has not changed since it was added. equals and hashCode look only at
 * whether the view model and listeners are set.
 */
package app.di;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lorderel.android.syreren.ui.main.home.basic.BasicRecipeAuthorsItemViewModel;

public class BasicRecipeAuthorsListItemBindingModel extends DataBindingEpoxyModel
implements GeneratedModel {
  /**
   * Read in onBindModel after each bind. Only whether it is set counts in equals and hashCode.
   */
  private OnModelBoundListener onModelBoundListener_epoxyGeneratedModelFieldValue;
  private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModelFieldValue;
  private BasicRecipeAuthorsItemViewModel viewModel_BasicRecipeAuthorsItemViewModel;


  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // The full bind pushes the view model into the layout variable with id 153. A false return
    // means the layout declares no such variable, and the bind stops with an exception.
    if (!binding.setVariable(153, viewModel_BasicRecipeAuthorsItemViewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type has no fields to compare against, so the full bind runs
    // instead.
    if (!(previousModel instanceof BasicRecipeAuthorsListItemBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    BasicRecipeAuthorsListItemBindingModel that = (BasicRecipeAuthorsListItemBindingModel) previousModel;

    // Only a switch between null and non-null rebinds, in line with equals. Replacing one non-null
    // view model with another leaves the binding as it was.
    if    ((        viewModel_BasicRecipeAuthorsItemViewModel==null) != 
        (that.viewModel_BasicRecipeAuthorsItemViewModel==null)) {
      binding.setVariable(153, viewModel_BasicRecipeAuthorsItemViewModel);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder  holder) {
    // The base unbind runs first, so the listener is called after the base class has unbound the
    // data binding.
    super.unbind(holder);
    OnModelUnboundListener listener = onModelUnboundListener_epoxyGeneratedModelFieldValue;
    if (listener != null) { listener.onModelUnbound(this, holder); }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder builder, Object holder, int position) {
    // The holder must be a DataBindingHolder. Any other object fails this cast with
    // ClassCastException before validation runs.
    validateBindState(builder, (DataBindingEpoxyModel.DataBindingHolder) holder, position);
  }

  @Override
  public void handlePostBind(Object obj, int index) {
    onBindModel((DataBindingEpoxyModel.DataBindingHolder) obj, index);
  }

  public void onBindModel(DataBindingEpoxyModel.DataBindingHolder  holder,     int position) {
    OnModelBoundListener listener = onModelBoundListener_epoxyGeneratedModelFieldValue;
    if (listener != null) { listener.onModelBound(this, holder, position); }
    // The check runs after the listener, so a listener that edits this model makes the check fail.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position );
  }

  public void validateBindState(EpoxyViewHolder builder, DataBindingEpoxyModel.DataBindingHolder  holder,     int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position );
  }

  @Override
  public BasicRecipeAuthorsListItemBindingModel id(long id) {
    super.id(id);
    return this;
  }

  public BasicRecipeAuthorsListItemBindingModel setIds(Number... ids) {
    // The base id(Number...) combines all the numbers into the one id of this model.
    super.id(ids);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return ResourceIds.EPOXY_VIEW_LIST_BASIC_RECIPE_AUTHORS_LIST_ITEM;
  }

  public BasicRecipeAuthorsListItemBindingModel setViewModel(
      BasicRecipeAuthorsItemViewModel viewModel) {
    // onMutation comes before the write so that Epoxy can reject a change to a model already added
    // to a controller.
    onMutation();
    this.viewModel_BasicRecipeAuthorsItemViewModel = viewModel;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BasicRecipeAuthorsListItemBindingModel)) return false;
    if (!super.equals(o)) return false;
    BasicRecipeAuthorsListItemBindingModel that = (BasicRecipeAuthorsListItemBindingModel) o;
    if ((onModelBoundListener_epoxyGeneratedModelFieldValue == null) != (that.onModelBoundListener_epoxyGeneratedModelFieldValue == null)) { return false; }
    if ((onModelUnboundListener_epoxyGeneratedModelFieldValue == null) != (that.onModelUnboundListener_epoxyGeneratedModelFieldValue == null)) { return false; }
    if ((viewModel_BasicRecipeAuthorsItemViewModel == null) != (that.viewModel_BasicRecipeAuthorsItemViewModel == null)) { return false; }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each flag adds 1 or 0 before the next multiply by 31. Take super.hashCode() as 0, the bound
    // listener set, the unbound listener null and a view model set: the result runs 1, 31, 961,
    // 29791, then 923522. Larger values wrap in int arithmetic.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModelFieldValue != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModelFieldValue != null ? 1 : 0);
    // two slots that always hash as empty
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (viewModel_BasicRecipeAuthorsItemViewModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
        return "ViewListBasicRecipeAuthorsListItemBindingModel_{" +
        "viewModel=" + viewModel_BasicRecipeAuthorsItemViewModel +
        "}" + super.toString();
  }

  @Override
  public void addTo(EpoxyController builder) {
    super.addTo(builder);
    // After the base add, addWithDebugValidation lets the controller run its debug checks on this
    // model.
    addWithDebugValidation(builder);
  }
}
