/*
 * Epoxy model for one Konafuuni video item, adding chainable setters, bind listeners and
 * value-based equality to KonafuuniVideoPlayerModel. Each setter calls onMutation() before
 * changing state, which lets Epoxy check for changes made after the model joined a controller.
 * During binding, handlePreBind and handlePostBind cast the holder to a DataBindingHolder and call
 * validateStateHasNotChangedSinceAdded; handlePostBind first notifies the bound listener. equals
 * and hashCode compare the konafuuni value but only the presence of listeners, so swapping one
 * non-null listener for another does not count as a change when Epoxy diffs models.
 */
package com.lorderel.android.syreren.ui.main.home.konafuuni;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lorderel.android.data.model.Konafuuni;

public class KonafuuniVideoPlayerModel_ extends KonafuuniVideoPlayerModel
    implements GeneratedModel, KonafuuniVideoPlayerModelBuilder {
  /**
   * Invoked from notifyBoundListener after each bind; when it is null, binding runs no callback.
   */
  private OnModelBoundListener<KonafuuniVideoPlayerModel_, DataBindingEpoxyModel.DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
  private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModel;

  public KonafuuniVideoPlayerModel_() {
    super();
  }

  /**
   * Registers a listener that is called when this model is bound to a view.
   */
  public KonafuuniVideoPlayerModel_ setOnBoundListener(OnModelBoundListener<KonafuuniVideoPlayerModel_, DataBindingEpoxyModel.DataBindingHolder> listener) {
    // Calls onMutation before the assignment so that Epoxy sees the change while the model can
    // still be checked.
    onMutation();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Sets the ID of this model.
   */
  @Override
  public KonafuuniVideoPlayerModel_ id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Passes all the numbers to the varargs super.id, which combines them into a single model id.
   */
  public KonafuuniVideoPlayerModel_ setIds(Number... setIds) {
    super.id(setIds);
    return this;
  }

  public KonafuuniVideoPlayerModel_ setKonafuuni(Konafuuni konafuuni) {
    // konafuuni takes part in equals and hashCode, so setting a different value makes Epoxy treat
    // the model as changed.
    onMutation();
    this.konafuuni = konafuuni;
    return this;
  }

  public KonafuuniVideoPlayerModel_ setVideoClickListener(OnModelClickListener videoClickListener) {
    onMutation();
    // A null listener clears the click listener instead of wrapping null in WrappedEpoxyModelClickListener.
    if (videoClickListener == null) {
      super.setClickListener(null);
    } else {
      super.setClickListener(new WrappedEpoxyModelClickListener(videoClickListener));
    }
    return this;
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    // The base unbind runs first, so an unbound listener sees the holder after it has been
    // cleared.
    super.unbind(holder);
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, holder);
    }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, Object object, int position) {
    // Casts the holder to DataBindingEpoxyModel.DataBindingHolder; any other holder type throws ClassCastException.
    onModelChangedBeforeBind(viewHolder, (DataBindingEpoxyModel.DataBindingHolder) object, position);
  }

  public void notifyBoundListener(DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    if (this.onModelBoundListener_epoxyGeneratedModel != null) {
      this.onModelBoundListener_epoxyGeneratedModel.onModelBound(this, holder, position);
    }
    // Runs after the listener, so a listener that changes the model during bind makes this check
    // fail with the given message.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void onModelChangedBeforeBind(EpoxyViewHolder viewHolder, DataBindingEpoxyModel.DataBindingHolder holder,
      int position) {
    // Compares the current state with what was recorded when the model was added, catching edits
    // made between addTo and bind.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Registers with the controller first, then records the state that the later bind checks
    // compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public void handlePostBind(Object object, int position) {
    // The object must be a DataBindingHolder; the cast throws ClassCastException for any other
    // holder.
    notifyBoundListener((DataBindingEpoxyModel.DataBindingHolder) object, position);
  }


  public KonafuuniVideoPlayerModel_ setSpanSizeOverride(
      EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Forwards the callback to the inherited spanSizeOverride and returns this typed model for
    // chaining.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof KonafuuniVideoPlayerModel_)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    KonafuuniVideoPlayerModel_ that = (KonafuuniVideoPlayerModel_) o;
    // Listeners are compared by presence only: a model with a bound listener differs from one
    // without, but two different listeners count as equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // konafuuni values are compared null-safely: two nulls match, while null against a value does
    // not.
    if (konafuuni != null ? !konafuuni.equals(that.konafuuni) : that.konafuuni != null) {
      return false;
    }
    if ((getClickListener() == null) != (that.getClickListener() == null)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Adds 1 or 0 for listener presence, which keeps hashCode consistent with the presence-only
    // checks in equals.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    // slots for listeners this model never sets
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Two models with equal konafuuni values and the same listener presence reach the same hash
    // here, matching equals.
    result = 31 * result + (konafuuni != null ? konafuuni.hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // videoClickListener prints the stored WrappedEpoxyModelClickListener wrapper, not the listener passed to
    // setVideoClickListener.
    return "KonafuuniVideoPlayerModel_{" +
        "konafuuni=" + konafuuni +
        ", videoClickListener=" + getClickListener() +
        "}" + super.toString();
  }
}
