/*
 * Describes one row of a blood-pressure record list for an Epoxy controller, holding ten values
 * that are pushed into a data-binding layout. Chained setters store each value after onMutation.
 * Epoxy then binds the model either fully or against the model previously bound to the same view.
 * equals and hashCode decide when two rows hold the same content, and the bind hooks use the
 * model's state to catch changes made after it was added. Every listener field counts only by
 * whether it is set, never by which instance it holds.
 */
package app.di;

import androidx.databinding.ViewDataBinding;

import com.lorderel.android.data.model.ZenleNo;
import com.lorderel.android.syreren.ui.main.relief.bloodpressure.BloodPressureDetailController;

public class RecordListBloodPressureBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel, BloodPressureBindingModelBuilder {
  /**
   * Invoked after each bind through onBindAfter; only whether it is set takes part in equals and
   * hashCode.
   */
  private com.airbnb.epoxy.OnModelBoundListener boundListener;
  /**
   * Invoked from unbind after the base unbind has run; like boundListener, it counts in equals and
   * hashCode only as null or not null.
   */
  private com.airbnb.epoxy.OnModelUnboundListener unboundListener;


  /**
   * Full bind: pushes all ten values in a fixed order, each under its own variable id, and passes
   * nulls through as they are. setVariable returns false when the layout declares no variable for
   * that id, so the first missing one throws and the values after it stay unset.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    if (!dataBinding.setVariable(13, zenleNo)) {
      throw new IllegalStateException("The attribute zenleNo was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(21, date)) {
      throw new IllegalStateException("The attribute date was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(118, recordLowValue)) {
      throw new IllegalStateException("The attribute recordLowValue was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(117, recordHighValue)) {
      throw new IllegalStateException("The attribute recordHighValue was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(50, isEmpty)) {
      throw new IllegalStateException("The attribute isEmpty was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(49, isEditable)) {
      throw new IllegalStateException("The attribute isEditable was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(27, dividerVisibility)) {
      throw new IllegalStateException("The attribute dividerVisibility was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(23, dateVisibility)) {
      throw new IllegalStateException("The attribute dateVisibility was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(41, icon)) {
      throw new IllegalStateException("The attribute icon was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(17, clickListener)) {
      throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Partial bind, used when Epoxy has a previous model for the same view. A previous model of
   * another class, or null (instanceof is false for null), falls back to the full bind. Unlike the
   * full bind, the results of setVariable are ignored here, so a missing layout variable does not
   * throw.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, com.airbnb.epoxy.EpoxyModel previousModel) {
    if (!(previousModel instanceof RecordListBloodPressureBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    // Only variables that differ from the previously bound model are set again.
    RecordListBloodPressureBindingModel that = (RecordListBloodPressureBindingModel) previousModel;
    // A value is set again when exactly one side is null, or when both are non-null and not equal;
    // two nulls count as unchanged.
    if (zenleNo != null ? !zenleNo.equals(that.zenleNo) : that.zenleNo != null) {
      dataBinding.setVariable(13, zenleNo);
    }
    if (date != null ? !date.equals(that.date) : that.date != null) {
      dataBinding.setVariable(21, date);
    }
    // For example, recordLowValue going from "80" to "82" sets id 118 again, while "80" to "80"
    // skips the call.
    if (recordLowValue != null ? !recordLowValue.equals(that.recordLowValue) : that.recordLowValue != null) {
      dataBinding.setVariable(118, recordLowValue);
    }
    if (recordHighValue != null ? !recordHighValue.equals(that.recordHighValue) : that.recordHighValue != null) {
      dataBinding.setVariable(117, recordHighValue);
    }
    if (isEmpty != null ? !isEmpty.equals(that.isEmpty) : that.isEmpty != null) {
      dataBinding.setVariable(50, isEmpty);
    }
    if (isEditable != null ? !isEditable.equals(that.isEditable) : that.isEditable != null) {
      dataBinding.setVariable(49, isEditable);
    }
    if (dividerVisibility != null ? !dividerVisibility.equals(that.dividerVisibility) : that.dividerVisibility != null) {
      dataBinding.setVariable(27, dividerVisibility);
    }
    if (dateVisibility != null ? !dateVisibility.equals(that.dateVisibility) : that.dateVisibility != null) {
      dataBinding.setVariable(23, dateVisibility);
    }
    if (icon != null ? !icon.equals(that.icon) : that.icon != null) {
      dataBinding.setVariable(41, icon);
    }
    // Compared by presence only, so a change from one non-null listener to another skips the call;
    // null to a listener, or back, is pushed.
    if ((clickListener == null) != (that.clickListener == null)) {
      dataBinding.setVariable(17, clickListener);
    }
  }

  /**
   * Runs the base unbind first, then tells the unbound listener, if any, which holder this model
   * left.
   */
  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  /**
   * Reached through handlePostBind. The bound listener runs before the check, so a change it makes
   * to this model is reported with the during-bind message.
   */
  public void onBindAfter(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }

    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Reached through handlePreBind; only the position is passed to the check, which reports changes
   * made between adding the model and binding it.
   */
  public void onBindChanged(com.airbnb.epoxy.EpoxyViewHolder diffObject,
      com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Each setter calls onMutation before writing, so Epoxy can reject a change to a model that is
   * already added to a controller, and returns this for chaining.
   */
  @Override
  public RecordListBloodPressureBindingModel zenleNo(ZenleNo zenleNo) {
    onMutation();
    this.zenleNo = zenleNo;
    return this;
  }

  public ZenleNo getZenleNo() {
    return this.zenleNo;
  }

  @Override
  public RecordListBloodPressureBindingModel clickListener(
      BloodPressureDetailController.OnClickListener clickListener) {
    onMutation();
    this.clickListener = clickListener;
    return this;
  }

  /**
   * title stores its argument in date, which is bound under variable id 21.
   */
  @Override
  public RecordListBloodPressureBindingModel title(String date) {
    onMutation();
    this.date = date;
    return this;
  }

  /**
   * value stores its argument in dateVisibility, which is bound under id 23.
   */
  @Override
  public RecordListBloodPressureBindingModel value(Integer dateVisibility) {
    onMutation();
    this.dateVisibility = dateVisibility;
    return this;
  }

  /**
   * unitVisibility stores its argument in dividerVisibility, which is bound under id 27.
   */
  @Override
  public RecordListBloodPressureBindingModel unitVisibility(Integer dividerVisibility) {
    onMutation();
    this.dividerVisibility = dividerVisibility;
    return this;
  }

  /**
   * recordValue stores its argument in icon, which is bound under id 41.
   */
  @Override
  public RecordListBloodPressureBindingModel recordValue(String icon) {
    onMutation();
    this.icon = icon;
    return this;
  }

  /**
   * isMorning stores its argument in isEditable, which is bound under id 49.
   */
  @Override
  public RecordListBloodPressureBindingModel isMorning(Boolean isEditable) {
    onMutation();
    this.isEditable = isEditable;
    return this;
  }

  @Override
  public RecordListBloodPressureBindingModel isEmpty(Boolean isEmpty) {
    onMutation();
    this.isEmpty = isEmpty;
    return this;
  }

  /**
   * icon stores its argument in recordHighValue (id 117), not in the icon field.
   */
  @Override
  public RecordListBloodPressureBindingModel icon(String recordHighValue) {
    onMutation();
    this.recordHighValue = recordHighValue;
    return this;
  }

  /**
   * ymd stores its argument in recordLowValue, which is bound under id 118.
   */
  @Override
  public RecordListBloodPressureBindingModel ymd(String recordLowValue) {
    onMutation();
    this.recordLowValue = recordLowValue;
    return this;
  }

  /**
   * Layout used when no other is chosen; its binding must declare all ten variables, or the full
   * bind throws.
   */
  @Override
  protected int getDefaultLayout() {
    return ResourceIds.EPOXY_RECORD_LIST_BLOOD_PRESSURE;
  }

  @Override
  public RecordListBloodPressureBindingModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * description sets the model id from the text through super.id, so two rows given the same text
   * share an id.
   */
  @Override
  public RecordListBloodPressureBindingModel description(CharSequence sequence) {
    super.id(sequence);
    return this;
  }

  /**
   * Keeps one listener and replaces any earlier one; like the value setters, it goes through
   * onMutation.
   */
  public RecordListBloodPressureBindingModel setBoundListener(
      com.airbnb.epoxy.OnModelBoundListener<RecordListBloodPressureBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener) {
    onMutation();
    this.boundListener = listener;
    return this;
  }

  /**
   * Epoxy hook before binding. The holder arrives as Object and is cast, so a holder that is not a
   * DataBindingHolder throws ClassCastException.
   */
  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder diffObject, Object dataBindingHolder, int position) {
    onBindChanged(diffObject, (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) dataBindingHolder, position);
  }

  /**
   * Epoxy hook after binding; it forwards to onBindAfter with the same cast.
   */
  @Override
  public void handlePostBind(Object dataBindingHolder, int position) {
    onBindAfter((com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) dataBindingHolder, position);
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController holder) {
    super.addTo(holder);
    addWithDebugValidation(holder);
  }

  /**
   * Builds the id from several numbers through the base varargs id, for rows keyed by more than
   * one value.
   */
  public RecordListBloodPressureBindingModel setIds(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Prints every bound value, with the listener shown by its own toString, then appends the base
   * description.
   */
  @Override
  public String toString() {
    return "RecordListBloodPressureBindingModel_{zenleNo=" + zenleNo
        + ", date=" + date
        + ", recordLowValue=" + recordLowValue
        + ", recordHighValue=" + recordHighValue
        + ", isEmpty=" + isEmpty
        + ", isEditable=" + isEditable
        + ", dividerVisibility=" + dividerVisibility
        + ", dateVisibility=" + dateVisibility
        + ", icon=" + icon
        + ", clickListener=" + clickListener
        + "}"
        + super.toString();
  }

  /**
   * Requires the same class, equal base state, the same set or unset pattern of listeners, and
   * values that are equal after null-safe comparison. Two rows that differ only in which non-null
   * clickListener they hold are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RecordListBloodPressureBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RecordListBloodPressureBindingModel that = (RecordListBloodPressureBindingModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if (zenleNo != null ? !zenleNo.equals(that.zenleNo) : that.zenleNo != null) {
      return false;
    }
    if (date != null ? !date.equals(that.date) : that.date != null) {
      return false;
    }
    if (recordLowValue != null ? !recordLowValue.equals(that.recordLowValue) : that.recordLowValue != null) {
      return false;
    }
    if (recordHighValue != null ? !recordHighValue.equals(that.recordHighValue) : that.recordHighValue != null) {
      return false;
    }
    if (isEmpty != null ? !isEmpty.equals(that.isEmpty) : that.isEmpty != null) {
      return false;
    }
    if (isEditable != null ? !isEditable.equals(that.isEditable) : that.isEditable != null) {
      return false;
    }
    if (dividerVisibility != null ? !dividerVisibility.equals(that.dividerVisibility) : that.dividerVisibility != null) {
      return false;
    }
    if (dateVisibility != null ? !dateVisibility.equals(that.dateVisibility) : that.dateVisibility != null) {
      return false;
    }
    if (icon != null ? !icon.equals(that.icon) : that.icon != null) {
      return false;
    }
    return (clickListener == null) == (that.clickListener == null);
  }

  /**
   * Mirrors equals term by term, so models equal here hash alike. Listeners add 1 or 0, and
   * Strings, Integers and Booleans add their own hash; an Integer dateVisibility of 4 adds 4 at
   * its step. Overflow wraps, as Java int arithmetic does.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    // These two terms add nothing but still scale the result by 31, so removing them changes every
    // hash. With a super hash of 1 and no listeners, the result is 31^4 = 923521 before zenleNo
    // is added.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (zenleNo != null ? zenleNo.hashCode() : 0);
    result = 31 * result + (date != null ? date.hashCode() : 0);
    result = 31 * result + (recordLowValue != null ? recordLowValue.hashCode() : 0);
    result = 31 * result + (recordHighValue != null ? recordHighValue.hashCode() : 0);
    result = 31 * result + (isEmpty != null ? isEmpty.hashCode() : 0);
    result = 31 * result + (isEditable != null ? isEditable.hashCode() : 0);
    result = 31 * result + (dividerVisibility != null ? dividerVisibility.hashCode() : 0);
    result = 31 * result + (dateVisibility != null ? dateVisibility.hashCode() : 0);
    result = 31 * result + (icon != null ? icon.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  /**
   * Bound under id 13 and compared with its own equals and hashCode in both diffing and partial
   * binds.
   */
  private ZenleNo zenleNo;

  private String date;

  private String recordLowValue;

  private String recordHighValue;

  /**
   * Boxed, so null is stored and bound as a value apart from false.
   */
  private Boolean isEmpty;

  private Boolean isEditable;

  /**
   * Boxed, so null is kept apart from every number and is bound as null.
   */
  private Integer dividerVisibility;

  private Integer dateVisibility;

  private String icon;

  private BloodPressureDetailController.OnClickListener clickListener;
}
