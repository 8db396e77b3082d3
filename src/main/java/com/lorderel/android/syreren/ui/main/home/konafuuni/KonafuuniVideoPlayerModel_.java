package com.lorderel.android.syreren.ui.main.home.konafuuni;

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
 * Holds a Konafuuni plus optional bound, unbound and click listeners; every setter calls A0()
 * before assigning, and new setters should keep that order.
 */
public class KonafuuniVideoPlayerModel_ extends KonafuuniVideoPlayerModel
    implements x_2, KonafuuniVideoPlayerModelBuilder {
  private i0_2 onModelBoundListener_epoxyGeneratedModel;
  private l0_2 onModelUnboundListener_epoxyGeneratedModel;

  public KonafuuniVideoPlayerModel_() {
    super();
  }

  /**
   * Registers a listener that is called when this model is bound to a view.
   */
  public KonafuuniVideoPlayerModel_ onBind(i0_2 listener) {
    A0();
    this.onModelBoundListener_epoxyGeneratedModel = listener;
    return this;
  }

  /**
   * Sets the ID of this model.
   */
  @Override
  public KonafuuniVideoPlayerModel_ t0(long id) {
    super.t0(id);
    return this;
  }

  public KonafuuniVideoPlayerModel_ setIds(Number... setIds) {
    super.w0(setIds);
    return this;
  }

  public KonafuuniVideoPlayerModel_ setKonafuuni(Konafuuni konafuuni) {
    A0();
    this.konafuuni = konafuuni;
    return this;
  }

  public KonafuuniVideoPlayerModel_ setVideoClickListener(k0_2 videoClickListener) {
    A0();
    // A null listener clears the click listener instead of wrapping null in q0_2.
    if (videoClickListener == null) {
      super.setClickListener(null);
    } else {
      super.setClickListener(new q0_2(videoClickListener));
    }
    return this;
  }

  @Override
  public void T0(k_2.a_2 holder) {
    super.T0(holder);
    // The unbound listener, if set, runs only after the superclass handling.
    if (onModelUnboundListener_epoxyGeneratedModel != null) {
      onModelUnboundListener_epoxyGeneratedModel.a(this, holder);
    }
  }

  @Override
  public void a0(w_2 viewHolder, Object object, int position) {
    // Casts the holder to k_2.a_2; any other holder type throws ClassCastException.
    onModelChangedBeforeBind(viewHolder, (k_2.a_2) object, position);
  }

  public void notifyBoundListener(k_2.a_2 holder, int position) {
    if (this.onModelBoundListener_epoxyGeneratedModel != null) {
      this.onModelBoundListener_epoxyGeneratedModel.a(this, holder, position);
    }
    // H0 always runs after the bound listener has returned.
    H0("The model was changed during the bind call.", position);
  }

  public void onModelChangedBeforeBind(w_2 viewHolder, k_2.a_2 holder,
      int position) {
    H0("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void g0(p controller) {
    super.g0(controller);
    h0(controller);
  }

  @Override
  public void p(Object object, int position) {
    notifyBoundListener((k_2.a_2) object, position);
  }

  @Override
  public void G0(Object object) {
    T0((k_2.a_2) object);
  }

  public KonafuuniVideoPlayerModel_ setSpanSizeOverride(
      u_2.b_2 spanSizeOverride) {
    super.F0(spanSizeOverride);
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
    // Listeners are compared by presence only, so two models with different listeners still count
    // as equal.
    if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
      return false;
    }
    // konafuuni is compared by value; two nulls are equal.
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
    // Mirrors equals: listeners add only 1 or 0. Example: with super.hashCode() = 1 and every slot
    // 0, the result is 31^6 = 887503681.
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
    // slots for listeners this model never sets
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (konafuuni != null ? konafuuni.hashCode() : 0);
    result = 31 * result + (getClickListener() != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // videoClickListener prints the stored q0_2 wrapper, not the listener passed to
    // setVideoClickListener.
    return "KonafuuniVideoPlayerModel_{" +
        "konafuuni=" + konafuuni +
        ", videoClickListener=" + getClickListener() +
        "}" + super.toString();
  }
}
