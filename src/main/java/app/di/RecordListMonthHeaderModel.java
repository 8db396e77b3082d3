/*
 * Describes one header row in an Epoxy list that shows a single string, ym, through data binding.
 * The string is set with setYm, and the row is added to a controller through addTo. During
 * binding, setDataBindingVariables writes ym either unconditionally or only when it differs from
 * the previous model's value. The same null-safe string comparison drives equals and hashCode.
 * This keeps diffing, rebinding and the changed-since-added checks consistent with each other.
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

public class RecordListMonthHeaderModel extends DataBindingEpoxyModel
        implements GeneratedModel {
  /**
   * Text written to the layout's binding variable; null is permitted and compared null-safely
   * throughout.
   */
  private String ym;

  private OnModelBoundListener onBoundListener;

  private OnModelUnboundListener onUnboundListener;

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Throws if the layout lacks a variable under this id, since setVariable then reports false.
    if (!binding.setVariable(159, ym)) {
      throw new IllegalStateException("The attribute ym was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // Without a previous header of this class there is nothing to diff, so the full write runs.
    if (!(previousModel instanceof RecordListMonthHeaderModel)) {
      setDataBindingVariables(binding);
      return;
    }
    RecordListMonthHeaderModel that = (RecordListMonthHeaderModel) previousModel;
    // Writes only when the strings differ. For example, an equal previous value skips the write,
    // while a different string, or null on one side only, writes the current ym.
    if ((ym != null ? !ym.equals(that.ym) : that.ym != null)) {
      binding.setVariable(159, ym);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, holder);
    }
  }

  /**
   * Calls any bound listener, then confirms that the hash still matches the value recorded when
   * the model was added.
   */
  public void dispatchBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Runs before binding and performs only the changed-since-added check.
   */
  public void reportEarlyChange(EpoxyViewHolder diffInfo,
      DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public RecordListMonthHeaderModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Lets a header be keyed by text rather than a long, e.g. one id per month label.
   */
  public RecordListMonthHeaderModel setIdText(CharSequence idText) {
    super.id(idText);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return ResourceIds.EPOXY_RECORD_LIST_MONTH_HEADER;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder diffInfo, Object h, int position) {
    reportEarlyChange(diffInfo, (DataBindingEpoxyModel.DataBindingHolder) h, position);
  }

  @Override
  public void handlePostBind(Object holder, int position) {
    dispatchBind((DataBindingEpoxyModel.DataBindingHolder) holder, position);
  }

  public RecordListMonthHeaderModel setYm(String ym) {
    // onMutation precedes the assignment so a model already locked in a controller rejects the
    // change before ym moves.
    this.onMutation();
    this.ym = ym;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RecordListMonthHeaderModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    RecordListMonthHeaderModel that = (RecordListMonthHeaderModel) o;
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    // String equality, so two headers with equal text but separate instances compare equal.
    if ((ym != null ? !ym.equals(that.ym) : that.ym != null)) {
      return false;
    }
    return true;
  }

  @Override
  public void addTo(EpoxyController holder) {
    super.addTo(holder);
    // Records the state that later validation calls compare against.
    addWithDebugValidation(holder);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    // two empty slots mixed into the hash
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Uses String.hashCode, which matches the equals test above.
    result = 31 * result + (ym != null ? ym.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RecordListMonthHeaderBindingModel_{"
        + "ym=" + ym
        + "}"
        + super.toString();
  }
}
