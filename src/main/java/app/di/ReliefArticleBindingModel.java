/*
 * Epoxy data-binding model for an article row whose layout takes title, lead, photoUrls, geometry,
 * a click listener and an int dotLineVisibility, each under its own variable id. It implements
 * PhotoItemModelBuilder, with caption writing the lead field, and each setter calls onMutation
 * before its write. After addTo registers it with debug validation, binding runs handlePreBind,
 * the variable pass and handlePostBind in that order. On a rebind against a previous model of this
 * type, only differing variables are set again: strings and photo objects by equals,
 * dotLineVisibility by value, and the click listener by presence.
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
import com.airbnb.epoxy.OnModelUnboundListener;

import com.lorderel.android.data.model.KinuPhotoGeometry;
import com.lorderel.android.data.model.PhotoUrls;

public class ReliefArticleBindingModel extends DataBindingEpoxyModel implements GeneratedModel, PhotoItemModelBuilder {

  private OnModelBoundListener<ReliefArticleBindingModel, DataBindingEpoxyModel.DataBindingHolder> boundListener;
  private OnModelUnboundListener<ReliefArticleBindingModel, DataBindingEpoxyModel.DataBindingHolder> unboundListener;
  /**
   * Compared and hashed through KinuPhotoGeometry's own equals and hashCode; null equals only
   * null.
   */
  private KinuPhotoGeometry geometry;
  private int dotLineVisibility;
  private String title;
  /**
   * Written only by caption(); toString still prints it as lead.
   */
  private String lead;
  private PhotoUrls photoUrls;
  /**
   * Stored as given, without wrapping; only whether it is set is compared and hashed.
   */
  private View.OnClickListener clickListener;

  @Override
  protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {
    // The six variables are set in this order; the first one the layout lacks throws
    // IllegalStateException, with the earlier ones already set.
    if (!viewDataBinding.setVariable(144, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!viewDataBinding.setVariable(74, lead)) {
      throw new IllegalStateException("The attribute lead was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!viewDataBinding.setVariable(103, photoUrls)) {
      throw new IllegalStateException("The attribute photoUrls was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!viewDataBinding.setVariable(35, geometry)) {
      throw new IllegalStateException("The attribute geometry was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!viewDataBinding.setVariable(99, clickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!viewDataBinding.setVariable(28, dotLineVisibility)) {
      throw new IllegalStateException("The attribute dotLineVisibility was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel<?> previousModel) {
    // A null or differently typed previous model gets the full pass.
    if (!(previousModel instanceof ReliefArticleBindingModel)) {
      setDataBindingVariables(viewDataBinding);
      return;
    }
    ReliefArticleBindingModel that = (ReliefArticleBindingModel) previousModel;
    // Each check here is null-safe: if both are null, the rebind is skipped; if exactly one is
    // null, it rebinds; otherwise equals decides. Example: previous title "A" and current title
    // "B" rebind 144, while an unchanged lead is skipped.
    if (title != null ? !title.equals(that.title) 
          : that.title != null) {
      viewDataBinding.setVariable(144, title);
    }
    if (lead != null ? !lead.equals(that.lead) 
          : that.lead != null) {
      viewDataBinding.setVariable(74, lead);
    }
    if (photoUrls != null ? !photoUrls.equals(that.photoUrls) 
          : that.photoUrls != null) {
      viewDataBinding.setVariable(103, photoUrls);
    }
    if (geometry != null ? !geometry.equals(that.geometry) 
          : that.geometry != null) {
      viewDataBinding.setVariable(35, geometry);
    }
    // The listener is rebound only when its presence changes.
    if ((clickListener == null) != (that.clickListener == null)) {
      viewDataBinding.setVariable(99, clickListener);
    }
    // Compared by value: any different int rebinds variable 28.
    if (dotLineVisibility != that.dotLineVisibility) {
      viewDataBinding.setVariable(28, dotLineVisibility);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  public ReliefArticleBindingModel dotLineVisibility(int dotLineVisibility) {
    // onMutation comes before each write in these setters, so a change made after addTo can be
    // detected.
    onMutation();
    this.dotLineVisibility = dotLineVisibility;
    return this;
  }

  @Override
  public ReliefArticleBindingModel geometry(KinuPhotoGeometry value) {
    // The geometry object is kept by reference, so changing it after addTo changes hashCode and
    // can trip the debug bind checks.
    onMutation();
    this.geometry = value;
    return this;
  }

  /**
   * Called by handlePostBind; the check follows the listener, so a change the listener makes to
   * this model is reported.
   */
  public void onBind(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Called by handlePreBind; compares the current hashCode with the one recorded at addTo.
   */
  public void onBindInvalidated(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  /**
   * Both id overloads return this as ReliefArticleBindingModel so a chain keeps access to this
   * class's setters.
   */
  @Override
  public ReliefArticleBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public ReliefArticleBindingModel id(java.lang.CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, Object object, int position) {
    onBindInvalidated(holder, (DataBindingEpoxyModel.DataBindingHolder) object, position);
  }

  /**
   * The caption lands in lead, which binds to variable 74 and takes part in equals and hashCode.
   */
  @Override
  public ReliefArticleBindingModel caption(String value) {
    onMutation();
    this.lead = value;
    return this;
  }

  /**
   * Null clears the listener; switching between null and set is the only listener change that
   * rebinds or breaks equality.
   */
  @Override
  public ReliefArticleBindingModel clickListener(View.OnClickListener value) {
    onMutation();
    this.clickListener = value;
    return this;
  }

  @Override
  public ReliefArticleBindingModel photoUrls(PhotoUrls value) {
    onMutation();
    this.photoUrls = value;
    return this;
  }

  @Override
  public ReliefArticleBindingModel title(String value) {
    onMutation();
    this.title = value;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ReliefArticleBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    // The field checks mirror the rebind checks, so a difference that fails equality here also
    // rebinds there; the exceptions are the bound and unbound listeners, which never rebind.
    ReliefArticleBindingModel that = (ReliefArticleBindingModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if (title != null ? !title.equals(that.title) 
          : that.title != null) {
      return false;
    }
    if (lead != null ? !lead.equals(that.lead) 
          : that.lead != null) {
      return false;
    }
    if (photoUrls != null ? !photoUrls.equals(that.photoUrls) 
          : that.photoUrls != null) {
      return false;
    }
    if (geometry != null ? !geometry.equals(that.geometry) 
          : that.geometry != null) {
      return false;
    }
    if ((clickListener == null) != (that.clickListener == null)) {
      return false;
    }
    return dotLineVisibility == that.dotLineVisibility;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public int hashCode() {
    // Listeners contribute only whether they are set.
    int result = super.hashCode();
    // Example: with super.hashCode() = h, only title set with hash t, and dotLineVisibility 0, the
    // result is h·31^4 after four steps and h·31^5 + t after title. It ends at h·31^10 + t·31^5,
    // wrapping on int overflow.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (lead != null ? lead.hashCode() : 0);
    result = 31 * result + (photoUrls != null ? photoUrls.hashCode() : 0);
    result = 31 * result + (geometry != null ? geometry.hashCode() : 0);
    result = 31 * result + (clickListener != null ? 1 : 0);
    result = 31 * result + dotLineVisibility;
    return result;
  }

  @Override
  protected int getDefaultLayout() {
    // The layout must declare all six variables, or the full pass throws.
    return ResourceIds.reliefArticle;
  }

  @Override
  public String toString() {
    // Prints the click listener under the label onClickListener, then the base model's text.
    return "ReliefArticleBindingModel_{" +
        "title=" + title +
        ", lead=" + lead +
        ", photoUrls=" + photoUrls +
        ", geometry=" + geometry +
        ", onClickListener=" + clickListener +
        ", dotLineVisibility=" + dotLineVisibility +
        "}" + super.toString();
  }

  @Override
  public void handlePostBind(Object object, int position) {
    // Cast and forwarded to onBind once the variable pass has run.
    onBind((DataBindingEpoxyModel.DataBindingHolder) object, position);
  }

  // the article title under the name BloodPressureDetailController's builder call uses
  public ReliefArticleBindingModel thumbnailUrl(String value) { return title(value); }
}
