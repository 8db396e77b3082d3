/*
 * Supplies one Epoxy list row backed by a data-binding layout, pushing a text string and a click
 * listener into that layout's variables. A controller adds the model through addTo. Epoxy then
 * calls handlePreBind, one of the setDataBindingVariables overloads and handlePostBind, and calls
 * unbind when the view is recycled. Setters call onMutation before writing, so the base class can
 * detect changes made after the model was added. equals and hashCode feed Epoxy's diffing and
 * cover the same fields the binding pushes.
 */
package app.datetime;

import com.lorderel.android.syreren.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import com.lorderel.android.data.BR;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class DietaryConcernAnnotationLinkModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder>, FooterModelBuilder {
  private OnModelBoundListener<DietaryConcernAnnotationLinkModel, DataBindingHolder> boundListener;

  private OnModelUnboundListener<DietaryConcernAnnotationLinkModel, DataBindingHolder> unboundListener;

  /**
   * Bound to the layout's text variable. Null is allowed and matches only another null in equals
   * and in partial rebinding.
   */
  private String text;

  /**
   * Only whether this is null matters to equals, hashCode and partial rebinding. Two different
   * non-null listeners count as the same.
   */
  private View.OnClickListener onClickListener;

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    if (!dataBinding.setVariable(BR.text, text)) {
      throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.onClickListener, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
    // A previous model of another type has no fields to compare, so everything is set.
    if (!(previousModel instanceof DietaryConcernAnnotationLinkModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    DietaryConcernAnnotationLinkModel that = (DietaryConcernAnnotationLinkModel) previousModel;
    if (text != null ? !text.equals(that.text) : that.text != null) {
      dataBinding.setVariable(BR.text, text);
    }
    // Compared by nullness alone, so swapping one non-null listener for another does not re-set
    // the variable.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      dataBinding.setVariable(BR.onClickListener, onClickListener);
    }
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    super.unbind(holder);
    // The listener runs after the base unbinding and is read into a local so the null check and
    // the call use the same reference.
    OnModelUnboundListener<DietaryConcernAnnotationLinkModel, DataBindingHolder> l = unboundListener;
    if(l != null) l.onModelUnbound(this, holder);
  }

  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    // The bound listener runs before the check, so a listener that changes the model is reported
    // with the during-bind message.
    OnModelBoundListener<DietaryConcernAnnotationLinkModel, DataBindingHolder> l = boundListener;
    if(l != null) l.onModelBound(this, holder, position);
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingHolder holder, int position) {
    // Checks that no setter changed the model between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public DietaryConcernAnnotationLinkModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public DietaryConcernAnnotationLinkModel setId(CharSequence id) {
    super.id(id);
    return this;
  }

    @Override
    public DietaryConcernAnnotationLinkModel setClickListener(android.view.View.OnClickListener onClickListener) {
        // onMutation comes before the write so the base class sees the change before the field is
        // altered.
        onMutation();
        this.onClickListener = onClickListener;
        return this;
    }

    @Override
    public DietaryConcernAnnotationLinkModel setText(String text) {
        onMutation();
        this.text = text;
        return this;
    }

  @Override
  public boolean equals(Object object) {
    // Listeners are compared by presence, not identity, matching hashCode so that equal models
    // hash alike.
    if (object == this) {
      return true;
    }
    if (!(object instanceof DietaryConcernAnnotationLinkModel)) {
      return false;
    }
    if (!super.equals(object)) {
      return false;
    }
    DietaryConcernAnnotationLinkModel that = (DietaryConcernAnnotationLinkModel) object;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if (text != null ? !text.equals(that.text) : that.text != null) {
      return false;
    }
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo, once the model is registered with the controller, to set up the
    // debug checks used at bind time.
    addWithDebugValidation(controller);
  }

  @Override
  public int hashCode() {
    // Example from base hash r, no bound or unbound listener, null text and a click listener set:
    // the six steps give 31^6·r + 1. Overflow wraps silently, which only changes the value.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    // two fixed zero terms
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (text != null ? text.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  protected int getDefaultLayout() {
    // Used when no other layout is set; the layout must declare text and onClickListener or the
    // full bind throws.
    return R.layout.epoxy_multiple_dietary_concern_list_annotation_link;
  }

  @Override
  public String toString() {
    return "MultipleDietaryConcernListAnnotationLinkBindingModel_{" + "text=" + text + ", onClickListener=" + onClickListener + "}" + super.toString();
  }
}
