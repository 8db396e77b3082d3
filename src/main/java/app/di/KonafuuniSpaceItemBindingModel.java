/*
 * Supplies a spacer row for the konafuuni list. Its layout takes no data variables, so binding
 * adds nothing beyond Epoxy's base work. The only settings it exposes are the id and a span size
 * override. equals and hashCode rest on the base class plus whether the bound and unbound
 * listeners are set, and the bind hooks check that the model has not changed since it was added.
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
import com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

// Epoxy data binding model for the spacer item in the konafuuni list.
public class KonafuuniSpaceItemBindingModel extends DataBindingEpoxyModel implements GeneratedModel {

  private OnModelBoundListener onBoundListener;

  private OnModelUnboundListener onUnboundListener;


  /**
   * This is empty because the model carries no values. Any variable added to the layout keeps its
   * default.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding databinding) {
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another class falls through to the full bind, which here does nothing.
    if (!(previousModel instanceof KonafuuniSpaceItemBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    KonafuuniSpaceItemBindingModel that = (KonafuuniSpaceItemBindingModel) previousModel;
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
    // This check follows the bound listener, so a change made inside that listener is reported.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void bindAfterAdd(EpoxyViewHolder modelList, DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public KonafuuniSpaceItemBindingModel id(long l) {
    super.id(l);
    return this;
  }

  /**
   * The varargs numbers are combined by Epoxy into one long id.
   */
  public KonafuuniSpaceItemBindingModel setIds(Number... number) {
    super.id(number);
    return this;
  }

  /**
   * Despite its name, this stores a span size override and not a click handler. The callback tells
   * a grid layout how many spans this item takes.
   */
  public KonafuuniSpaceItemBindingModel setClickCallback(SpanSizeOverrideCallback clickCallback) {
    super.spanSizeOverride(clickCallback);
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
    if (!(o instanceof KonafuuniSpaceItemBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    KonafuuniSpaceItemBindingModel that = (KonafuuniSpaceItemBindingModel) o;
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    // Both listeners are compared only by whether they are set.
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
    // These constant terms keep the hash shape the same as in the sibling models with no field of
    // their own.
    result = 31 * result + 0;
    result = 31 * result + 0;
    return result;
  }

  @Override
  protected int getDefaultLayout() {
    // This fixed layout is what the base class inflates and binds.
    return R.layout.epoxy_view_konafuuni_space_item;
  }

  @Override
  public void handlePostBind(Object holder, int position) {
    bindWithListener((DataBindingHolder) holder, position);
  }

  @Override
  public String toString() {
    return "ViewKonafuuniSpaceItemBindingModel_{"
        + "}" + super.toString();
  }
}
