/*
 * Binds one click listener into a data binding layout for a list item and guards the model against
 * change once it is in a list. The controller calls addTo, which records the model's hash, and
 * handlePreBind and handlePostBind re-check that hash around each bind. The bound and unbound
 * listeners, when set, run after bind and after unbind. The listener changes only through
 * clickListener, which calls onMutation first. Equals, hashCode and the partial rebind all treat
 * the listener by presence alone, so they agree on when the item counts as changed.
 */
package app.di;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * A Model class for data binding layouts with a variable 'onClickListener'.
 */
public class ReliefArticleFooterButtonModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements ReliefArticleFooterButtonModelBuilder, com.airbnb.epoxy.GeneratedModel<Object> {
  /**
   * Unbound listener, run from unbind once the base class has finished; equals and hashCode see
   * only whether it is set.
   */
  private com.airbnb.epoxy.OnModelUnboundListener<ReliefArticleFooterButtonModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> bindCallback;
  /**
   * Bound listener, run in bindWithListener ahead of the post-bind hash check.
   */
  private com.airbnb.epoxy.OnModelBoundListener<ReliefArticleFooterButtonModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> boundListener;
  private View.OnClickListener onClickListener;

  /**
   * Called through handlePostBind after the layout variables are set; the hash check runs after
   * the listener so that a listener which edits the model is caught too.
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
   * Called through handlePreBind; throws with this message if a setter ran between addTo and this
   * bind, because the hash no longer matches the one addTo recorded.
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

  @Override
  protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {
    // setVariable returns false when the inflated layout declares no variable under this id, so a
    // layout that lacks the listener variable fails here with an IllegalStateException.
    if (!viewDataBinding.setVariable(99, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding viewDataBinding,
      com.airbnb.epoxy.EpoxyModel previousModel) {
    // With no previous model of this type there is nothing to diff against, so the full bind above
    // runs.
    if (!(previousModel instanceof ReliefArticleFooterButtonModel)) {
      setDataBindingVariables(viewDataBinding);
      return;
    }
    ReliefArticleFooterButtonModel reliefArticleFooterButtonModel = (ReliefArticleFooterButtonModel) previousModel;
    // As in equals, listeners are compared by presence only, so the layout is updated only when
    // the listener goes from null to set or back.
    if ((onClickListener == null) != (reliefArticleFooterButtonModel.onClickListener == null)) {
      viewDataBinding.setVariable(99, onClickListener);
    }
  }

  @Override
  public ReliefArticleFooterButtonModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ReliefArticleFooterButtonModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public ReliefArticleFooterButtonModel clickListener(
      View.OnClickListener clickListener) {
    // onMutation comes before the write so the base class can reject the change when the model is
    // already in a controller.
    onMutation();
    this.onClickListener = clickListener;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ReliefArticleFooterButtonModel)) return false;
    if (!super.equals(o)) return false;
    ReliefArticleFooterButtonModel that = (ReliefArticleFooterButtonModel) o;
    // Presence checks only: two models holding different listener objects are equal, so the list
    // skips rebinding them when only the callback object changed.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((bindCallback == null) != (that.bindCallback == null)) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController holder) {
    super.addTo(holder);
    // Records the model's current hash after registration; the pre- and post-bind checks compare
    // against this value.
    addWithDebugValidation(holder);
  }

  @Override
  public int hashCode() {
    // Each step computes 31 * result + term. With super hash h and only the click listener set,
    // the terms are 0, 0, 0, 0, 1, giving h * 28629151 + 1 because 31^5 is 28629151, with int
    // overflow wrapping silently.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (bindCallback != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ReliefArticleFooterButtonBindingModel_{"
        + "onClickListener=" + onClickListener
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // Layout inflated for this item unless another layout is set on the model.
    return ResourceIds.reliefArticleFooterButton;
  }
}
