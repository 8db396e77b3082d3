/*
 * Turns one article row into an Epoxy model that pushes its article, geometry, isLeft and onClick
 * values into a data-binding layout. Chained setters call onMutation and then store a value. addTo
 * hands the model to a controller, and Epoxy then binds it through setDataBindingVariables, either
 * fully or only for fields that differ from the model bound before. equals and hashCode decide
 * whether the row must rebind, and they also back the checks, run before and after binding, that
 * the model has not changed since it was added.
 */
package app.binding5;

import com.lorderel.android.data.BR;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lorderel.android.data.model.Article;
import com.lorderel.android.data.model.KinuPhotoGeometry;

/**
 * This model uses data binding to bind all view properties and attributes to the view.
 */
public class BasicArticleBindingModel extends DataBindingEpoxyModel implements GeneratedModel, BasicArticleModelBuilder {
  /**
   * Told after each bind through bindModel; equals and hashCode count it only as present or
   * absent.
   */
  private OnModelBoundListener boundListener;
  private OnModelUnboundListener unboundListener;
  private Article article;

  private KinuPhotoGeometry geometry;

  /**
   * Boxed, so null, TRUE and FALSE are three distinct values; going from null to FALSE counts as a
   * change.
   */
  private Boolean isLeft;

  /**
   * Compared only by whether it is null, so putting one non-null listener in place of another does
   * not mark the row as changed.
   */
  private View.OnClickListener onClick;

  /**
   * The cast means any holder that is not an DataBindingHolder fails with ClassCastException before unbind runs.
   */

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // setVariable returns false when the layout declares no variable with that id, and each field
    // turns that into an IllegalStateException, so the layout must declare all four.
    if (!dataBinding.setVariable(BR.article, article)) {
      throw new IllegalStateException("The attribute article was defined in your data binding "
          + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was "
          + "not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.geometry, geometry)) {
      throw new IllegalStateException("The attribute geometry was defined in your data binding "
          + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was "
          + "not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.isLeft, isLeft)) {
      throw new IllegalStateException("The attribute isLeft was defined in your data binding "
          + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was "
          + "not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.onClick, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding "
          + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was "
          + "not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // Epoxy passes the model last bound to this view; one of another class gives nothing to
    // compare, so the checked full bind runs instead.
    if (!(previousModel instanceof BasicArticleBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }

    BasicArticleBindingModel that = (BasicArticleBindingModel) previousModel;

    // Only fields that differ are pushed, and setVariable's result is ignored here. Example: if
    // only isLeft went from null to TRUE, just BR.isLeft is set.
    if (article != null ? !article.equals(that.article) : that.article != null) {
      dataBinding.setVariable(BR.article, article);
    }
    if (geometry != null ? !geometry.equals(that.geometry) : that.geometry != null) {
      dataBinding.setVariable(BR.geometry, geometry);
    }
    if (isLeft != null ? !isLeft.equals(that.isLeft) : that.isLeft != null) {
      dataBinding.setVariable(BR.isLeft, isLeft);
    }
    // Rebinds onClick only when a listener appears or disappears.
    if ((onClick == null) != (that.onClick == null)) {
      dataBinding.setVariable(BR.onClick, onClick);
    }
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // Runs the parent unbind first, then the unbound listener, if one is set.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public BasicArticleBindingModel article(Article article) {
    // onMutation runs before the assignment so Epoxy can catch a change made after the model
    // joined a controller.
    onMutation();
    this.article = article;
    return this;
  }


  @Override
  public BasicArticleBindingModel geometry(KinuPhotoGeometry geometry) {
    onMutation();
    this.geometry = geometry;
    return this;
  }

  /**
   * Runs the listener first and then validates, so a listener that changes a hashed field fails
   * the check with the "during the bind call" message.
   */
  public void bindModel(DataBindingHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

  }

  public void checkBoundState(EpoxyViewHolder controller, DataBindingHolder holder,
      int position) {
    // Reached through handlePreBind; fails if the model changed between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller "
        + "and being bound.", position);
  }

  @Override
  public BasicArticleBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BasicArticleBindingModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // The layout used when none is set; it must declare the four variables bound above.
    return LayoutIds.epoxy_basic_article;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller, Object holder,
      int position) {
    // Throws ClassCastException for a holder that is not a DataBindingHolder.
    checkBoundState(controller, (DataBindingHolder) holder, position);
  }

  @Override
  public BasicArticleBindingModel isLeft(Boolean isLeft) {
    onMutation();
    this.isLeft = isLeft;
    return this;
  }

  @Override
  public BasicArticleBindingModel onClick(View.OnClickListener onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BasicArticleBindingModel)) return false;
    // Starts with the parent's fields, then compares the value fields with equals and the
    // listeners by presence.
    if (!super.equals(o)) return false;

    BasicArticleBindingModel that = (BasicArticleBindingModel) o;

    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if (article != null ? !article.equals(that.article) : that.article != null) return false;
    if (geometry != null ? !geometry.equals(that.geometry) : that.geometry != null) return false;
    if (isLeft != null ? !isLeft.equals(that.isLeft) : that.isLeft != null) return false;
    if ((onClick == null) != (that.onClick == null)) return false;

    return true;
  }

  @Override
  public void addTo(EpoxyController holder) {
    super.addTo(holder);
    // Records the model's state after the controller takes it, for the later validation calls to
    // compare against.
    addWithDebugValidation(holder);
  }

  @Override
  public int hashCode() {
    // Mirrors equals. Worked case: two models that differ only in which non-null onClick they hold
    // hash alike, because onClick adds 1 for both. The int arithmetic wraps on overflow.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    
    result = 31 * result + (unboundListener != null ? 1 : 0);
    
    result = 31 * result;
    
    result = 31 * result;
    
    result = 31 * result + (article != null ? article.hashCode() : 0);
    result = 31 * result + (geometry != null ? geometry.hashCode() : 0);
    result = 31 * result + (isLeft != null ? isLeft.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BasicArticleBindingModel_{"
        + "article=" + article
        + ", geometry=" + geometry
        + ", isLeft=" + isLeft
        + ", onClick=" + onClick
        + "}"
        + super.toString();
  }

  /**
   * Forwards to bindModel. The holder must be an DataBindingHolder or the cast throws.
   */
  @Override
  public void handlePostBind(Object holder, int position) {
    bindModel((DataBindingHolder) holder, position);
  }
}
