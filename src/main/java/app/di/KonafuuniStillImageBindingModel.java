/*
 * Describes a list row that shows one Konafuuni with a video click listener through Epoxy data
 * binding. After addTo places the model in a controller, the framework binds it through
 * handlePreBind, a setDataBindingVariables overload and handlePostBind, and calls unbind when the
 * view is released. setKonafuuni and setVideoClickListener call onMutation before writing and
 * return this for chaining. The Konafuuni counts by value in equals, hashCode and the partial
 * rebind. The listeners count only by whether they are set.
 */
package app.di;

import android.view.View;

import androidx.databinding.ViewDataBinding;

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

public class KonafuuniStillImageBindingModel extends DataBindingEpoxyModel
implements GeneratedModel {
  /**
   * Read in onBindModel after each bind. It is compared only as set or unset.
   */
  private OnModelBoundListener onModelBoundListener_epoxyGeneratedModelFieldValue;
  private OnModelUnboundListener onModelUnboundListener_epoxyGeneratedModelFieldValue;
  /**
   * Compared with equals in equals, hashCode and the partial rebind, so the Konafuuni class needs
   * consistent equals and hashCode for unchanged rows to be recognised.
   */
  private Konafuuni konafuuni_Konafuuni;
  /**
   * Holds the wrapped listener from setVideoClickListener. It is typed as View.OnClickListener so
   * it can go straight into the layout variable.
   */
  private View.OnClickListener videoClickListener;


  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // Both variables are set in a full bind. The first one the layout lacks stops the bind with an
    // exception, and any later one is not attempted.
    if (!binding.setVariable(71, konafuuni_Konafuuni)) {
      throw new IllegalStateException("The attribute konafuuni was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(151, videoClickListener)) {
      throw new IllegalStateException("The attribute videoClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    // A previous model of another type has nothing to compare, so both variables are bound in
    // full.
    if (!(previousModel instanceof KonafuuniStillImageBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    KonafuuniStillImageBindingModel that = (KonafuuniStillImageBindingModel) previousModel;

    // The Konafuuni is rebound when it differs by equals, nulls included. A null old value with a
    // non-null new one rebinds, and two nulls do not.
    if    ((konafuuni_Konafuuni != null ? !konafuuni_Konafuuni.equals(that.konafuuni_Konafuuni) 
        : that.konafuuni_Konafuuni != null)) {
      binding.setVariable(71, konafuuni_Konafuuni);
    }
    // The click listener is rebound only when it goes from unset to set or back. Swapping one
    // listener for another does not rebind.
    if    ((        videoClickListener==null) != 
        (that.videoClickListener==null)) {
      binding.setVariable(151, videoClickListener);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder  holder) {
    // The base unbind runs before the listener, so the listener sees the holder after the base
    // class has unbound it.
    super.unbind(holder);
    OnModelUnboundListener listener = onModelUnboundListener_epoxyGeneratedModelFieldValue;
    if (listener != null) { listener.onModelUnbound(this, holder); }
  }

  @Override
  public void handlePreBind(EpoxyViewHolder builder, Object holder, int position) {
    // The holder must be a DataBindingHolder, or the cast throws before validation.
    validateBindState(builder, (DataBindingEpoxyModel.DataBindingHolder) holder, position);
  }

  @Override
  public void handlePostBind(Object obj, int index) {
    onBindModel((DataBindingEpoxyModel.DataBindingHolder) obj, index);
  }

  public void onBindModel(DataBindingEpoxyModel.DataBindingHolder  holder,     int position) {
    OnModelBoundListener listener = onModelBoundListener_epoxyGeneratedModelFieldValue;
    if (listener != null) { listener.onModelBound(this, holder, position); }
    // Runs after the bound listener, so an edit made inside that listener makes this check fail.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position );
  }

  public void validateBindState(EpoxyViewHolder builder, DataBindingEpoxyModel.DataBindingHolder  holder,     int position) {
    // Catches changes made between addTo and the start of binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position );
  }

  @Override
  public KonafuuniStillImageBindingModel id(long id) {
    super.id(id);
    return this;
  }

  public KonafuuniStillImageBindingModel setIds(Number... ids) {
    // The base id(Number...) folds all the numbers into the one id of this model.
    super.id(ids);
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return ResourceIds.EPOXY_VIEW_KONAFUUNI_STILL_IMAGE_ITEM;
  }

  public KonafuuniStillImageBindingModel setKonafuuni(Konafuuni konafuuni) {
    // onMutation runs before the write so that a model already added to a controller can be
    // rejected before it changes.
    onMutation();
    this.konafuuni_Konafuuni = konafuuni;
    return this;
  }

  public KonafuuniStillImageBindingModel setSpanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
    // Passed straight to spanSizeOverride; this class keeps no field for it.
    super.spanSizeOverride(spanSizeOverride);
    return this;
  }

  public KonafuuniStillImageBindingModel setVideoClickListener(
      OnModelClickListener videoClickListener) {
    onMutation();
        // Null stays null. Otherwise the listener is stored wrapped in WrappedEpoxyModelClickListener, so equals sees only
        // whether one is set.
        if (videoClickListener == null) {
      this.videoClickListener = null;
    } else {
      this.videoClickListener = new WrappedEpoxyModelClickListener(videoClickListener);
    }
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof KonafuuniStillImageBindingModel)) return false;
    if (!super.equals(o)) return false;
    KonafuuniStillImageBindingModel that = (KonafuuniStillImageBindingModel) o;
    if ((onModelBoundListener_epoxyGeneratedModelFieldValue == null) != (that.onModelBoundListener_epoxyGeneratedModelFieldValue == null)) { return false; }
    if ((onModelUnboundListener_epoxyGeneratedModelFieldValue == null) != (that.onModelUnboundListener_epoxyGeneratedModelFieldValue == null)) { return false; }
    // Unlike the listeners, the Konafuuni must match by equals, so a row whose content changed is
    // not equal to its previous model.
    if (konafuuni_Konafuuni != null ? !konafuuni_Konafuuni.equals(that.konafuuni_Konafuuni) : that.konafuuni_Konafuuni != null) { return false; }
    if ((videoClickListener == null) != (that.videoClickListener == null)) { return false; }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModelFieldValue != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModelFieldValue != null ? 1 : 0);
    // two slots that always hash as empty
    result = 31 * result + 0;
    result = 31 * result + 0;
    // The Konafuuni's own hash enters here, with 0 for null. Two models with equal Konafuuni
    // values and the same listeners set therefore hash alike, as equals requires.
    result = 31 * result + (konafuuni_Konafuuni != null ? konafuuni_Konafuuni.hashCode() : 0);
    result = 31 * result + (videoClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
        return "ViewKonafuuniStillImageItemBindingModel_{" +
        "konafuuni=" + konafuuni_Konafuuni +
        ", videoClickListener=" + videoClickListener +
        "}" + super.toString();
  }

  @Override
  public void addTo(EpoxyController builder) {
    super.addTo(builder);
    // After the base add, addWithDebugValidation lets the controller run its debug checks on this
    // model.
    addWithDebugValidation(builder);
  }
}
