/*
 * Epoxy data-binding model for a header row that shows a title and a description string through
 * data-binding variables 144 and 25. appendLine and appendString, also reachable as title and
 * description, call onMutation before storing; appendText sets the model id instead. On a full
 * bind both variables are set; on a diff bind against an earlier model of this class, only a
 * changed string is set again. handlePreBind validates that the model is unchanged, handlePostBind
 * runs the bound listener and then validates, and unbind runs the unbound listener. equals and
 * hashCode feed Epoxy's diffing.
 */
package app.di;

import androidx.databinding.ViewDataBinding;

public class ReliefThemeRecipeHeaderModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel, TextBuilder {
  private com.airbnb.epoxy.OnModelBoundListener boundListener;
  private com.airbnb.epoxy.OnModelUnboundListener unboundListener;
  private String title;
  private String description;


  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // setVariable returns false when the layout declares no such variable, so a layout without
    // title fails here with an exception instead of showing an empty row.
    if (!dataBinding.setVariable(144, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.setVariable(25, description)) {
      throw new IllegalStateException("The attribute description was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  // Only rebinds the variables that differ from the previously bound model.
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding,
      com.airbnb.epoxy.EpoxyModel lastModel) {
    // A null or differently typed previous model fails instanceof, so every variable is bound from
    // scratch.
    if (!(lastModel instanceof ReliefThemeRecipeHeaderModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    ReliefThemeRecipeHeaderModel that = (ReliefThemeRecipeHeaderModel) lastModel;
    // Null-safe string comparison: "A" to "A" skips the call, while "A" to null, or null to "A",
    // binds the new value.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      dataBinding.setVariable(144, title);
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      dataBinding.setVariable(25, description);
    }
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public ReliefThemeRecipeHeaderModel appendText(CharSequence text) {
    // The text becomes the model id, not displayed text.
    super.id(text);
    return this;
  }

  @Override
  public ReliefThemeRecipeHeaderModel appendLine(String textLine) {
    // onMutation runs before the write so Epoxy can reject a change made after the model was added
    // to a controller.
    onMutation();
    this.title = textLine;
    return this;
  }

  @Override
  public ReliefThemeRecipeHeaderModel appendString(String textString) {
    onMutation();
    this.description = textString;
    return this;
  }

  public void notifyBound(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    // Validation runs after the listener, so a change made inside the bound listener is reported
    // for this position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void notifyUnbound(com.airbnb.epoxy.EpoxyViewHolder holder,
      com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder viewHolder, int position) {
    // The unbound listener is not called here. T0() calls it, after super.unbind().
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ReliefThemeRecipeHeaderModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder holder, Object viewHolder, int position) {
    notifyUnbound(holder, (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) viewHolder, position);
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // The debug validation runs after the model has been added by the superclass.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ReliefThemeRecipeHeaderModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ReliefThemeRecipeHeaderModel that = (ReliefThemeRecipeHeaderModel) o;
    // Listeners count only by presence: two models that differ just in which non-null listener
    // they carry compare equal, so a diff never rebinds for that.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    if (description != null ? !description.equals(that.description) : that.description != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int _result = super.hashCode();
    _result = 31 * _result + (boundListener != null ? 1 : 0);
    _result = 31 * _result + (unboundListener != null ? 1 : 0);
    // These two constant zero terms add nothing but an extra factor of 31 each: with every field
    // null the result is super.hashCode() times 31^6, that is 887503681, wrapping on overflow.
    _result = 31 * _result + 0;
    _result = 31 * _result + 0;
    _result = 31 * _result + (title != null ? title.hashCode() : 0);
    _result = 31 * _result + (description != null ? description.hashCode() : 0);
    return _result;
  }

  @Override
  protected int getDefaultLayout() {
    // The layout id is read from ResourceIds.$askLabel at each call, so it follows any
    // reassignment of that field.
    return ResourceIds.$askLabel;
  }

  @Override
  public void handlePostBind(Object holder, int position) {
    notifyBound((com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) holder, position);
  }

  @Override
  public String toString() {
    return "ReliefThemeRecipeHeaderBindingModel_{"
        + "title=" + title
        + ", description=" + description
        + "}"
        + super.toString();
  }

  // the setters under the names BloodPressureDetailController's builder calls use
  public ReliefThemeRecipeHeaderModel title(String title) { return appendLine(title); }

  /**
   * Same as appendString: marks the mutation and stores the description.
   */
  public ReliefThemeRecipeHeaderModel description(String description) { return appendString(description); }
}
