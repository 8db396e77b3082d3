/*
 * Turns a recipe video row into an Epoxy model that binds a title, a konafuuni value, a click
 * listener and a VideoViewModel into a data-binding layout. Unlike the other two models here, it
 * exposes setters for its typed bound and unbound listeners, so a caller can hook into the row's
 * lifecycle. Every setter calls onMutation before it stores a value. Epoxy binds the row fully on
 * first use, and later rebinds only the fields that differ. title and konafuuni are compared by
 * value, but the click listener and the view model count only as present or absent in equals,
 * hashCode and the partial bind.
 */
package app.binding5;

import android.view.View;
import com.lorderel.android.data.BR;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lorderel.android.data.model.Konafuuni;
import com.lorderel.android.syreren.home.new_home.basics.VideoViewModel;

/**
 * This model uses data binding to bind all view properties and attributes to the view.
 */
public class BasicRecipeVideoPlayerBindingModel extends DataBindingEpoxyModel implements GeneratedModel, BasicRecipeVideoPlayerModelBuilder {
  /**
   * Typed to this model and DataBindingHolder, so the callback gets this model without a cast;
   * bindModel calls it after each bind.
   */
  private OnModelBoundListener<BasicRecipeVideoPlayerBindingModel, DataBindingHolder> boundListener;
  private OnModelUnboundListener<BasicRecipeVideoPlayerBindingModel, DataBindingHolder> unboundListener;
  private String title;

  private Konafuuni konafuuni;

  private View.OnClickListener videoClickListener;

  /**
   * Compared only by presence, so putting a different non-null VideoViewModel in place of the old
   * one does not rebind the view.
   */
  private VideoViewModel viewModel;

  /**
   * The cast means any holder that is not an DataBindingHolder fails with ClassCastException before unbind runs.
   */

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // Full bind: a layout without any one of these four variables makes setVariable return false,
    // which becomes an IllegalStateException.
    if (!dataBinding.setVariable(BR.title, title)) {
      throw new IllegalStateException("The attribute title was defined in your data binding "
          + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was "
          + "not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.konafuuni, konafuuni)) {
      throw new IllegalStateException("The attribute konafuuni was defined in your data binding "
          + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was "
          + "not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.videoClickListener, videoClickListener)) {
      throw new IllegalStateException("The attribute videoClickListener was defined in your data binding "
          + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was "
          + "not found in the layout.");
    }
    if (!dataBinding.setVariable(BR.viewModel, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding "
          + "model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was "
          + "not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel previousModel) {
    // A previous model of another class cannot be diffed, so the checked full bind runs.
    if (!(previousModel instanceof BasicRecipeVideoPlayerBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }

    BasicRecipeVideoPlayerBindingModel that = (BasicRecipeVideoPlayerBindingModel) previousModel;

    // title and konafuuni are pushed only when equals says they differ; setVariable's result is
    // not checked on this path.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      dataBinding.setVariable(BR.title, title);
    }
    if (konafuuni != null ? !konafuuni.equals(that.konafuuni) : that.konafuuni != null) {
      dataBinding.setVariable(BR.konafuuni, konafuuni);
    }
    if ((videoClickListener == null) != (that.videoClickListener == null)) {
      dataBinding.setVariable(BR.videoClickListener, videoClickListener);
    }
    // A replacement view model that is also non-null leaves the existing binding in place.
    if ((viewModel == null) != (that.viewModel == null)) {
      dataBinding.setVariable(BR.viewModel, viewModel);
    }
  }

  @Override
  public void unbind(DataBindingHolder holder) {
    // Parent unbind first, then the unbound listener is told with this model and the holder.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  public void bindModel(DataBindingHolder holder, int position) {
    // The listener is called before validation, so a listener that changes a hashed field fails
    // with the "during the bind call" message.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);

  }

  public void checkBoundState(EpoxyViewHolder controller, DataBindingHolder holder,
      int position) {
    // Fails if the model changed between addTo and this bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller "
        + "and being bound.", position);
  }

  @Override
  public BasicRecipeVideoPlayerBindingModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public BasicRecipeVideoPlayerBindingModel id(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Default layout, which must declare the four variables bound above.
    return LayoutIds.epoxy_basic_recipe_video_player;
  }

  public Konafuuni getKonafuuni() {
    // Returns the stored value without any mutation check.
    return konafuuni;
  }

  @Override
  public BasicRecipeVideoPlayerBindingModel konafuuni(Konafuuni konafuuni) {
    onMutation();
    this.konafuuni = konafuuni;
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder controller, Object holder,
      int position) {
    // A holder that is not a DataBindingHolder fails this cast with ClassCastException.
    checkBoundState(controller, (DataBindingHolder) holder, position);
  }

  @Override
  public BasicRecipeVideoPlayerBindingModel boundListener(OnModelBoundListener<BasicRecipeVideoPlayerBindingModel, DataBindingHolder> boundListener) {
    // Listeners are also covered by onMutation, because their presence is part of equals and
    // hashCode.
    onMutation();
    this.boundListener = boundListener;
    return this;
  }

  @Override
  public BasicRecipeVideoPlayerBindingModel unboundListener(OnModelUnboundListener<BasicRecipeVideoPlayerBindingModel, DataBindingHolder> unboundListener) {
    onMutation();
    this.unboundListener = unboundListener;
    return this;
  }

  @Override
  public BasicRecipeVideoPlayerBindingModel spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Span sizing is handled by EpoxyModel; this override only keeps chaining on this type.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }


  @Override
  public BasicRecipeVideoPlayerBindingModel videoClickListener(View.OnClickListener videoClickListener) {
    onMutation();
    this.videoClickListener = videoClickListener;
    return this;
  }

  @Override
  public BasicRecipeVideoPlayerBindingModel title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof BasicRecipeVideoPlayerBindingModel)) return false;
    // After the parent's fields, it compares title and konafuuni by value and the other four
    // references only by presence.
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
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  @Override
  public void addTo(EpoxyController holder) {
    super.addTo(holder);
    // Records the model's state after the controller takes it, as the basis for later validation.
    addWithDebugValidation(holder);
  }

  @Override
  public int hashCode() {
    // Follows equals: title and konafuuni add their hashCode, and each reference compared by
    // presence adds 1 or 0. Example: changing only the VideoViewModel instance leaves the hash
    // unchanged. The int arithmetic wraps on overflow.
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
    // Shows the four bound fields, then the parent's description.
    return "BasicRecipeVideoPlayerBindingModel_{"
        + "title=" + title
        + ", konafuuni=" + konafuuni
        + ", videoClickListener=" + videoClickListener
        + ", viewModel=" + viewModel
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
