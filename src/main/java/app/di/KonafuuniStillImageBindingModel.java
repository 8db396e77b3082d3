package app.di;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.i0_2;
import com.airbnb.epoxy.k0_2;
import com.airbnb.epoxy.k_2;
import com.airbnb.epoxy.l0_2;
import com.airbnb.epoxy.p;
import com.airbnb.epoxy.q0_2;
import com.airbnb.epoxy.u_2;
import com.airbnb.epoxy.w_2;
import com.airbnb.epoxy.x_2;
import com.lorderel.android.data.model.Konafuuni;

/**
 * Data-binding list model binding the Konafuuni value to variable id 71 and the video listener to
 * id 151. Its span size can also be overridden.
 */
public class KonafuuniStillImageBindingModel extends k_2
implements x_2 {
  private i0_2 onModelBoundListener_epoxyGeneratedModelFieldValue;
  private l0_2 onModelUnboundListener_epoxyGeneratedModelFieldValue;
  private Konafuuni konafuuni_Konafuuni;
  private View.OnClickListener videoClickListener;

  @Override
  public void G0(Object dataBinding) {
    // The cast fails with ClassCastException for holders not of type k_2.a_2.
    T0((k_2.a_2) dataBinding);
  }

  @Override
  protected void Q0(ViewDataBinding binding) {
    // The layout must declare both variables; a false result from O throws, naming the missing
    // one.
    if (!binding.O(71, konafuuni_Konafuuni)) {
      throw new IllegalStateException("The attribute konafuuni was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.O(151, videoClickListener)) {
      throw new IllegalStateException("The attribute videoClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void R0(ViewDataBinding binding, u_2 previousModel) {
    if (!(previousModel instanceof KonafuuniStillImageBindingModel)) {
      Q0(binding);
      return;
    }
    KonafuuniStillImageBindingModel that = (KonafuuniStillImageBindingModel) previousModel;

    // Konafuuni is compared by equals, so a changed value with the same null-ness is still pushed.
    // The listener is only set again on a switch between null and non-null.
    if    ((konafuuni_Konafuuni != null ? !konafuuni_Konafuuni.equals(that.konafuuni_Konafuuni) 
        : that.konafuuni_Konafuuni != null)) {
      binding.O(71, konafuuni_Konafuuni);
    }
    if    ((        videoClickListener==null) != 
        (that.videoClickListener==null)) {
      binding.O(151, videoClickListener);
    }
  }

  @Override
  public void T0(k_2.a_2  holder) {
    // The unbound listener runs after the superclass has handled the holder.
    super.T0(holder);
    l0_2 listener = onModelUnboundListener_epoxyGeneratedModelFieldValue;
    if (listener != null) { listener.a(this, holder); }
  }

  @Override
  public void a0(w_2 builder, Object holder, int position) {
    validateBindState(builder, (k_2.a_2) holder, position);
  }

  @Override
  public void p(Object obj, int index) {
    onBindModel((k_2.a_2) obj, index);
  }

  public void onBindModel(k_2.a_2  holder,     int position) {
    i0_2 listener = onModelBoundListener_epoxyGeneratedModelFieldValue;
    if (listener != null) { listener.a(this, holder, position); }
    H0("The model was changed during the bind call.", position );
  }

  public void validateBindState(w_2 builder, k_2.a_2  holder,     int position) {
    H0("The model was changed between being added to the controller and being bound.", position );
  }

  @Override
  public KonafuuniStillImageBindingModel t0(long id) {
    super.t0(id);
    return this;
  }

  public KonafuuniStillImageBindingModel setIds(Number... ids) {
    super.w0(ids);
    return this;
  }

  @Override
  protected int m0() {
    return ResourceIds.viewKonafuuniStillImageItem;
  }

  public KonafuuniStillImageBindingModel setKonafuuni(Konafuuni konafuuni) {
    A0();
    this.konafuuni_Konafuuni = konafuuni;
    return this;
  }

  public KonafuuniStillImageBindingModel setSpanSizeOverride(u_2.b_2 spanSizeOverride) {
    // Passed straight to F0; this class keeps no field for it.
    super.F0(spanSizeOverride);
    return this;
  }

  public KonafuuniStillImageBindingModel setVideoClickListener(
      k0_2 videoClickListener) {
    A0();
        // Null stays null. Otherwise the listener is stored wrapped in q0_2, so equals sees only
        // whether one is set.
        if (videoClickListener == null) {
      this.videoClickListener = null;
    } else {
      this.videoClickListener = new q0_2(videoClickListener);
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
    // This is the one field compared by value, so Konafuuni's equals and hashCode must agree for
    // this model's own contract to hold.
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
    // Content hash of Konafuuni, or 0 for null; every other field adds only 1 or 0.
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
  public void g0(p builder) {
    super.g0(builder);
    h0(builder);
  }
}
