/*
 * Describes a header row of a record list for an Epoxy controller, carrying one
 * RecordsListHeaderViewModel into a data-binding layout. setViewModel stores it, and Epoxy binds
 * it fully or against the previous model on the same view. The bind hooks catch changes made after
 * the model was added. The view model takes part in equality, hashing and partial binds only as
 * null or not null.
 */
package app.di;

import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.ui.common.RecordsListHeaderViewModel;

public class RecordListHeaderBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel {
  private com.airbnb.epoxy.OnModelBoundListener boundListener;
  private com.airbnb.epoxy.OnModelUnboundListener unboundListener;


  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // Full bind of the single variable, id 153; throws when the layout declares no such variable.
    if (!dataBinding.setVariable(153, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Falls back to the full bind for a null previous model or one of another class.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel previousModel) {
    if (!(previousModel instanceof RecordListHeaderBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    // The view model is set again only when its presence differs from the previously bound model.
    RecordListHeaderBindingModel that = (RecordListHeaderBindingModel) previousModel;
    // A different non-null view model on the new model is not pushed, because only presence is
    // compared.
    if ((viewModel == null) != (that.viewModel == null)) {
      dataBinding.setVariable(153, viewModel);
    }
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  /**
   * Runs the bound listener, then the check for changes made during the bind.
   */
  public void onBindAfter(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Pre-bind check; only the position goes into the message.
   */
  public void onBindChanged(com.airbnb.epoxy.EpoxyViewHolder diffObject,
      com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * onMutation runs before the write, so Epoxy can reject a change to a model already added.
   */
  public RecordListHeaderBindingModel setViewModel(RecordsListHeaderViewModel viewModel) {
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return ResourceIds.EPOXY_RECORD_LIST_HEADER;
  }

  @Override
  public RecordListHeaderBindingModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Sets the id from several numbers through the base varargs id.
   */
  public RecordListHeaderBindingModel setIds(Number... ids) {
    super.id(ids);
    return this;
  }

  public RecordListHeaderBindingModel setBoundListener(
      com.airbnb.epoxy.OnModelBoundListener<RecordListHeaderBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  /**
   * Casts the Object holder to DataBindingHolder; any other holder type throws ClassCastException.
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
    return "RecordListHeaderBindingModel_{viewModel=" + viewModel + "}" + super.toString();
  }

  /**
   * Two headers holding different non-null view models are equal here, so a diff sees no change
   * between them.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RecordListHeaderBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RecordListHeaderBindingModel that = (RecordListHeaderBindingModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    return (viewModel == null) == (that.viewModel == null);
  }

  /**
   * With a base hash of 1 and every reference set, the steps give 32, 993, 30783, 954273 and
   * finally 29582464.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (viewModel != null ? 1 : 0);
    return result;
  }

  private RecordsListHeaderViewModel viewModel;
}
