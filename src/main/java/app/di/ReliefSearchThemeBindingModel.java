/*
 * Describes a list row whose only bound value is a click listener, built through Epoxy data
 * binding and the TextClickableBuilder methods. Callers chain id and clickListener, each returning
 * this model type, and then add it with addTo. The framework binds it through handlePreBind, a
 * setDataBindingVariables overload and handlePostBind. equals, hashCode and the partial rebind see
 * only whether the listener and the bound and unbound listeners are set.
 */
package app.di;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

public class ReliefSearchThemeBindingModel extends DataBindingEpoxyModel
implements GeneratedModel, TextClickableBuilder {
  private OnModelBoundListener onModelBoundListener_epoxyGeneratedModelFieldValue;
  private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModelFieldValue;
  /**
   * Stored as given by clickListener, with no wrapping.
   */
  private View.OnClickListener clickListener;


  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Variable 99 must exist in the layout, or the full bind throws. The message names the
    // attribute onClickListener.
    if (!binding.setVariable(99, clickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff, so the full bind runs.
    if (!(previousModel instanceof ReliefSearchThemeBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    ReliefSearchThemeBindingModel that = (ReliefSearchThemeBindingModel) previousModel;

    // Rebinds only when the listener goes from unset to set or back. Replacing one listener with
    // another does not rebind.
    if    ((        clickListener==null) != 
        (that.clickListener==null)) {
      binding.setVariable(99, clickListener);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder  holder) {
    // The base unbind runs first, and the listener fires only if set.
    super.unbind(holder);
    OnModelUnboundListener listener = onModelUnboundListener_epoxyGeneratedModelFieldValue;
    if (listener != null) { listener.onModelUnbound(this, holder); }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder builder, Object holder, int position) {
    // The holder must be a DataBindingHolder, or this cast throws before validation.
    validateBindState(builder, (DataBindingEpoxyModel.DataBindingHolder) holder, position);
  }

  @Override
  public void handlePostBind(Object obj, int index) {
    onBindModel((DataBindingEpoxyModel.DataBindingHolder) obj, index);
  }

  public void onBindModel(DataBindingEpoxyModel.DataBindingHolder  holder,     int position) {
    OnModelBoundListener listener = onModelBoundListener_epoxyGeneratedModelFieldValue;
    if (listener != null) { listener.onModelBound(this, holder, position); }
    // Runs after the bound listener, so a listener that edits this model fails the check.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position );
  }

  public void validateBindState(EpoxyViewHolder builder, DataBindingEpoxyModel.DataBindingHolder  holder,     int position) {
    // Catches changes made between addTo and the start of binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position );
  }

  @Override
  public ReliefSearchThemeBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ReliefSearchThemeBindingModel id(CharSequence text) {
    // The covariant return keeps the chain typed as this model, so other setters remain reachable
    // after id.
    super.id(text);
    return this;
  }

  @Override
  public ReliefSearchThemeBindingModel clickListener(
      View.OnClickListener clickListener) {
    // onMutation runs before the write because the listener's presence feeds equals and hashCode.
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return ResourceIds.reliefSearchThemeRecipes;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ReliefSearchThemeBindingModel)) return false;
    if (!super.equals(o)) return false;
    ReliefSearchThemeBindingModel that = (ReliefSearchThemeBindingModel) o;
    if ((onModelBoundListener_epoxyGeneratedModelFieldValue == null) != (that.onModelBoundListener_epoxyGeneratedModelFieldValue == null)) { return false; }
    if ((onModelUnboundListener_epoxyGeneratedModelFieldValue == null) != (that.onModelUnboundListener_epoxyGeneratedModelFieldValue == null)) { return false; }
    // Presence only, so two models with different listeners compare equal if super.equals agrees.
    if ((clickListener == null) != (that.clickListener == null)) { return false; }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModelFieldValue != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModelFieldValue != null ? 1 : 0);
    // two slots that always hash as empty
    result = 31 * result + 0;
    result = 31 * result + 0;
    // With super.hashCode() of 0, no bound or unbound listener and a click listener set, the steps
    // give 0, 0, 0, 0, then 1.
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
        return "ReliefSearchThemeRecipesBindingModel_{" +
        "onClickListener=" + clickListener +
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
