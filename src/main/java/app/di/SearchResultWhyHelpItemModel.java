/*
 * Describes one clickable help row in an Epoxy list whose only bound value is a click listener.
 * setOnClickListener wraps an Epoxy model-click callback into a plain View.OnClickListener, and
 * that listener is what the layout receives. Binding proceeds through handlePreBind,
 * setDataBindingVariables and handlePostBind. The listener is compared only by presence in equals,
 * hashCode and the rebind test. Replacing one click handler with another therefore does not count
 * as a change.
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

public class SearchResultWhyHelpItemModel extends DataBindingEpoxyModel
        implements GeneratedModel {
  /**
   * Holds the wrapped listener handed to the layout, or null when no click handler is set.
   */
  private View.OnClickListener onClickListener;

  private OnModelBoundListener onBoundListener;

  private OnModelUnboundListener onUnboundListener;

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // setVariable reports false when the layout has no variable under this id, and the bind stops
    // with an exception.
    if (!binding.setVariable(99, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type gives no basis for diffing, so the full write runs.
    if (!(previousModel instanceof SearchResultWhyHelpItemModel)) {
      setDataBindingVariables(binding);
      return;
    }
    SearchResultWhyHelpItemModel that = (SearchResultWhyHelpItemModel) previousModel;
    // Each setOnClickListener call builds a new wrapper, and only presence is compared here. A
    // non-null listener replaced by another non-null one is therefore not rewritten, while gaining
    // or losing the listener is.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      binding.setVariable(99, onClickListener);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The unbound listener is told after the superclass unbind.
    super.unbind(holder);
    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, holder);
    }
  }

  /**
   * The bound listener runs first, then the changed-since-added check for this position.
   */
  public void dispatchBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * The pre-bind hook, which only validates that the model is unchanged.
   */
  public void reportEarlyChange(EpoxyViewHolder diffInfo,
      DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public SearchResultWhyHelpItemModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Allows the row to be keyed by text through the superclass id overload.
   */
  public SearchResultWhyHelpItemModel setIdText(CharSequence idText) {
    super.id(idText);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return ResourceIds.EPOXY_SEARCH_RESULT_VIEW_WHY_DISPLAY_THAT_RECIPE_HELP_ITEM;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder diffInfo, Object h, int position) {
    reportEarlyChange(diffInfo, (DataBindingEpoxyModel.DataBindingHolder) h, position);
  }

  @Override
  public void handlePostBind(Object holder, int position) {
    dispatchBind((DataBindingEpoxyModel.DataBindingHolder) holder, position);
  }

  public SearchResultWhyHelpItemModel setOnClickListener(
      OnModelClickListener onClickListener) {
    // Guard before mutation, so a model that may no longer change fails before the listener is
    // replaced.
    this.onMutation();
    // A null callback clears the field instead of being wrapped, so the layout is given null.
    if (onClickListener == null) {
      this.onClickListener = null;
    } else {
      // Adapts the model-aware callback to the View.OnClickListener type the layout variable
      // expects.
      this.onClickListener = new WrappedEpoxyModelClickListener(onClickListener);
    }
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SearchResultWhyHelpItemModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SearchResultWhyHelpItemModel that = (SearchResultWhyHelpItemModel) o;
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    // Presence only, matching the rebind test, since a fresh wrapper is never identical to the
    // previous one.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void addTo(EpoxyController holder) {
    super.addTo(holder);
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
    // Adds 1 or 0 for the click listener, consistent with equals.
    result = 31 * result + (onClickListener == null ? 0 : 1);
    return result;
  }

  @Override
  public String toString() {
    return "SearchResultViewWhyDisplayThatRecipeHelpItemBindingModel_{"
        + "onClickListener=" + onClickListener
        + "}"
        + super.toString();
  }
}
