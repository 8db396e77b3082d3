/*
 * Supplies an Epoxy model for the menu caution layout that carries no data of its own, so binding
 * sets no variables. It implements MenuCautionModelBuilder by overriding id and spanSizeOverride
 * to return this type for chaining. addTo registers the model with debug validation, and
 * handlePreBind and handlePostBind check that the hashCode-based state has not changed since then.
 * With no data fields, only the superclass state and the presence of listeners feed that hash.
 */
package app.binding5;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * Epoxy data binding model for the menu caution layout, which has no data variables.
 */
public class MenuCautionBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, MenuCautionModelBuilder {

  private OnModelBoundListener onModelBoundListener;
  private OnModelUnboundListener onModelUnboundListener;

  /**
   * Empty because the model holds no values, so binding never fails for lack of a layout variable.
   */
  @Override 
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
  }

  @Override
  protected void setDataBindingVariables( ViewDataBinding dataBinding,  EpoxyModel<?> previousModel) {
    // For any other previous model, or null, the empty full bind runs; for a previous model of
    // this class nothing needs updating either.
    if (!(previousModel instanceof MenuCautionBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    MenuCautionBindingModel that = (MenuCautionBindingModel)  previousModel;
  }

  @Override 
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public MenuCautionBindingModel id( long id) {
    super.id(id);
    return this;
  }
  @Override
  public MenuCautionBindingModel id( CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public MenuCautionBindingModel spanSizeOverride( EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public boolean equals( Object other) {
    if (other == this) {
      return true;
    }
    if (!(other instanceof MenuCautionBindingModel)) {
      return false;
    }
    if (!super.equals(other)) {
      return false;
    }
    MenuCautionBindingModel that = (MenuCautionBindingModel)  other;
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public int hashCode() {
    // With no data fields the hash is h*31^4 plus the listener terms. With both listeners absent
    // it is h*923521, wrapping on int overflow; a bound listener adds 29791 and an unbound one
    // adds 961.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    return result;
  }

  @Override
  protected int getDefaultLayout() {
    return LayoutIds.menuCaution;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append("MenuCautionBindingModel_{");
    builder
        .append("}")
        .append(super.toString());
    return builder.toString();
  }
}
