package app.di;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.i0_2;
import com.airbnb.epoxy.k_2;
import com.airbnb.epoxy.l0_2;
import com.airbnb.epoxy.p;
import com.airbnb.epoxy.u_2;
import com.airbnb.epoxy.w_2;
import com.airbnb.epoxy.x_2;

/**
 * Data-binding list model with a single layout variable, id 99, carrying the click listener. The
 * text goes to the superclass through u0.
 */
public class ReliefSearchThemeBindingModel extends k_2
implements x_2, TextClickableBuilder {
  private i0_2 onModelBoundListener_epoxyGeneratedModelFieldValue;
  private l0_2 onModelUnboundListener_epoxyGeneratedModelFieldValue;
  private View.OnClickListener clickListener;

  @Override
  public void G0(Object dataBinding) {
    T0((k_2.a_2) dataBinding);
  }

  @Override
  protected void Q0(ViewDataBinding binding) {
    // A false result from O is taken as the layout lacking the variable, and the first full bind
    // throws.
    if (!binding.O(99, clickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void R0(ViewDataBinding binding, u_2 previousModel) {
    // No previous model of this class means nothing to diff, so the full checked bind runs.
    if (!(previousModel instanceof ReliefSearchThemeBindingModel)) {
      Q0(binding);
      return;
    }
    ReliefSearchThemeBindingModel that = (ReliefSearchThemeBindingModel) previousModel;

    // Only a change between null and non-null sets the variable again, in step with equals.
    if    ((        clickListener==null) != 
        (that.clickListener==null)) {
      binding.O(99, clickListener);
    }
  }

  @Override
  public void T0(k_2.a_2  holder) {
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
  public ReliefSearchThemeBindingModel t0(long id) {
    super.t0(id);
    return this;
  }

  @Override
  public ReliefSearchThemeBindingModel setText(CharSequence text) {
    super.u0(text);
    return this;
  }

  @Override
  public ReliefSearchThemeBindingModel setClickListener(
      View.OnClickListener clickListener) {
    // Stored exactly as given, without wrapping. Null clears it and makes equals and hashCode
    // treat the listener as absent.
    A0();
    this.clickListener = clickListener;
    return this;
  }

  @Override
  protected int m0() {
    return ResourceIds.reliefSearchThemeRecipes;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ReliefSearchThemeBindingModel)) return false;
    // Listener fields compare by null-ness only. Keep this in step with the 1-or-0 terms in
    // hashCode.
    if (!super.equals(o)) return false;
    ReliefSearchThemeBindingModel that = (ReliefSearchThemeBindingModel) o;
    if ((onModelBoundListener_epoxyGeneratedModelFieldValue == null) != (that.onModelBoundListener_epoxyGeneratedModelFieldValue == null)) { return false; }
    if ((onModelUnboundListener_epoxyGeneratedModelFieldValue == null) != (that.onModelUnboundListener_epoxyGeneratedModelFieldValue == null)) { return false; }
    if ((clickListener == null) != (that.clickListener == null)) { return false; }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: with super.hashCode() of 0 and only the click listener set, every slot adds 0 until
    // the last, giving 0*31+1 = 1.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener_epoxyGeneratedModelFieldValue != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener_epoxyGeneratedModelFieldValue != null ? 1 : 0);
    // two slots that always hash as empty
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (clickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
        return "ReliefSearchThemeRecipesBindingModel_{" +
        "onClickListener=" + clickListener +
        "}" + super.toString();
  }

  @Override
  public void g0(p builder) {
    super.g0(builder);
    h0(builder);
  }
}
