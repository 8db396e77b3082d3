/*
 * Epoxy data-binding model for a recipe video row that binds a RecipeViewModel to variable 153 and
 * a click listener to variable 151. setViewModel, setBoundListener and setVideoClickListener call
 * onMutation before storing, and the click listener arrives as an OnModelClickListener that is
 * stored as a View.OnClickListener. Diff rebinding, equals and hashCode look only at whether each
 * field is null, so replacing one non-null view model or listener with another is not seen by any
 * of them. The bind hooks validate state before and after binding, and unbind runs the unbound
 * listener.
 */
package app.di;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.ui.main.recipe.RecipeViewModel;

public class ViewRecipeVideoModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel {
  private com.airbnb.epoxy.OnModelBoundListener boundListener;
  private com.airbnb.epoxy.OnModelUnboundListener unboundListener;
  private RecipeViewModel viewModel;
  private View.OnClickListener videoClickListener;


  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // Throws if the layout lacks the variable, instead of leaving the row without its view model.
    if (!dataBinding.setVariable(153, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(151, videoClickListener)) {
      throw new IllegalStateException("The attribute videoClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  // Only rebinds the variables whose presence differs from the previously bound model.
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding,
      com.airbnb.epoxy.EpoxyModel lastModel) {
    // A null or differently typed previous model gets a full bind of both variables.
    if (!(lastModel instanceof ViewRecipeVideoModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    ViewRecipeVideoModel that = (ViewRecipeVideoModel) lastModel;
    // Only a change in presence rebinds: if the previous model held view model A and this one
    // holds B, both non-null, no call is made and the binding keeps A.
    if ((viewModel == null) != (that.viewModel == null)) {
      dataBinding.setVariable(153, viewModel);
    }
    if ((videoClickListener == null) != (that.videoClickListener == null)) {
      dataBinding.setVariable(151, videoClickListener);
    }
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    // Runs after the superclass unbind; the listener is skipped when none was set.
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  public void notifyBound(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    // The check comes after the listener, so changes made inside it are reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void notifyUnbound(com.airbnb.epoxy.EpoxyViewHolder holder,
      com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder viewHolder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ViewRecipeVideoModel id(long id) {
    super.id(id);
    return this;
  }

  public ViewRecipeVideoModel setIds(Number... ids) {
    // The numbers are combined into one model id by EpoxyModel.id(Number...).
    super.id(ids);
    return this;
  }

  public ViewRecipeVideoModel setBoundListener(com.airbnb.epoxy.OnModelBoundListener<ViewRecipeVideoModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> boundListener) {
    // equals compares this listener only by presence, so replacing one non-null listener with
    // another does not make the models differ.
    onMutation();
    this.boundListener = boundListener;
    return this;
  }

  /**
   * Each non-null listener is wrapped in a new WrappedEpoxyModelClickListener, so the stored object is never the one passed
   * in. Null clears the field.
   */
  public ViewRecipeVideoModel setVideoClickListener(
      com.airbnb.epoxy.OnModelClickListener videoClickListener) {
    // Marked before the write, in both the null and non-null branch.
    onMutation();
    if (videoClickListener == null) {
      this.videoClickListener = null;
    } else {
      this.videoClickListener = new com.airbnb.epoxy.WrappedEpoxyModelClickListener(videoClickListener);
    }
    return this;
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object viewHolder, int position) {
    notifyUnbound(holder, (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) viewHolder, position);
  }

  public ViewRecipeVideoModel setViewModel(RecipeViewModel viewModel) {
    onMutation();
    // Because only presence is compared, a new non-null view model does not by itself trigger a
    // diff rebind.
    this.viewModel = viewModel;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ViewRecipeVideoModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ViewRecipeVideoModel that = (ViewRecipeVideoModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    // Presence check only; two different non-null view models compare equal here.
    if ((viewModel == null) != (that.viewModel == null)) {
      return false;
    }
    if ((videoClickListener == null) != (that.videoClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (unboundListener != null ? 1 : 0);
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    // Each field adds 1 if set and 0 if not, so any two non-null view models give the same hash.
    _result = 31 * _result + (viewModel != null ? 1 : 0);
    _result = 31 * _result + (videoClickListener != null ? 1 : 0);
    return _result;
  }

  @Override
  protected int getDefaultLayout() {
    // Reads ResourceIds.EPOXY_VIEW_RECIPE_VIDEO at each call.
    return ResourceIds.EPOXY_VIEW_RECIPE_VIDEO;
  }

  @Override
  public void handlePostBind(Object holder, int position) {
    notifyBound((com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) holder, position);
  }

  @Override
  public String toString() {
    return "ViewRecipeVideoBindingModel_{"
        + "viewModel=" + viewModel
        + ", videoClickListener=" + videoClickListener
        + "}"
        + super.toString();
  }
}
