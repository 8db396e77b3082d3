/*
 * Epoxy list model for one weight record row, data-binding the record, its date and value strings,
 * an icon string, an empty flag and three visibility values into its default layout. Every field
 * takes part in equals and hashCode by value, so an Epoxy diff treats a row as changed when any of
 * them differs, and the incremental bind rewrites exactly those that differ. Setters call
 * onMutation, addTo records the hashCode, and the pre-bind and post-bind hooks fail if it changed
 * afterwards, so all values must be set before the model is added to a controller.
 */
package app.di;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.lorderel.android.data.model.ZenleNo;

public class RecordListWeightBindingModel extends DataBindingEpoxyModel
    implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {
  /**
   * The record's own equals decides whether this variable is rebound; getRecord exposes the stored
   * reference.
   */
  private ZenleNo record;

  private String date;

  private String recordValue;

  /**
   * The visibility fields are boxed, so an unset value stays null and is handed to setVariable as
   * null.
   */
  private Integer unitVisibility;

  /**
   * Boxed Boolean, so it can be null as well as true or false; like the other fields it is
   * compared with equals.
   */
  private Boolean isEmpty;

  private Integer dividerVisibility;

  private Integer dateVisibility;

  private String icon;

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // Each of the eight writes throws if the layout declares no variable with that id, so a layout
    // missing any one of them fails on the first full bind.
    if(!dataBinding.setVariable(116, record)) {
      throw new IllegalStateException("The attribute record was defined in your data binding"
            + " model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that"
            + " name was not found in the layout.");
    }
    if(!dataBinding.setVariable(21, date)) {
      throw new IllegalStateException("The attribute date was defined in your data binding"
            + " model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that"
            + " name was not found in the layout.");
    }
    if(!dataBinding.setVariable(119, recordValue)) {
      throw new IllegalStateException("The attribute recordValue was defined in your data binding"
            + " model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that"
            + " name was not found in the layout.");
    }
    if(!dataBinding.setVariable(148, unitVisibility)) {
      throw new IllegalStateException("The attribute unitVisibility was defined in your data binding"
            + " model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that"
            + " name was not found in the layout.");
    }
    if(!dataBinding.setVariable(50, isEmpty)) {
      throw new IllegalStateException("The attribute isEmpty was defined in your data binding"
            + " model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that"
            + " name was not found in the layout.");
    }
    if(!dataBinding.setVariable(27, dividerVisibility)) {
      throw new IllegalStateException("The attribute dividerVisibility was defined in your data binding"
            + " model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that"
            + " name was not found in the layout.");
    }
    if(!dataBinding.setVariable(23, dateVisibility)) {
      throw new IllegalStateException("The attribute dateVisibility was defined in your data binding"
            + " model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that"
            + " name was not found in the layout.");
    }
    if(!dataBinding.setVariable(41, icon)) {
      throw new IllegalStateException("The attribute icon was defined in your data binding"
            + " model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that"
            + " name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding,
      EpoxyModel<?> previousModel) {
    // Without a previous model of this class nothing can be compared, so all eight variables are
    // written.
    if(!(previousModel instanceof RecordListWeightBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    RecordListWeightBindingModel that = (RecordListWeightBindingModel) previousModel;
    // Each field is written only when a null-safe equals finds it changed; e.g. if only date goes
    // from one string to another, just the date variable is set and the other seven keep their
    // bound values.
    if((record != null ? !record.equals(that.record) : that.record != null)) {
      dataBinding.setVariable(116, record);
    }
    if((date != null ? !date.equals(that.date) : that.date != null)) {
      dataBinding.setVariable(21, date);
    }
    if((recordValue != null ? !recordValue.equals(that.recordValue) : that.recordValue != null)) {
      dataBinding.setVariable(119, recordValue);
    }
    // Integer values compare by equals, so two separately boxed equal visibilities count as
    // unchanged.
    if((unitVisibility != null ? !unitVisibility.equals(that.unitVisibility) : that.unitVisibility != null)) {
      dataBinding.setVariable(148, unitVisibility);
    }
    if((isEmpty != null ? !isEmpty.equals(that.isEmpty) : that.isEmpty != null)) {
      dataBinding.setVariable(50, isEmpty);
    }
    if((dividerVisibility != null ? !dividerVisibility.equals(that.dividerVisibility) : that.dividerVisibility != null)) {
      dataBinding.setVariable(27, dividerVisibility);
    }
    if((dateVisibility != null ? !dateVisibility.equals(that.dateVisibility) : that.dateVisibility != null)) {
      dataBinding.setVariable(23, dateVisibility);
    }
    if((icon != null ? !icon.equals(that.icon) : that.icon != null)) {
      dataBinding.setVariable(41, icon);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder viewHolder) {
    super.unbind(viewHolder);
    if (onUnbindListener != null) {
      onUnbindListener.onModelUnbound(this, viewHolder);
    }
  }

  public RecordListWeightBindingModel setDate(String date) {
    // onMutation comes before the write so Epoxy can reject a change once the model is in a
    // controller; every setter in this class follows that order.
    onMutation();
    this.date = date;
    return this;
  }

  public RecordListWeightBindingModel setDateVisibility(Integer dateVisibility) {
    onMutation();
    this.dateVisibility = dateVisibility;
    return this;
  }

  public RecordListWeightBindingModel setDividerVisibility(Integer dividerVisibility) {
    onMutation();
    this.dividerVisibility = dividerVisibility;
    return this;
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The bound listener runs before the state check, so a listener that changes any field trips
    // it at this position.
    if (onBindListener != null) {
      onBindListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @java.lang.Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    // Compares the current hashCode with the one stored by addTo and throws with this message if
    // they differ.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  public RecordListWeightBindingModel setIcon(String icon) {
    onMutation();
    this.icon = icon;
    return this;
  }

  @Override
  public RecordListWeightBindingModel id(long id) {
    super.id(id);
    return this;
  }

  public RecordListWeightBindingModel setIds(Number... ids) {
    // Epoxy combines the given numbers into one id; the same numbers in the same order give the
    // same id.
    super.id(ids);
    return this;
  }

  public RecordListWeightBindingModel setIsEmpty(Boolean isEmpty) {
    onMutation();
    this.isEmpty = isEmpty;
    return this;
  }

  private OnModelBoundListener<RecordListWeightBindingModel, DataBindingEpoxyModel.DataBindingHolder> onBindListener;

  private OnModelUnboundListener<RecordListWeightBindingModel, DataBindingEpoxyModel.DataBindingHolder> onUnbindListener;

  public RecordListWeightBindingModel setOnBindListener(
      OnModelBoundListener<RecordListWeightBindingModel, DataBindingEpoxyModel.DataBindingHolder> onBindListener) {
    onMutation();
    this.onBindListener = onBindListener;
    return this;
  }


  public RecordListWeightBindingModel setRecord(ZenleNo record) {
    onMutation();
    this.record = record;
    return this;
  }

  @Override
  public boolean equals(Object _other) {
    if (_other == this) {
      return true;
    }
    if (!(_other instanceof RecordListWeightBindingModel)) {
      return false;
    }
    if (!super.equals(_other)) {
      // Base state such as the id is compared first; after it the two listeners count only as set
      // or unset, and the eight data fields go through null-safe equals.
      return false;
    }
    RecordListWeightBindingModel that = (RecordListWeightBindingModel) _other;
    if ((onBindListener == null) != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
      return false;
    }
    if ((record != null ? !record.equals(that.record) : that.record != null)) {
      return false;
    }
    if ((date != null ? !date.equals(that.date) : that.date != null)) {
      return false;
    }
    if ((recordValue != null ? !recordValue.equals(that.recordValue) : that.recordValue != null)) {
      return false;
    }
    if ((unitVisibility != null ? !unitVisibility.equals(that.unitVisibility) : that.unitVisibility != null)) {
      return false;
    }
    if ((isEmpty != null ? !isEmpty.equals(that.isEmpty) : that.isEmpty != null)) {
      return false;
    }
    if ((dividerVisibility != null ? !dividerVisibility.equals(that.dividerVisibility) : that.dividerVisibility != null)) {
      return false;
    }
    if ((dateVisibility != null ? !dateVisibility.equals(that.dateVisibility) : that.dateVisibility != null)) {
      return false;
    }
    if ((icon != null ? !icon.equals(that.icon) : that.icon != null)) {
      return false;
    }
    return true;
  }

  /**
   * The only getter in this class; it returns the stored reference as is.
   */
  public ZenleNo getRecord() {
    return record;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Stores the current hashCode so the bind hooks can detect later changes.
    addWithDebugValidation(controller);
  }

  public RecordListWeightBindingModel setRecordValue(String recordValue) {
    onMutation();
    this.recordValue = recordValue;
    return this;
  }

  public RecordListWeightBindingModel setUnitVisibility(Integer unitVisibility) {
    onMutation();
    this.unitVisibility = unitVisibility;
    return this;
  }

  @Override
  public int hashCode() {
    // Folds the base hash, two listener flags, two constant zeros and the eight field hashes with
    // multiplier 31 in int arithmetic; e.g. with every listener and field null the result is
    // super.hashCode()*31^12, and setting isEmpty to true adds Boolean.TRUE.hashCode(), 1231,
    // times 31^3.
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (record != null ? record.hashCode() : 0);
    result = 31 * result + (date != null ? date.hashCode() : 0);
    result = 31 * result + (recordValue != null ? recordValue.hashCode() : 0);
    result = 31 * result + (unitVisibility != null ? unitVisibility.hashCode() : 0);
    result = 31 * result + (isEmpty != null ? isEmpty.hashCode() : 0);
    result = 31 * result + (dividerVisibility != null ? dividerVisibility.hashCode() : 0);
    result = 31 * result + (dateVisibility != null ? dateVisibility.hashCode() : 0);
    result = 31 * result + (icon != null ? icon.hashCode() : 0);
    return result;
  }

  @Override
  protected int getDefaultLayout() {
    // Layout inflated unless another is given to the model.
    return ResourceIds.EPOXY_RECORD_LIST_WEIGHT;
  }

  @Override
  public String toString() {
    return "RecordListWeightBindingModel_{record=" + record + ", date=" + date + ", recordValue=" + recordValue + ", unitVisibility=" + unitVisibility + ", isEmpty=" + isEmpty + ", dividerVisibility=" + dividerVisibility + ", dateVisibility=" + dateVisibility + ", icon=" + icon + "}" + super.toString();
  }
}
