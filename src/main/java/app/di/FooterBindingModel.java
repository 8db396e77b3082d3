/*
 * Epoxy list model that binds a FooterViewModel into the list footer layout through data binding.
 * A controller calls addTo, then Epoxy calls handlePreBind, the base bind that reaches
 * setDataBindingVariables, and handlePostBind, in that order. equals and the partial rebind
 * compare the view model with its own equals, and hashCode uses its own hash, so a replacement
 * equal to the old one counts as unchanged.
 */
package app.di;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lorderel.android.syreren.ui.common.FooterViewModel;

/**
 * Data binding model for the list footer layout.
 */
public class FooterBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel {
  private FooterViewModel viewModel;

  private OnModelBoundListener onBoundListener;

  private OnModelUnboundListener onUnboundListener;


  /**
   * Sets every variable on the binding and fails if the layout does not declare one of them.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // Used for a first bind and, through the overload below, when the previous model is of another
    // class.
    if (!dataBinding.setVariable(153, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    if (!(previousModel instanceof FooterBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    FooterBindingModel that = (FooterBindingModel) previousModel;

    // Two nulls match and a non-null view model is compared with equals, so the variable is re-set
    // only when the two differ.
    if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
      dataBinding.setVariable(153, viewModel);
    }
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    super.unbind(holder);

    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, holder);
    }
  }

  /**
   * Runs from handlePostBind: the bound listener goes first and the hash check after it, so a
   * listener that calls a setter fails with the during-bind message.
   */
  public void notifyBound(DataBindingHolder holder, int position) {
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void verifyUnchangedSinceAdded(EpoxyViewHolder boundModels, DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public FooterBindingModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Passes all the numbers to the base id method, which derives the model's id from them.
   */
  public FooterBindingModel ids(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * The listener's type is narrowed to this model and DataBindingHolder, so the callback receives
   * them without casts.
   */
  public FooterBindingModel setOnBoundListener(OnModelBoundListener<FooterBindingModel, DataBindingHolder> onBoundListener
  ) {
    onMutation();
    this.onBoundListener = onBoundListener;
    return this;
  }

  public FooterBindingModel setViewModel(FooterViewModel viewModel
  ) {
    // onMutation runs before the field changes, so a model already added to a controller can be
    // rejected before its state changes.
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder boundModels, Object holder,
      int position) {
    verifyUnchangedSinceAdded(boundModels, (DataBindingHolder) holder, position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof FooterBindingModel)) return false;
    if (!super.equals(o)) return false;
    FooterBindingModel that = (FooterBindingModel) o;
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    if (viewModel != null ? !viewModel.equals(that.viewModel) : that.viewModel != null) {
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
    int _result = super.hashCode();
    _result = 31 * _result + (onBoundListener != null ? 1 : 0);
    _result = 31 * _result + (onUnboundListener != null ? 1 : 0);
    _result = 31 * _result + (0);
    _result = 31 * _result + (0);
    // Listener fields add 1 or 0 by presence, while the view model adds its own hash to match
    // equals; with base hash h, no listeners and view model hash v, the result is h*31^5 + v.
    _result = 31 * _result + (viewModel != null ? viewModel.hashCode() : 0);
    return _result;
  }

  @Override
  protected int getDefaultLayout() {
    return ResourceIds.EPOXY_VIEW_LIST_FOOTER_WITH_DATABINDING;
  }

  @Override
  public void handlePostBind(Object holder, int position) {
    notifyBound((DataBindingHolder) holder, position);
  }

  @Override
  public String toString() {
    return "ViewListFooterWithDatabindingBindingModel_{"
        + "viewModel=" + viewModel
        + "}"
        + super.toString();
  }
}
