/*
 * Epoxy list model for a group title row that binds one String to the layout's title variable.
 * Setting the title goes through onMutation. addTo registers the model for debug validation, and
 * the pre-bind and post-bind hooks compare the current state, as hashCode sees it, against that
 * registration. A rebind against a previous model of the same class sets title again only when the
 * strings differ.
 */
package ui.epoxy.models;

import androidx.databinding.ViewDataBinding;
import app.ui.models.LayoutIds;
import app.ui.models.BindingVariables;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

public class MultipleDietaryConcernListGroupTitleBindingModel extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>,
    MultipleDietaryConcernListGroupTitleBuilder {
  /**
   * Compared with String.equals, so an equal string in a newer model leaves the view untouched;
   * null is accepted and passed to the binding as null.
   */
  private String title;

  private OnModelBoundListener onModelBoundListener;

  private OnModelUnboundListener onModelUnboundListener;

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // If the layout lacks a title variable, setVariable returns false and this throws, so the
    // layout and the model must declare the same name.
    if(!binding.setVariable(BindingVariables.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel<?> previousModel) {
    if (!(previousModel instanceof MultipleDietaryConcernListGroupTitleBindingModel)) {
      // If the previous model does not match then all attributes will have changed too, so update them all
      setDataBindingVariables(binding);
      return;
    }

    MultipleDietaryConcernListGroupTitleBindingModel that = (MultipleDietaryConcernListGroupTitleBindingModel) previousModel;

    // Null to null counts as unchanged; null to a string, the reverse, or two unequal strings
    // trigger a fresh setVariable.
    if((title != null ? !title.equals(that.title) : that.title != null)) {
      binding.setVariable(BindingVariables.title, this.title);
    }
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    super.unbind(holder);
    // Runs after the superclass unbind, and only when an unbound listener is present.
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public MultipleDietaryConcernListGroupTitleBindingModel id(long key) {
    super.id(key);
    return this;
  }

  /**
   * @param key Epoxy needs a unique identifier, called an id, for each item in a list.
   */
  @Override
  public MultipleDietaryConcernListGroupTitleBindingModel modelKey(CharSequence key) {
    // Builder-facing name for the CharSequence overload of id, typed to return this class for
    // chaining.
    super.id(key);
    return this;
  }

  @Override
  public MultipleDietaryConcernListGroupTitleBindingModel title(String title) {
    // onMutation comes before the assignment, so Epoxy can flag a title change made after the
    // model was added to a controller.
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public void handlePostBind(DataBindingHolder holder, int position) {
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, holder, position);
    }
    // Validation follows the listener, so any field change the listener makes is reported against
    // this position.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, DataBindingHolder holder,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController modelList) {
    super.addTo(modelList);
    // Registers the model for debug validation once super.addTo has added it; the bind hooks
    // compare against this.
    addWithDebugValidation(modelList);
  }

  @Override
  public String toString() {
    return "MultipleDietaryConcernListGroupTitleBindingModel_{"
        + "title=" + title
        + "}"
        + super.toString();
  }

  @Override
  protected int getDefaultLayout() {
    // The default layout must declare a title variable, or the full binding pass throws
    // IllegalStateException.
    return LayoutIds.layoutEpoxyMultipleDietaryConcernListGroupTitle;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof MultipleDietaryConcernListGroupTitleBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }

    MultipleDietaryConcernListGroupTitleBindingModel that = (MultipleDietaryConcernListGroupTitleBindingModel) o;

    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
      return false;
    }
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
      return false;
    }
    // Titles are compared null-safely with equals, which matches the String hashCode term used in
    // hashCode.
    if (null != title ? !title.equals(that.title) : null != that.title) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with super.hashCode() equal to 1 and both listeners and title null, the five steps
    // give 31^5 = 28629151. A non-null title adds its String hashCode at the last step.
    int result = super.hashCode();
        result = 31 * result +(onModelBoundListener != null ? 1 : 0);
        result = 31 * result +(onModelUnboundListener != null ? 1 : 0);
        // two constant terms, always zero
        result = 31 * result + 0;
        result = 31 * result + 0;
        final int title1 = title != null ? title.hashCode() : 0;
        result = 31 * result + title1;
    return result;
  }
}
