/*
 * Describes a recipe item row for an Epoxy controller, binding a WeightDetailThemeRecipeItem and a
 * View.OnClickListener into a data-binding layout. The builder setters store these values after
 * onMutation. Epoxy then binds the model fully or against the previously bound model, and the bind
 * hooks check that it was not changed after being added. Unlike the listener, the item takes part
 * in diffing through its own equals and hashCode.
 */
package app.di;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.ui.main.relief.weight.WeightDetailThemeRecipeItem;

public class ReliefWeightThemeRecipeItemBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel, ReliefWeightThemeRecipeItemModelBuilder {
  private com.airbnb.epoxy.OnModelBoundListener boundListener;
  private com.airbnb.epoxy.OnModelUnboundListener unboundListener;


  /**
   * Full bind: the item goes under id 84, then the listener under id 99. A layout missing the
   * first variable throws before the listener is set.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    if (!dataBinding.setVariable(84, model)) {
      throw new IllegalStateException("The attribute model was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(99, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * A previous model that is null or of another class takes the full bind instead.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel previousModel) {
    if (!(previousModel instanceof ReliefWeightThemeRecipeItemBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    // The item is set again when it differs from the previously bound model; the listener when its presence differs.
    ReliefWeightThemeRecipeItemBindingModel that = (ReliefWeightThemeRecipeItemBindingModel) previousModel;
    // Compared with equals, so a new non-null item that replaces a different one is set again.
    if ((model != null ? !model.equals(that.model) : that.model != null)) {
      dataBinding.setVariable(84, model);
    }
    // The listener counts by presence only, so a replacement listener is not pushed to the binding.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      dataBinding.setVariable(99, onClickListener);
    }
  }

  /**
   * Runs the base unbind first, then the unbound listener if one is set.
   */
  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  /**
   * The bound listener runs before the check, so a change it makes is reported with the
   * during-bind message.
   */
  public void onBindAfter(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Pre-bind check that uses only the position.
   */
  public void onBindChanged(com.airbnb.epoxy.EpoxyViewHolder diffObject,
      com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Implements the builder; onMutation runs before the write, and the model returns itself for
   * chaining.
   */
  @Override
  public ReliefWeightThemeRecipeItemBindingModel model(WeightDetailThemeRecipeItem model) {
    onMutation();
    this.model = model;
    return this;
  }

  /**
   * A replacement non-null listener changes neither equals nor hashCode, so a diff does not count
   * it as a change.
   */
  @Override
  public ReliefWeightThemeRecipeItemBindingModel onClickListener(View.OnClickListener listener) {
    onMutation();
    this.onClickListener = listener;
    return this;
  }

  /**
   * Default layout; it must declare both variables for the full bind to succeed.
   */
  @Override
  protected int getDefaultLayout() {
    return ResourceIds.reliefWeightThemeRecipeItem;
  }

  @Override
  public ReliefWeightThemeRecipeItemBindingModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * CharSequence id required by the builder interface; equal text gives an equal id.
   */
  @Override
  public ReliefWeightThemeRecipeItemBindingModel id(CharSequence sequence) {
    super.id(sequence);
    return this;
  }

  /**
   * Takes a raw listener type, so no generic check ties the listener to this model class.
   */
  public ReliefWeightThemeRecipeItemBindingModel setBoundListener(
      com.airbnb.epoxy.OnModelBoundListener listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  /**
   * Casts the holder; a holder that is not a DataBindingHolder throws ClassCastException.
   */
  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder diffObject, Object dataBindingHolder, int position) {
    onBindChanged(diffObject, (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) dataBindingHolder, position);
  }

  @Override
  public void handlePostBind(Object dataBindingHolder, int position) {
    onBindAfter((com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) dataBindingHolder, position);
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController holder) {
    super.addTo(holder);
    addWithDebugValidation(holder);
  }

  @Override
  public String toString() {
    return "ReliefWeightThemeRecipeItemBindingModel_{model=" + model
        + ", onClickListener=" + onClickListener
        + "}"
        + super.toString();
  }

  /**
   * Same class, equal base state and matching listener presence are checked first; only then is
   * the item compared.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ReliefWeightThemeRecipeItemBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ReliefWeightThemeRecipeItemBindingModel that = (ReliefWeightThemeRecipeItemBindingModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    // model takes part in equality by equals and onClickListener only by presence, consistent with
    // their hash terms.
    if ((model != null ? !model.equals(that.model) : that.model != null)) {
      return false;
    }
    return (onClickListener == null) == (that.onClickListener == null);
  }

  /**
   * Each term mirrors a test in equals, so models equal here hash alike, provided the base class
   * keeps the same rule.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Adds the item's own hash, and 1 or 0 for presence of the listener.
    result = 31 * result + (model != null ? model.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Compared with its own equals in diffing and in partial binds.
   */
  private WeightDetailThemeRecipeItem model;

  private View.OnClickListener onClickListener;
}
