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
import com.lorderel.android.data.model.Konafuuni;
import com.lorderel.android.syreren.home.new_home.basics.VideoViewModel;

/**
 * This model uses data binding to bind all view properties and attributes to the view.
 */
public class BasicRecipeVideoPlayerBindingModel extends k_2 implements x_2, BasicRecipeVideoPlayerModelBuilder {
  private i0_2 boundListener;
  private l0_2 unboundListener;
  private String title;

  private Konafuuni konafuuni;

  private View.OnClickListener videoClickListener;

  private VideoViewModel viewModel;

  /**
   * The cast means any holder that is not an a_2 fails with ClassCastException before T0 runs.
   */
  @Override
  public void G0(Object dataBinding) {
    T0((a_2) dataBinding);
  }

  /**
   * Binds every field. A false result from O for any variable throws, so the layout must declare
   * title, konafuuni, videoClickListener and viewModel.
   */
  @Override
  protected void Q0(ViewDataBinding dataBinding) {
    if (!dataBinding.O(BR.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding "
          + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was "
          + "not found in the layout.");
    }
    if (!dataBinding.O(BR.konafuuni, konafuuni)) {
      throw new IllegalStateException("The attribute konafuuni was defined in your data binding "
          + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was "
          + "not found in the layout.");
    }
    if (!dataBinding.O(BR.videoClickListener, videoClickListener)) {
      throw new IllegalStateException("The attribute videoClickListener was defined in your data binding "
          + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was "
          + "not found in the layout.");
    }
    if (!dataBinding.O(BR.viewModel, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding "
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
    if (!(previousModel instanceof BasicRecipeVideoPlayerBindingModel)) {
      Q0(dataBinding);
      return;
    }

    BasicRecipeVideoPlayerBindingModel that = (BasicRecipeVideoPlayerBindingModel) previousModel;

    // Null-safe comparison. Two nulls count as equal, so nothing is rebound for them.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      dataBinding.O(BR.title, title);
    }
    if (konafuuni != null ? !konafuuni.equals(that.konafuuni) : that.konafuuni != null) {
      dataBinding.O(BR.konafuuni, konafuuni);
    }
    // The listener and the view model are compared only by whether they are set. Replacing one
    // instance with another keeps the old one bound.
    if ((videoClickListener == null) != (that.videoClickListener == null)) {
      dataBinding.O(BR.videoClickListener, videoClickListener);
    }
    if ((viewModel == null) != (that.viewModel == null)) {
      dataBinding.O(BR.viewModel, viewModel);
    }
  }

  /**
   * The superclass step runs before the unbound listener set through unboundListener is told. The
   * listener is skipped when null.
   */
  @Override
  public void T0(a_2 holder) {
    super.T0(holder);
    if (unboundListener != null) {
      unboundListener.a(this, holder);
    }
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
  public BasicRecipeVideoPlayerBindingModel t0(long id) {
    super.t0(id);
    return this;
  }

  @Override
  public BasicRecipeVideoPlayerBindingModel id(CharSequence id) {
    super.u0(id);
    return this;
  }

  @Override
  protected int m0() {
    return R.layout.basic_recipe_video_player;
  }

  /**
   * Returns the field as stored, with no copy and no null check.
   */
  public Konafuuni getKonafuuni() {
    return konafuuni;
  }

  @Override
  public BasicRecipeVideoPlayerBindingModel konafuuni(Konafuuni konafuuni) {
    A0();
    this.konafuuni = konafuuni;
    return this;
  }

  @Override
  public void a0(w_2 controller, Object holder,
      int position) {
    checkBoundState(controller, (a_2) holder, position);
  }

  /**
   * Calls A0 like the field setters, because a set or cleared listener changes equals and
   * hashCode.
   */
  @Override
  public BasicRecipeVideoPlayerBindingModel boundListener(i0_2 boundListener) {
    A0();
    this.boundListener = boundListener;
    return this;
  }

  @Override
  public BasicRecipeVideoPlayerBindingModel unboundListener(l0_2 unboundListener) {
    A0();
    this.unboundListener = unboundListener;
    return this;
  }

  /**
   * Unlike the field setters, this does not call A0 first. The value goes straight to F0.
   */
  @Override
  public BasicRecipeVideoPlayerBindingModel spanSizeOverride(u_2.b_2 spanSizeOverride) {
    super.F0(spanSizeOverride);
    return this;
  }


  @Override
  public BasicRecipeVideoPlayerBindingModel videoClickListener(View.OnClickListener videoClickListener) {
    A0();
    this.videoClickListener = videoClickListener;
    return this;
  }

  @Override
  public BasicRecipeVideoPlayerBindingModel title(String title) {
    A0();
    this.title = title;
    return this;
  }

  /**
   * Listeners and the view model count only by whether they are set. Models holding different
   * non-null instances compare equal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BasicRecipeVideoPlayerBindingModel)) return false;
    if (!super.equals(o)) return false;

    BasicRecipeVideoPlayerBindingModel that = (BasicRecipeVideoPlayerBindingModel) o;

    if ((boundListener == null) != (that.boundListener == null)) return false;
    if ((unboundListener == null) != (that.unboundListener == null)) return false;
    if (title != null ? !title.equals(that.title) : that.title != null) return false;
    if (konafuuni != null ? !konafuuni.equals(that.konafuuni) : that.konafuuni != null) return false;
    if ((videoClickListener == null) != (that.videoClickListener == null)) return false;
    if ((viewModel == null) != (that.viewModel == null)) return false;

    return true;
  }

  @Override
  public BasicRecipeVideoPlayerBindingModel viewModel(VideoViewModel viewModel) {
    A0();
    this.viewModel = viewModel;
    return this;
  }

  @Override
  public void g0(p holder) {
    super.g0(holder);
    h0(holder);
  }

  /**
   * Listener and view model fields add 1 or 0 rather than their own hash, which keeps hashCode
   * consistent with equals.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    
    result = 31 * result + (unboundListener != null ? 1 : 0);
    
    result = 31 * result;
    
    result = 31 * result;
    
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (konafuuni != null ? konafuuni.hashCode() : 0);
    result = 31 * result + (videoClickListener != null ? 1 : 0);
    result = 31 * result + (viewModel != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BasicRecipeVideoPlayerBindingModel_{"
        + "title=" + title
        + ", konafuuni=" + konafuuni
        + ", videoClickListener=" + videoClickListener
        + ", viewModel=" + viewModel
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
