/*
 * Epoxy data-binding model for a row that shows one SearchDetail through data-binding variable 26.
 * setDetail calls onMutation before storing the value. A full bind always sets the variable, while
 * a diff bind against an earlier model of this class sets it only when the two details differ by
 * equals. handlePreBind validates that the model is unchanged, handlePostBind runs the bound
 * listener and then validates, and unbind runs the unbound listener after the superclass. equals
 * and hashCode compare the detail by value and the listeners by presence only.
 */
package app.di;

import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.database.entity.SearchDetail;

public class ViewListConditionSymptomModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel {
  private com.airbnb.epoxy.OnModelBoundListener boundListener;
  private com.airbnb.epoxy.OnModelUnboundListener unboundListener;
  private SearchDetail detail;


  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // A false return means the layout has no variable with this id, and the model refuses to bind
    // silently.
    if (!dataBinding.setVariable(26, detail)) {
      throw new IllegalStateException("The attribute detail was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  // Only rebinds the variables that differ from the previously bound model.
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding,
      com.airbnb.epoxy.EpoxyModel lastModel) {
    // A null or differently typed previous model fails instanceof and gets a full bind.
    if (!(lastModel instanceof ViewListConditionSymptomModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    ViewListConditionSymptomModel that = (ViewListConditionSymptomModel) lastModel;
    // Relies on SearchDetail.equals: equal details skip the call, and a change to or from null
    // binds the new value.
    if (detail != null ? !detail.equals(that.detail) : that.detail != null) {
      dataBinding.setVariable(26, detail);
    }
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    // The listener runs after the superclass has unbound the holder.
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  public ViewListConditionSymptomModel setDetail(SearchDetail detail) {
    // Marking the mutation before the write lets Epoxy reject changes to a model already added to
    // a controller.
    onMutation();
    this.detail = detail;
    return this;
  }

  public void notifyBound(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    // Validation runs after the listener, so a change made inside the listener is caught for this
    // position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void notifyUnbound(com.airbnb.epoxy.EpoxyViewHolder holder,
      com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder viewHolder, int position) {
    // Only validates; neither holder is used.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ViewListConditionSymptomModel id(long id) {
    super.id(id);
    return this;
  }

  public ViewListConditionSymptomModel setIds(Number... ids) {
    // Passes the numbers to EpoxyModel.id(Number...), which combines them into a single model id.
    super.id(ids);
    return this;
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object viewHolder, int position) {
    notifyUnbound(holder, (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) viewHolder, position);
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ViewListConditionSymptomModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ViewListConditionSymptomModel that = (ViewListConditionSymptomModel) o;
    // Listeners count only by presence, so swapping one non-null listener for another leaves
    // equals true.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if (detail != null ? !detail.equals(that.detail) : that.detail != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (unboundListener != null ? 1 : 0);
    // These constant terms only multiply the running result by 31; with both listeners and detail
    // null the result is super.hashCode() times 31^5, that is 28629151, wrapping on overflow.
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + (detail != null ? detail.hashCode() : 0);
    return _result;
  }

  @Override
  protected int getDefaultLayout() {
    // Reads the layout id from the ResourceIds field at each call, so a reassignment of that field
    // takes effect on the next call.
    return ResourceIds.$action_searchListProductFragment_to_ProductDetailFragment;
  }

  @Override
  public void handlePostBind(Object holder, int position) {
    notifyBound((com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) holder, position);
  }

  @Override
  public String toString() {
    return "ViewListConditionSymptomBindingModel_{"
        + "detail=" + detail
        + "}"
        + super.toString();
  }
}
