/*
 * Binds seven values into a food list item layout: a weighted food, a nullable Boolean flag, a
 * view model, a photo geometry and three click listeners. Setters call onMutation and return the
 * model for chaining. addTo records the hash that handlePreBind and handlePostBind later check, so
 * any change after adding fails at bind time. The value fields weightedFood, containBrateRen and
 * foodPhotoGeometry are compared with their own equals, while the view model and listeners count
 * only by whether they are set. That split runs through equals, hashCode and the partial rebind
 * alike.
 */
package app.di;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorderel.android.data.model.KinuPhotoGeometry;
import com.lorderel.android.data.model.WeightedFood;
import com.lorderel.android.syreren.ui.main.result.SearchResultViewModel;

public class ViewFoodListItemModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<Object> {
  /**
   * Unbound listener, run at the end of unbind; equality sees only whether it is set.
   */
  private com.airbnb.epoxy.OnModelUnboundListener<ViewFoodListItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> bindCallback;
  /**
   * Bound listener, run after each bind and before the post-bind hash check.
   */
  private com.airbnb.epoxy.OnModelBoundListener<ViewFoodListItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> boundListener;
  private WeightedFood weightedFood;
  /**
   * Boxed Boolean, so null is passed to the layout as its own value and is distinct from false in
   * equals.
   */
  private Boolean containBrateRen;
  /**
   * Holds the View.OnClickListener wrapper built by its setter, not the callback passed in; the
   * other two listener fields work the same way.
   */
  private View.OnClickListener addDraftClickListener;
  private SearchResultViewModel viewModel;
  private View.OnClickListener addToEvvevanClickListener;
  private View.OnClickListener clickListener;
  /**
   * Compared by value in equals, hashCode and the partial rebind, like weightedFood and
   * containBrateRen.
   */
  private com.lorderel.android.data.model.KinuPhotoGeometry foodPhotoGeometry;

  /**
   * Called through handlePostBind; the listener runs first and the hash check last, so a listener
   * that edits the model is caught.
   */
  public void bindWithListener(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder headComponentHolderCallback,
      int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, headComponentHolderCallback, position);
    }
    super.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePostBind(Object headComponentHolderCallback, int position) {
    bindWithListener(
        (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) headComponentHolderCallback, position);
  }

  /**
   * Called through handlePreBind; throws if any setter ran after addTo, since the hash then
   * differs from the one recorded there.
   */
  public void reportChangedBeforeBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder,
      com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder headComponentHolderCallback, int position) {
    super.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, Object headComponentHolderCallback,
      int position) {
    reportChangedBeforeBind(viewHolder, (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) headComponentHolderCallback, position);
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder headComponentHolderCallback) {
    super.unbind(headComponentHolderCallback);
    if (bindCallback != null) {
      bindCallback.onModelUnbound(this, headComponentHolderCallback);
    }
  }

  /**
   * Sets all seven variables in a fixed order. setVariable returns false for an id the layout does
   * not declare, so the first missing variable throws IllegalStateException and the ones after it
   * stay unset.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {
    if (!viewDataBinding.setVariable(158, weightedFood)) {
      throw new IllegalStateException("The attribute wightedFood was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!viewDataBinding.setVariable(47, containBrateRen)) {
      throw new IllegalStateException("The attribute isContainBrateRen was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!viewDataBinding.setVariable(3, addDraftClickListener)) {
      throw new IllegalStateException("The attribute addDraftClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!viewDataBinding.setVariable(153, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!viewDataBinding.setVariable(4, addToEvvevanClickListener)) {
      throw new IllegalStateException("The attribute addToEvvevanClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!viewDataBinding.setVariable(17, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!viewDataBinding.setVariable(32, foodPhotoGeometry)) {
      throw new IllegalStateException("The attribute foodPhotoGeometry was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding viewDataBinding,
      com.airbnb.epoxy.EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff, so every variable is set through the
    // full bind.
    if (!(previousModel instanceof ViewFoodListItemModel)) {
      setDataBindingVariables(viewDataBinding);
      return;
    }
    ViewFoodListItemModel viewFoodListItemModel = (ViewFoodListItemModel) previousModel;
    // Null-safe value test: the variable is reset when exactly one side is null, or both are set
    // and not equal; a new food equal to the old one skips the call.
    if (weightedFood != null ? !weightedFood.equals(viewFoodListItemModel.weightedFood) : viewFoodListItemModel.weightedFood != null) {
      viewDataBinding.setVariable(158, weightedFood);
    }
    if (containBrateRen != null ? !containBrateRen.equals(viewFoodListItemModel.containBrateRen) : viewFoodListItemModel.containBrateRen != null) {
      viewDataBinding.setVariable(47, containBrateRen);
    }
    // Listeners and the view model are compared by presence, matching equals, so a new listener
    // object replacing an old one is not pushed; only a switch from null to set, or from set to
    // null, is.
    if ((addDraftClickListener == null) != (viewFoodListItemModel.addDraftClickListener == null)) {
      viewDataBinding.setVariable(3, addDraftClickListener);
    }
    if ((viewModel == null) != (viewFoodListItemModel.viewModel == null)) {
      viewDataBinding.setVariable(153, viewModel);
    }
    if ((addToEvvevanClickListener == null) != (viewFoodListItemModel.addToEvvevanClickListener == null)) {
      viewDataBinding.setVariable(4, addToEvvevanClickListener);
    }
    if ((clickListener == null) != (viewFoodListItemModel.clickListener == null)) {
      viewDataBinding.setVariable(17, clickListener);
    }
    if (foodPhotoGeometry != null ? !foodPhotoGeometry.equals(viewFoodListItemModel.foodPhotoGeometry) : viewFoodListItemModel.foodPhotoGeometry != null) {
      viewDataBinding.setVariable(32, foodPhotoGeometry);
    }
  }

  @Override
  public ViewFoodListItemModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Keys the item by text through the base id(CharSequence), returning this type so it chains with
   * the setters below.
   */
  public ViewFoodListItemModel setModelKey(
      CharSequence id) {
    super.id(id);
    return this;
  }

  public ViewFoodListItemModel setWeightedFood(
      WeightedFood weightedFood) {
    onMutation();
    this.weightedFood = weightedFood;
    return this;
  }

  public ViewFoodListItemModel setContainBrateRen(
      Boolean isContainBrateRen) {
    // Null is accepted and later bound to the layout unchanged.
    onMutation();
    this.containBrateRen = isContainBrateRen;
    return this;
  }

  /**
   * Returns null if the flag was never set or was set to null.
   */
  public Boolean getContainBrateRen() {
    return containBrateRen;
  }

  public ViewFoodListItemModel setAddDraftClickListener(
      com.airbnb.epoxy.OnModelClickListener<ViewFoodListItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> addDraftClickListener) {
    onMutation();
    // A null callback clears the listener; otherwise it is wrapped into a View.OnClickListener
    // that passes the model and holder on to the callback. Each call makes a new wrapper, which is
    // why equality looks only at presence.
    if (addDraftClickListener == null) {
      this.addDraftClickListener = null;
    } else {
      this.addDraftClickListener = new com.airbnb.epoxy.WrappedEpoxyModelClickListener<ViewFoodListItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>(addDraftClickListener);
    }
    return this;
  }

  public ViewFoodListItemModel setViewModel(
      SearchResultViewModel viewModel) {
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  public ViewFoodListItemModel setAddToEvvevanClickListener(
      com.airbnb.epoxy.OnModelClickListener<ViewFoodListItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> addToEvvevanClickListener) {
    onMutation();
    // Same null handling and wrapping as the draft listener setter.
    if (addToEvvevanClickListener == null) {
      this.addToEvvevanClickListener = null;
    } else {
      this.addToEvvevanClickListener = new com.airbnb.epoxy.WrappedEpoxyModelClickListener<ViewFoodListItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>(addToEvvevanClickListener);
    }
    return this;
  }

  /**
   * Wraps the callback as the two setters above do; null clears it.
   */
  public ViewFoodListItemModel setClickListener(
      com.airbnb.epoxy.OnModelClickListener<ViewFoodListItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> clickListener) {
    onMutation();
    if (clickListener == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new com.airbnb.epoxy.WrappedEpoxyModelClickListener<ViewFoodListItemModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>(clickListener);
    }
    return this;
  }

  public ViewFoodListItemModel setFoodPhotoGeometry(
      KinuPhotoGeometry foodPhotoGeometry) {
    onMutation();
    this.foodPhotoGeometry = foodPhotoGeometry;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // Returns false at the first mismatch. Value fields use null-safe equals, while listeners and
    // the view model count only by presence, so items with equal food data but different callbacks
    // compare equal and the list does not rebind them.
    if (o == this) return true;
    if (!(o instanceof ViewFoodListItemModel)) return false;
    if (!super.equals(o)) return false;
    ViewFoodListItemModel that = (ViewFoodListItemModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((bindCallback == null) != (that.bindCallback == null)) {
      return false;
    }
    if (weightedFood != null ? !weightedFood.equals(that.weightedFood) : that.weightedFood != null) {
      return false;
    }
    if (containBrateRen != null ? !containBrateRen.equals(that.containBrateRen) : that.containBrateRen != null) {
      return false;
    }
    if ((addDraftClickListener == null) != (that.addDraftClickListener == null)) {
      return false;
    }
    if ((viewModel == null) != (that.viewModel == null)) {
      return false;
    }
    if ((addToEvvevanClickListener == null) != (that.addToEvvevanClickListener == null)) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if (foodPhotoGeometry != null ? !foodPhotoGeometry.equals(that.foodPhotoGeometry) : that.foodPhotoGeometry != null) {
      return false;
    }
    return true;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController holder) {
    super.addTo(holder);
    // Records the hash after registration for the later bind checks.
    addWithDebugValidation(holder);
  }

  @Override
  public int hashCode() {
    // Mirrors equals so that equal models hash alike: value fields add their own hash, and
    // listeners and the view model add 1 if set. With super hash h and only weightedFood set,
    // hashing to f, the result is h * 31^11 + f * 31^6, wrapping on overflow.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (bindCallback != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (weightedFood != null ? weightedFood.hashCode() : 0);
    result = 31 * result + (containBrateRen != null ? containBrateRen.hashCode() : 0);
    result = 31 * result + (addDraftClickListener != null ? 1 : 0);
    result = 31 * result + (viewModel != null ? 1 : 0);
    result = 31 * result + (addToEvvevanClickListener != null ? 1 : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (foodPhotoGeometry != null ? foodPhotoGeometry.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Prints the values and listener wrappers, then the base class's fields.
    return "ViewFoodListItemBindingModel_{"
        + "wightedFood=" + weightedFood
        + ", isContainBrateRen=" + containBrateRen
        + ", addDraftClickListener=" + addDraftClickListener
        + ", viewModel=" + viewModel
        + ", addToEvvevanClickListener=" + addToEvvevanClickListener
        + ", clickListener=" + clickListener
        + ", foodPhotoGeometry=" + foodPhotoGeometry
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout inflated for this item unless the model is given another.
    return ResourceIds.EPOXY_VIEW_FOOD_LIST_ITEM;
  }
}
