/*
 * Epoxy list model that pushes eight values into a data-binding layout for a weight-record row.
 * Fluent setters store each value after onMutation(). addTo records the model with its controller,
 * and the pre- and post-bind hooks then check that nothing changed after that point. On bind,
 * either every variable is pushed or, when the previous model is of this type, only the ones that
 * differ. equals and hashCode cover the same fields, so the controller's diffing sees value
 * changes but listeners only by presence.
 */
package app.di;

import androidx.databinding.ViewDataBinding;

import com.lorderel.android.data.model.ZenleNo;
import com.lorderel.android.syreren.ui.main.relief.weight.WeightRecordController;

public class ReliefWeightRecordBottomBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel
    implements com.airbnb.epoxy.GeneratedModel {
  /**
   * Callback run from bindAt after each bind; it is skipped when null.
   */
  private com.airbnb.epoxy.OnModelBoundListener boundListener;

  /**
   * Callback run from unbind after the base class has released the holder; it is skipped when
   * null.
   */
  private com.airbnb.epoxy.OnModelUnboundListener unboundListener;

  private ZenleNo zenleNo;

  private String recordValue;

  private Integer unitVisibility;

  private Boolean isEmpty;

  private String icon;

  /**
   * Compared only by null-ness in equals, hashCode and the diff bind, never by identity or
   * content.
   */
  private WeightRecordController.OnClickListener clickListener;

  private Boolean isMorning;

  private String ymd;

  // Untyped entry point; forwards to the typed unbind

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable returns false when the layout declares no variable under that id, which turns a
    // layout and model mismatch into an immediate crash. Checks run in field order, so variables
    // before the missing one are already set when it throws.
    if (!binding.setVariable(13, zenleNo)) {
      throw new IllegalStateException("The attribute zenleNo was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(119, recordValue)) {
      throw new IllegalStateException("The attribute recordValue was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(148, unitVisibility)) {
      throw new IllegalStateException("The attribute unitVisibility was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(50, isEmpty)) {
      throw new IllegalStateException("The attribute isEmpty was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(41, icon)) {
      throw new IllegalStateException("The attribute icon was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(17, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(58, isMorning)) {
      throw new IllegalStateException("The attribute isMorning was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(160, ymd)) {
      throw new IllegalStateException("The attribute ymd was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  // Only rebinds the variables that differ from the previously bound model
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
    // A previous model of another type gives nothing to diff against, so every variable is pushed
    // and the missing-variable checks apply.
    if (!(previousModel instanceof ReliefWeightRecordBottomBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    ReliefWeightRecordBottomBindingModel that = (ReliefWeightRecordBottomBindingModel) previousModel;
    // Null-safe comparison: two nulls count as equal, and one null against a value counts as
    // changed. Here the setVariable result is ignored, so a missing variable is silent on this
    // path.
    if (zenleNo != null ? !zenleNo.equals(that.zenleNo) : that.zenleNo != null) {
      binding.setVariable(13, this.zenleNo);
    }
    if (recordValue != null ? !recordValue.equals(that.recordValue) : that.recordValue != null) {
      binding.setVariable(119, this.recordValue);
    }
    if (unitVisibility != null ? !unitVisibility.equals(that.unitVisibility) : that.unitVisibility != null) {
      binding.setVariable(148, this.unitVisibility);
    }
    if (isEmpty != null ? !isEmpty.equals(that.isEmpty) : that.isEmpty != null) {
      binding.setVariable(50, this.isEmpty);
    }
    if (icon != null ? !icon.equals(that.icon) : that.icon != null) {
      binding.setVariable(41, this.icon);
    }
    // Only a change between null and non-null rebinds the listener. Replacing one non-null
    // listener with another therefore leaves the binding holding the earlier object.
    if (clickListener == null != (that.clickListener == null)) {
      binding.setVariable(17, this.clickListener);
    }
    if (isMorning != null ? !isMorning.equals(that.isMorning) : that.isMorning != null) {
      binding.setVariable(58, this.isMorning);
    }
    if (ymd != null ? !ymd.equals(that.ymd) : that.ymd != null) {
      binding.setVariable(160, this.ymd);
    }
  }

  public ReliefWeightRecordBottomBindingModel zenleNo(ZenleNo zenleNo) {
    // onMutation lets the base model reject changes once the model has been added to a controller,
    // so it must run before the field is assigned.
    onMutation();
    this.zenleNo = zenleNo;
    return this;
  }

  public ReliefWeightRecordBottomBindingModel clickListener(
      WeightRecordController.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base class unbinds first, so the listener sees a holder that is already released.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  public void bindAt(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The listener runs before the validation. If it mutates the model, the check that follows
    // throws using this message and position.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void checkChangedBeforeBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The view holder argument is not used; only the position goes into the error report.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public ReliefWeightRecordBottomBindingModel icon(String icon) {
    onMutation();
    this.icon = icon;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Layout inflated when no other layout is set. It must declare every variable written in
    // setDataBindingVariables, or binding throws.
    return ResourceIds.reliefWeightRecordBottom;
  }

  @Override
  public ReliefWeightRecordBottomBindingModel id(long id) {
    super.id(id);
    return this;
  }

  // Called before binding
  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, Object object, int position) {
    // The cast assumes the holder object is a DataBindingHolder; any other type throws
    // ClassCastException.
    checkChangedBeforeBind(viewHolder, (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) object, position);
  }

  // Called after binding
  @Override
  public void handlePostBind(Object object, int position) {
    bindAt((com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) object, position);
  }

  public ReliefWeightRecordBottomBindingModel ids(Number... ids) {
    // The base class folds all the numbers into one long id, so the same sequence always yields
    // the same id.
    super.id(ids);
    return this;
  }

  public ReliefWeightRecordBottomBindingModel isEmpty(Boolean isEmpty) {
    onMutation();
    this.isEmpty = isEmpty;
    return this;
  }

  public ReliefWeightRecordBottomBindingModel isMorning(Boolean isMorning) {
    onMutation();
    this.isMorning = isMorning;
    return this;
  }

  public ReliefWeightRecordBottomBindingModel recordValue(String recordValue) {
    onMutation();
    this.recordValue = recordValue;
    return this;
  }

  public ReliefWeightRecordBottomBindingModel unitVisibility(Integer unitVisibility) {
    onMutation();
    this.unitVisibility = unitVisibility;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ReliefWeightRecordBottomBindingModel)) {
      return false;
    }
    // super.equals compares the base model state, so two models with equal fields but different
    // ids are still unequal.
    if (!super.equals(o)) {
      return false;
    }
    ReliefWeightRecordBottomBindingModel that = (ReliefWeightRecordBottomBindingModel) o;
    // Listeners count as equal whenever both are set or both are absent, so swapping one set
    // listener for another keeps the models equal.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if (zenleNo != null ? !zenleNo.equals(that.zenleNo) : that.zenleNo != null) {
      return false;
    }
    if (recordValue != null ? !recordValue.equals(that.recordValue) : that.recordValue != null) {
      return false;
    }
    if (unitVisibility != null ? !unitVisibility.equals(that.unitVisibility) : that.unitVisibility != null) {
      return false;
    }
    if (isEmpty != null ? !isEmpty.equals(that.isEmpty) : that.isEmpty != null) {
      return false;
    }
    if (icon != null ? !icon.equals(that.icon) : that.icon != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    if (isMorning != null ? !isMorning.equals(that.isMorning) : that.isMorning != null) {
      return false;
    }
    if (ymd != null ? !ymd.equals(that.ymd) : that.ymd != null) {
      return false;
    }
    return true;
  }

  public ReliefWeightRecordBottomBindingModel ymd(String ymd) {
    onMutation();
    this.ymd = ymd;
    return this;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    // Base registration runs first. addWithDebugValidation then records the current state that
    // later validateStateHasNotChangedSinceAdded calls compare against.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public int hashCode() {
    // Mirrors equals: listeners add 1 or 0 by presence only, so equal models hash alike. With a
    // base hash h and every field null, each of the twelve steps multiplies by 31 and adds 0,
    // giving h times 31 to the twelfth power with int overflow wrapping.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    // Two fixed slots add nothing but still shift the running value by a factor of 31.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (zenleNo != null ? zenleNo.hashCode() : 0);
    result = 31 * result + (recordValue != null ? recordValue.hashCode() : 0);
    result = 31 * result + (unitVisibility != null ? unitVisibility.hashCode() : 0);
    result = 31 * result + (isEmpty != null ? isEmpty.hashCode() : 0);
    result = 31 * result + (icon != null ? icon.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + (isMorning != null ? isMorning.hashCode() : 0);
    result = 31 * result + (ymd != null ? ymd.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The listener is printed through its own toString, and the base model's description follows
    // the closing brace.
    return "ReliefWeightRecordBottomBindingModel_{"
        + "zenleNo=" + zenleNo
        + ", recordValue=" + recordValue
        + ", unitVisibility=" + unitVisibility
        + ", isEmpty=" + isEmpty
        + ", icon=" + icon
        + ", clickListener=" + clickListener
        + ", isMorning=" + isMorning
        + ", ymd=" + ymd
        + "}"
        + super.toString();
  }
}
