/*
 * Turns one recipe-index row into an Epoxy model whose geometry, photoUrls, title, onClick and
 * isLast values feed a data-binding layout. Each chained setter calls onMutation before storing
 * its value and returns the model, so rows are configured in one expression. After addTo, Epoxy
 * binds the row fully, or, when the view last held another model of this class, rebinds only the
 * fields whose values differ. equals and hashCode use the same fields, so they control both
 * whether Epoxy rebinds and whether the validation steps around binding detect a change.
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
import com.lorderel.android.data.model.KinuPhotoGeometry;
import com.lorderel.android.data.model.PhotoUrls;

/**
 * This model uses data binding to bind all view properties and attributes to the view.
 */
public class BasicRecipeIndexBindingModel extends DataBindingEpoxyModel implements GeneratedModel, BasicRecipeIndexModelBuilder {
  /**
   * Not compared by value: equals and hashCode only note whether each listener is set.
   */
  private OnModelBoundListener boundListener;
  private OnModelUnboundListener unboundListener;
  private KinuPhotoGeometry geometry;

  private PhotoUrls photoUrls;

  private String title;

  /**
   * Counted only by whether it is null, in equals, hashCode and the partial bind alike.
   */
  private View.OnClickListener onClick;

  /**
   * Boxed Boolean, so a null isLast differs from FALSE in every comparison here.
   */
  private Boolean isLast;

  /**
   * The cast means any holder that is not an DataBindingHolder fails with ClassCastException before unbind runs.
   */

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // Full bind: each setVariable reports false if the layout lacks that variable, which is raised
    // as an IllegalStateException, so all five variables are required.
    if (!dataBinding.setVariable(BR.geometry, geometry)) {
      throw new IllegalStateException("The attribute geometry was defined in your data binding "
          + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was "
          + "not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.photoUrls, photoUrls)) {
      throw new IllegalStateException("The attribute photoUrls was defined in your data binding "
          + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was "
          + "not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding "
          + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was "
          + "not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.onClick, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding "
          + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was "
          + "not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.isLast, isLast)) {
      throw new IllegalStateException("The attribute isLast was defined in your data binding "
          + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was "
          + "not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // With no earlier model of the same class to compare against, every variable goes through the
    // checked full bind.
    if (!(previousModel instanceof BasicRecipeIndexBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }

    BasicRecipeIndexBindingModel that = (BasicRecipeIndexBindingModel) previousModel;

    // Pushes only the fields whose values differ from the previous model, ignoring setVariable's
    // result. Example: if just the title changed from "A" to "B", only BR.title is set.
    if (geometry != null ? !geometry.equals(that.geometry) : that.geometry != null) {
      dataBinding.setVariable(BR.geometry, geometry);
    }
    if (photoUrls != null ? !photoUrls.equals(that.photoUrls) : that.photoUrls != null) {
      dataBinding.setVariable(BR.photoUrls, photoUrls);
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      dataBinding.setVariable(BR.title, title);
    }
    // Only a change between a null and a non-null listener triggers a rebind.
    if ((onClick == null) != (that.onClick == null)) {
      dataBinding.setVariable(BR.onClick, onClick);
    }
    if (isLast != null ? !isLast.equals(that.isLast) : that.isLast != null) {
      dataBinding.setVariable(BR.isLast, isLast);
    }
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // The parent unbind runs before the unbound listener is told, if one is set.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  @Override
  public BasicRecipeIndexBindingModel geometry(KinuPhotoGeometry geometry) {
    onMutation();
    this.geometry = geometry;
    return this;
  }


  public void bindModel(DataBindingHolder holder, int position) {
    // The listener runs before validation, so a listener that edits a hashed field trips the
    // "during the bind call" check.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

  }

  public void checkBoundState(EpoxyViewHolder controller, DataBindingHolder holder,
      int position) {
    // Validates against the state recorded at addTo; any change in between throws with this
    // message.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller "
        + "and being bound.", position);
  }

  @Override
  public BasicRecipeIndexBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BasicRecipeIndexBindingModel id(Number... ids) {
    // Passes the numbers to EpoxyModel, which combines them into one id; the override keeps the
    // return type for chaining.
    super.id(ids);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Default layout, which must declare the five variables bound above.
    return LayoutIds.epoxy_basic_recipe_index;
  }

  @Override
  public BasicRecipeIndexBindingModel isLast(Boolean isLast) {
    onMutation();
    this.isLast = isLast;
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller, Object holder,
      int position) {
    // Needs a DataBindingHolder; any other holder fails the cast with ClassCastException.
    checkBoundState(controller, (DataBindingHolder) holder, position);
  }

  @Override
  public BasicRecipeIndexBindingModel onClick(View.OnClickListener onClick) {
    onMutation();
    this.onClick = onClick;
    return this;
  }


  @Override
  public BasicRecipeIndexBindingModel photoUrls(PhotoUrls photoUrls) {
    onMutation();
    this.photoUrls = photoUrls;
    return this;
  }


  @Override
  public BasicRecipeIndexBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Span sizing stays in EpoxyModel; this only narrows the return type so chains keep this
    // class.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public BasicRecipeIndexBindingModel title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BasicRecipeIndexBindingModel)) return false;
    // Checks the parent's fields, then the value fields with equals, and the listeners only by
    // whether they are set.
    if (!super.equals(o)) return false;

    BasicRecipeIndexBindingModel that = (BasicRecipeIndexBindingModel) o;

    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if (geometry != null ? !geometry.equals(that.geometry) : that.geometry != null) return false;
    if (photoUrls != null ? !photoUrls.equals(that.photoUrls) : that.photoUrls != null) return false;
    if (title != null ? !title.equals(that.title) : that.title != null) return false;
    if ((onClick == null) != (that.onClick == null)) return false;
    if (isLast != null ? !isLast.equals(that.isLast) : that.isLast != null) return false;

    return true;
  }

  @Override
  public void addTo(EpoxyController holder) {
    super.addTo(holder);
    // Records the model's state after the controller takes it, for later validation.
    addWithDebugValidation(holder);
  }

  @Override
  public int hashCode() {
    // Follows equals field by field, and the listeners add 1 or 0. Example: if only isLast changes
    // from TRUE to FALSE, only the last term changes and the hash differs; if only the onClick
    // instance changes, the hash does not change.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    
    result = 31 * result + (unboundListener != null ? 1 : 0);
    
    result = 31 * result;
    
    result = 31 * result;
    
    result = 31 * result + (geometry != null ? geometry.hashCode() : 0);
    result = 31 * result + (photoUrls != null ? photoUrls.hashCode() : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (onClick != null ? 1 : 0);
    result = 31 * result + (isLast != null ? isLast.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists the five bound fields, then adds the parent's own text.
    return "BasicRecipeIndexBindingModel_{"
        + "geometry=" + geometry
        + ", photoUrls=" + photoUrls
        + ", title=" + title
        + ", onClick=" + onClick
        + ", isLast=" + isLast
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
