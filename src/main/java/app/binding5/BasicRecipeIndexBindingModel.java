package app.binding5;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.i0_2;
import com.airbnb.epoxy.k_2;
import com.airbnb.epoxy.l0_2;
import com.airbnb.epoxy.p;
import com.airbnb.epoxy.u_2;
import com.airbnb.epoxy.w_2;
import com.airbnb.epoxy.x_2;
import com.lorderel.android.data.model.KinuPhotoGeometry;
import com.lorderel.android.data.model.PhotoUrls;

/**
 * This model uses data binding to bind all view properties and attributes to the view.
 */
public class BasicRecipeIndexBindingModel extends k_2 implements x_2, BasicRecipeIndexModelBuilder {
  private i0_2 boundListener;
  private l0_2 unboundListener;
  private KinuPhotoGeometry geometry;

  private PhotoUrls photoUrls;

  private String title;

  private View.OnClickListener onClick;

  private Boolean isLast;

  /**
   * The cast means any holder that is not an a_2 fails with ClassCastException before T0 runs.
   */
  @Override
  public void G0(Object dataBinding) {
    T0((a_2) dataBinding);
  }

  /**
   * Binds every field. A false result from O for any variable throws, so the layout must declare
   * geometry, photoUrls, title, onClick and isLast.
   */
  @Override
  protected void Q0(ViewDataBinding dataBinding) {
    if (!dataBinding.O(BR.geometry, geometry)) {
      throw new IllegalStateException("The attribute geometry was defined in your data binding "
          + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was "
          + "not found in the layout.");
    }
    if (!dataBinding.O(BR.photoUrls, photoUrls)) {
      throw new IllegalStateException("The attribute photoUrls was defined in your data binding "
          + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was "
          + "not found in the layout.");
    }
    if (!dataBinding.O(BR.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding "
          + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was "
          + "not found in the layout.");
    }
    if (!dataBinding.O(BR.onClick, onClick)) {
      throw new IllegalStateException("The attribute onClick was defined in your data binding "
          + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was "
          + "not found in the layout.");
    }
    if (!dataBinding.O(BR.isLast, isLast)) {
      throw new IllegalStateException("The attribute isLast was defined in your data binding "
          + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was "
          + "not found in the layout.");
    }
  }

  /**
   * Rebinds only the fields that differ from the previous model. A previous model of another type
   * gets the full bind through Q0 instead.
   */
  @Override
  protected void R0(ViewDataBinding dataBinding, u_2 previousModel) {
    if (!(previousModel instanceof BasicRecipeIndexBindingModel)) {
      Q0(dataBinding);
      return;
    }

    BasicRecipeIndexBindingModel that = (BasicRecipeIndexBindingModel) previousModel;

    // Null-safe comparison. Two nulls count as equal, so nothing is rebound for them.
    if (geometry != null ? !geometry.equals(that.geometry) : that.geometry != null) {
      dataBinding.O(BR.geometry, geometry);
    }
    if (photoUrls != null ? !photoUrls.equals(that.photoUrls) : that.photoUrls != null) {
      dataBinding.O(BR.photoUrls, photoUrls);
    }
    if (title != null ? !title.equals(that.title) : that.title != null) {
      dataBinding.O(BR.title, title);
    }
    // The click listener is compared only by whether it is set. Replacing one listener with
    // another leaves the old one bound.
    if ((onClick == null) != (that.onClick == null)) {
      dataBinding.O(BR.onClick, onClick);
    }
    // null and false are different values here, so moving between them rebinds isLast.
    if (isLast != null ? !isLast.equals(that.isLast) : that.isLast != null) {
      dataBinding.O(BR.isLast, isLast);
    }
  }

  /**
   * The superclass step runs before the unbound listener is told, and the listener is skipped when
   * null.
   */
  @Override
  public void T0(a_2 holder) {
    super.T0(holder);
    if (unboundListener != null) {
      unboundListener.a(this, holder);
    }
  }

  /**
   * Like every field setter here, this calls A0 before writing the field.
   */
  @Override
  public BasicRecipeIndexBindingModel geometry(KinuPhotoGeometry geometry) {
    A0();
    this.geometry = geometry;
    return this;
  }


  /**
   * The bound listener runs first. H0 then gets the position and a message about a change made
   * during the bind call.
   */
  public void bindModel(a_2 holder, int position) {
    if (boundListener != null) {
      boundListener.a(this, holder, position);
    }
    H0("The model was changed during the bind call.", position);

  }

  public void checkBoundState(w_2 controller, a_2 holder,
      int position) {
    H0("The model was changed between being added to the controller "
        + "and being bound.", position);
  }

  @Override
  public BasicRecipeIndexBindingModel t0(long id) {
    super.t0(id);
    return this;
  }

  /**
   * Unlike the field setters, this does not call A0 first. It hands the array to w0 and returns
   * this type for chaining.
   */
  @Override
  public BasicRecipeIndexBindingModel spanSizes(Number... spanSizes) {
    super.w0(spanSizes);
    return this;
  }

  @Override
  protected int m0() {
    return R.layout.basic_recipe_index;
  }

  @Override
  public BasicRecipeIndexBindingModel isLast(Boolean isLast) {
    A0();
    this.isLast = isLast;
    return this;
  }

  @Override
  public void a0(w_2 controller, Object holder,
      int position) {
    checkBoundState(controller, (a_2) holder, position);
  }

  @Override
  public BasicRecipeIndexBindingModel onClick(View.OnClickListener onClick) {
    A0();
    this.onClick = onClick;
    return this;
  }


  @Override
  public BasicRecipeIndexBindingModel photoUrls(PhotoUrls photoUrls) {
    A0();
    this.photoUrls = photoUrls;
    return this;
  }


  /**
   * Also skips A0 and goes straight to F0.
   */
  @Override
  public BasicRecipeIndexBindingModel spanSizeOverride(u_2.b_2 spanSizeOverride) {
    super.F0(spanSizeOverride);
    return this;
  }

  @Override
  public BasicRecipeIndexBindingModel title(String title) {
    A0();
    this.title = title;
    return this;
  }

  /**
   * Listeners count only by whether they are set, as in R0. Models that differ only in which click
   * listener they hold compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BasicRecipeIndexBindingModel)) return false;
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
  public void g0(p holder) {
    super.g0(holder);
    h0(holder);
  }

  /**
   * Listener fields add 1 or 0 rather than their own hash, which keeps hashCode consistent with
   * equals.
   */
  @Override
  public int hashCode() {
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
   * Forwards to bindModel. The holder must be an a_2 or the cast throws.
   */
  @Override
  public void p(Object holder, int position) {
    bindModel((a_2) holder, position);
  }
}
