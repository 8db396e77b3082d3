/*
 * Epoxy data-binding model for an article header that binds no layout variables. It reports bind
 * and unbind to optional listeners and lets callers set its Epoxy id from a number or a string
 * key. Both bind hooks verify that the model is unchanged since addTo placed it in a controller.
 * The layout comes from a shared resource-id constant.
 */
package app.di;

import com.lorderel.android.syreren.R;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;

/**
 * Implements KeyBuilder so callers can key the header with a character sequence through
 * setModelKey.
 */
public class ReliefArticleHeaderModel extends DataBindingEpoxyModel
    implements KeyBuilder,
    GeneratedModel<DataBindingEpoxyModel.DataBindingHolder> {

  private OnModelBoundListener boundListener;
  private OnModelUnboundListener unboundListener;

  @Override
  protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {

  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel<?> previousModel) {
    // Only a previous model of another type triggers the full binding path. Otherwise the header
    // has no variables to diff.
    if (!(previousModel instanceof ReliefArticleHeaderModel)) {
      setDataBindingVariables(viewDataBinding);
      return;
    }
    ReliefArticleHeaderModel that = (ReliefArticleHeaderModel) previousModel;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePostBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder,
      DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ReliefArticleHeaderModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * The key becomes the Epoxy id, and Epoxy hashes the character sequence into a long, so equal
   * keys give equal ids.
   */
  @Override
  public ReliefArticleHeaderModel setModelKey(CharSequence modelKey) {
    super.id(modelKey);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ReliefArticleHeaderModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ReliefArticleHeaderModel that = (ReliefArticleHeaderModel) o;
    // Only listener presence is compared, so two headers with the same id and the same listener
    // presence are equal for diffing.
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // With superclass hash h and both listeners null, the result is h × 31^4 = h × 923521.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    return result;
  }

  @Override
  protected int getDefaultLayout() {
    // The layout id comes from the ResourceIds constant rather than directly from the R class.
    return ResourceIds.EPOXY_RELIEF_ARTICLE_HEADER;
  }

  @Override
  public String toString() {
    return "ReliefArticleHeaderBindingModel_{}"
        + super.toString();
  }
}
