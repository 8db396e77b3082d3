/*
 * Supplies the header row of the relief detail list. It binds no data variables and only exposes
 * ids. Besides the long id, it accepts a text id through the TextIdBuilder contract, and both
 * overrides return the concrete type for chaining. Its layout comes from a ResourceIds constant
 * instead of R. equals and hashCode rest on the base class plus whether the listeners are set.
 */
package app.di;

import com.lorderel.android.syreren.R;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

// Epoxy data binding model for the relief detail list header layout.
public class ReliefDetailListHeaderBindingModel extends DataBindingEpoxyModel implements GeneratedModel, TextIdBuilder {

  private OnModelBoundListener onBoundListener;

  private OnModelUnboundListener onUnboundListener;


  /**
   * This stays empty because the header has no values to push into its layout.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding databinding) {
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // For a different previous class it falls back to the full bind, which does nothing here.
    if (!(previousModel instanceof ReliefDetailListHeaderBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    ReliefDetailListHeaderBindingModel that = (ReliefDetailListHeaderBindingModel) previousModel;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, holder);
    }
  }

  public void bindWithListener(DataBindingHolder holder, int position) {
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, holder, position);
    }
    // The check runs after the bound listener, so a change made during bind is reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void bindAfterAdd(EpoxyViewHolder modelList, DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ReliefDetailListHeaderBindingModel id(long l) {
    super.id(l);
    return this;
  }

  @Override
  public ReliefDetailListHeaderBindingModel id(CharSequence charSequence) {
    super.id(charSequence);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder modelList, Object holder, int position) {
    DataBindingHolder castedHolder = (DataBindingHolder) holder;
    bindAfterAdd(modelList, castedHolder, position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ReliefDetailListHeaderBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ReliefDetailListHeaderBindingModel that = (ReliefDetailListHeaderBindingModel) o;
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    // The listeners are compared only by whether they are set.
    return (onUnboundListener == null) == (that.onUnboundListener == null);
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    addWithDebugValidation(modelCollector);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    // These constant terms only multiply the earlier terms by 31 again.
    result = 31 * result + 0;
    result = 31 * result + 0;
    return result;
  }

  @Override
  protected int getDefaultLayout() {
    // The layout id is read from ResourceIds, not from the generated R class.
    return ResourceIds.EPOXY_RELIEF_DETAIL_LIST_HEADER;
  }

  @Override
  public void handlePostBind(Object holder, int position) {
    bindWithListener((DataBindingHolder) holder, position);
  }

  @Override
  public String toString() {
    return "ReliefDetailListHeaderBindingModel_{"
        + "}" + super.toString();
  }
}
