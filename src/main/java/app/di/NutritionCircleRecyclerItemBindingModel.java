/*
 * Epoxy data-binding model that hands a NutritionGraphData under variable 20 and a click listener
 * under variable 17 to its layout. Setters call onMutation before writing, addTo registers the
 * model with debug validation, and binding runs handlePreBind, the variable pass and
 * handlePostBind in that order. The data is compared, hashed and rebound through
 * NutritionGraphData's own equals and hashCode. The click listener, like the bound and unbound
 * listeners, counts only by whether it is set.
 */
package app.di;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

import app.menu2.NutritionGraphData;

public class NutritionCircleRecyclerItemBindingModel extends DataBindingEpoxyModel implements GeneratedModel {

  private OnModelBoundListener<NutritionCircleRecyclerItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
  private OnModelUnboundListener<NutritionCircleRecyclerItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
  private NutritionGraphData data;
  private View.OnClickListener clickListener;

  @Override
  protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {
    // Data is set before the listener; whichever variable the layout lacks makes setVariable
    // return false and throws IllegalStateException.
    if (!viewDataBinding.setVariable(20, data)) {
      throw new IllegalStateException("The attribute data was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!viewDataBinding.setVariable(17, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel<?> previousModel) {
    // A null or differently typed previous model gets the full pass.
    if (!(previousModel instanceof NutritionCircleRecyclerItemBindingModel)) {
      setDataBindingVariables(viewDataBinding);
      return;
    }
    NutritionCircleRecyclerItemBindingModel that = (NutritionCircleRecyclerItemBindingModel) previousModel;
    // Null-safe check: if both are null, the rebind is skipped; if exactly one is null, it
    // rebinds; otherwise NutritionGraphData.equals decides.
    if (data != null ? !data.equals(that.data) 
          : that.data != null) {
      viewDataBinding.setVariable(20, data);
    }
    // The listener is rebound only when its presence changes.
    if ((clickListener == null) != (that.clickListener == null)) {
      viewDataBinding.setVariable(17, clickListener);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  /**
   * Null clears the listener. Otherwise a new WrappedEpoxyModelClickListener passes this model,
   * holder, view and position to the callback, and because equals checks only presence, a rebuilt
   * wrapper still matches.
   */
  public NutritionCircleRecyclerItemBindingModel setClickListener(OnModelClickListener<NutritionCircleRecyclerItemBindingModel, DataBindingEpoxyModel.DataBindingHolder> value) {
    onMutation();
    if (value == null) {
      this.clickListener = null;
    } else {
      this.clickListener = new WrappedEpoxyModelClickListener<>(value);
    }
    return this;
  }

  /**
   * The reference is kept as given, so changing the object after addTo changes hashCode and can
   * trip the debug bind checks.
   */
  public NutritionCircleRecyclerItemBindingModel setData(NutritionGraphData value) {
    onMutation();
    this.data = value;
    return this;
  }

  /**
   * Called by handlePostBind; the check follows the listener, so changes the listener makes are
   * caught.
   */
  public void onBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Called by handlePreBind to catch changes made between addTo and binding.
   */
  public void onBindInvalidated(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public NutritionCircleRecyclerItemBindingModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * One id is derived from all the numbers by the base id(Number...).
   */
  public NutritionCircleRecyclerItemBindingModel setIds(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
    onBindInvalidated(holder, (DataBindingEpoxyModel.DataBindingHolder) object, position);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof NutritionCircleRecyclerItemBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    NutritionCircleRecyclerItemBindingModel that = (NutritionCircleRecyclerItemBindingModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    // Same null-safe rule as the rebind: null equals only null, and otherwise the data's equals
    // decides.
    if (data != null ? !data.equals(that.data) 
          : that.data != null) {
      return false;
    }
    return (clickListener == null) == (that.clickListener == null);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public int hashCode() {
    // Listeners contribute only whether they are set.
    int result = super.hashCode();
    // Example: with super.hashCode() = h, data hash d and the listener set, the first four steps
    // give h·31^4, then h·31^5 + d, then h·31^6 + 31·d + 1.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (data != null ? data.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  protected int getDefaultLayout() {
    // The layout must declare both data and clickListener variables, or the full pass throws.
    return ResourceIds.EPOXY_VIEW_NUTRITION_CIRCLE_RECYCLER_ITEM;
  }

  @Override
  public String toString() {
    return "ViewNutritionCircleRecyclerItemBindingModel_{" +
        "data=" + data +
        ", clickListener=" + clickListener +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(Object object, int position) {
    onBind((DataBindingEpoxyModel.DataBindingHolder) object, position);
  }
}
