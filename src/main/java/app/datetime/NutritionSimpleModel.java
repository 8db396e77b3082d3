/*
 * Supplies one Epoxy list row that binds four values (title, value, unit and textSize) into a
 * data-binding layout. Callers chain the setters, each of which calls onMutation before writing,
 * then add the model to a controller through addTo. On bind, Epoxy runs handlePreBind, then the
 * full or partial setDataBindingVariables, then handlePostBind, and unbind runs on recycling.
 * equals and hashCode cover the same four values plus listener presence, so Epoxy's diffing
 * rebinds a row only when something shown may differ.
 */
package app.datetime;

import com.lorderel.android.syreren.R;
import com.lorderel.android.data.BR;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class NutritionSimpleModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingHolder> {
  private OnModelBoundListener<NutritionSimpleModel, DataBindingHolder> boundListener;

  private OnModelUnboundListener<NutritionSimpleModel, DataBindingHolder> unboundListener;

  private String title;

  private String value;

  private String unit;

  /**
   * Boxed, so null is a valid value; it is forwarded to the layout unchanged.
   */
  private Integer textSize;

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    if (!dataBinding.setVariable(BR.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.value, value)) {
      throw new IllegalStateException("The attribute value was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.unit, unit)) {
      throw new IllegalStateException("The attribute unit was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.textSize, textSize)) {
      throw new IllegalStateException("The attribute textSize was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> previousModel) {
    // A previous model of another type gives nothing to compare, so everything is set.
    if (!(previousModel instanceof NutritionSimpleModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    NutritionSimpleModel that = (NutritionSimpleModel) previousModel;
    if (title != null ? !title.equals(that.title) : that.title != null) {
      dataBinding.setVariable(BR.title, title);
    }
    if (value != null ? !value.equals(that.value) : that.value != null) {
      dataBinding.setVariable(BR.value, value);
    }
    if (unit != null ? !unit.equals(that.unit) : that.unit != null) {
      dataBinding.setVariable(BR.unit, unit);
    }
    if (textSize != null ? !textSize.equals(that.textSize) : that.textSize != null) {
      dataBinding.setVariable(BR.textSize, textSize);
    }
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    super.unbind(holder);
    // The unbound listener is read into a local so the null check and the call see the same
    // reference.
    OnModelUnboundListener<NutritionSimpleModel, DataBindingHolder> l = unboundListener;
    if(l != null) l.onModelUnbound(this, holder);
  }

  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    OnModelBoundListener<NutritionSimpleModel, DataBindingHolder> l = boundListener;
    // Runs before the validation, so a listener that edits this model is reported as a change
    // during bind.
    if(l != null) l.onModelBound(this, holder, position);
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingHolder holder, int position) {
    // Checks that no setter ran between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public NutritionSimpleModel id(long id) {
    super.id(id);
    return this;
  }

  public NutritionSimpleModel id(CharSequence id) {
    super.id(id);
    return this;
  }
  public NutritionSimpleModel setTextSize(Integer textSize) {
    // Each setter calls onMutation before assigning, so the base class sees a change to an already
    // added model before the field changes.
    onMutation();
    this.textSize = textSize;
    return this;
  }

  public NutritionSimpleModel setTitle(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public NutritionSimpleModel setUnit(String unit) {
    onMutation();
    this.unit = unit;
    return this;
  }

  public NutritionSimpleModel setValue(String value) {
    onMutation();
    this.value = value;
    return this;
  }

  @Override
  public boolean equals(Object object) {
    if (object == this) {
      return true;
    }
    if (!(object instanceof NutritionSimpleModel)) {
      return false;
    }
    if (!super.equals(object)) {
      return false;
    }
    NutritionSimpleModel that = (NutritionSimpleModel) object;
    // Listeners compare by nullness only, matching hashCode's 1-or-0 terms for them.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    // Each value field uses a null-safe equals: two nulls match, while null and non-null differ.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (value != null ? !value.equals(that.value) : that.value != null) {
      return false;
    }
    if (unit != null ? !unit.equals(that.unit) : that.unit != null) {
      return false;
    }
    if (textSize != null ? !textSize.equals(that.textSize) : that.textSize != null) {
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
    // Eight terms follow the base hash with the 31 multiplier. Example from base r, no listeners,
    // null title, value and unit, and textSize 14 (Integer hash 14): the result is 31^8·r + 14.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    // two fixed zero terms
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (value != null ? value.hashCode() : 0);
    result = 31 * result + (unit != null ? unit.hashCode() : 0);
    result = 31 * result + (textSize != null ? textSize.hashCode() : 0);
    return result;
  }

  @Override
  protected int getDefaultLayout() {
    // The layout must declare title, value, unit and textSize variables, or the full bind throws.
    return R.layout.view_nutrition_simple;
  }

  @Override
  public String toString() {
    return "ViewNutritionSimpleBindingModel_{" + "title=" + title + ", value=" + value + ", unit=" + unit + ", textSize=" + textSize + "}" + super.toString();
  }
}
