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
 * Holds an expanded flag and one click listener. isExpanded is compared with equals and the
 * listener only on null-ness, in R0, equals and hashCode alike.
 */
public class ReliefShowAllRecordsBindingModel extends k_2
    implements x_2, TextClickModelBuilder {
  private Boolean isExpanded;

  private View.OnClickListener onClickListener;

  private i0_2 onBindListener;

  private l0_2 onUnbindListener;


  @Override
  public void G0(Object object) {
    T0((k_2.a_2)object);
  }

  @Override
  protected void Q0(ViewDataBinding dataBinding) {
    // Both variables must bind on the full path; a false result from O throws.
    if (!dataBinding.O(52, isExpanded)) {
      throw new IllegalStateException("The attribute isExpanded was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!dataBinding.O(99, onClickListener)) {
      throw new IllegalStateException("The attribute onClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  @SuppressWarnings("MixedMutabilityReturnType")
  protected void R0(ViewDataBinding dataBinding, u_2 lastModel) {
    // A null or differently typed lastModel fails instanceof and gets the full bind.
    if (!(lastModel instanceof ReliefShowAllRecordsBindingModel)) {
      Q0(dataBinding);
      return;
    }
    ReliefShowAllRecordsBindingModel that = (ReliefShowAllRecordsBindingModel) lastModel;
    if (isExpanded != null ? !isExpanded.equals(that.isExpanded) : that.isExpanded != null) {
      dataBinding.O(52, isExpanded);
    }
    // Swapping one non-null listener for another is not a change, so the earlier listener stays
    // bound until one side becomes null.
    if ((onClickListener == null) != (that.onClickListener == null)) {
      dataBinding.O(99, onClickListener);
    }
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "MixedMutabilityReturnType"
  })
  public void T0(k_2.a_2 holder) {
    super.T0(holder);
    if (onUnbindListener != null) {
      onUnbindListener.a(this, holder);
    }
  }

  @SuppressWarnings("MixedMutabilityReturnType")
  public void notifyBoundChanged(k_2.a_2 holder, int position) {
    if (onBindListener != null) {
      onBindListener.a(this, holder, position);
    }
    H0("The model was changed during the bind call.", position);
  }

  protected void reportChangedBeforeBind(w_2 view, k_2.a_2 holder, int position) {
    H0("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ReliefShowAllRecordsBindingModel t0(long id) {
    super.t0(id);
    return this;
  }

  @Override
  public ReliefShowAllRecordsBindingModel setText(CharSequence text) {
    super.u0(text);
    return this;}

  @Override
  public ReliefShowAllRecordsBindingModel setClickListener(View.OnClickListener clickListener) {
    // The listener is stored as given, null included, with no wrapping.
    A0();
    this.onClickListener = clickListener;
    return this;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void a0(w_2 view, Object object, int position) {
    // object is cast to k_2.a_2; any other type throws ClassCastException.
    reportChangedBeforeBind(view, (k_2.a_2)object, position);

  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ReliefShowAllRecordsBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ReliefShowAllRecordsBindingModel that = (ReliefShowAllRecordsBindingModel) o;
    if ((onBindListener == null)
        != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null)
        != (that.onUnbindListener == null)) {
      return false;
    }
    if (isExpanded != null ? !isExpanded.equals(that.isExpanded) : that.isExpanded != null) {
      return false;
    }
    if ((onClickListener == null)
        != (that.onClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void g0(p controller) {
    super.g0(controller);
    h0(controller);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (onBindListener != null ? 1 : 0);
    result = 31 * result + (onUnbindListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Boolean.hashCode adds 1231 for true and 1237 for false, and null adds 0.
    result = 31 * result + (isExpanded != null ? isExpanded.hashCode() : 0);
    result = 31 * result + (onClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  protected int m0() {
    return ResourceIds.reliefShowAllRecords;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void p(Object holder, int position) {
    notifyBoundChanged((k_2.a_2)holder, position);
  }

  @Override
  public String toString() {
    return "ReliefShowAllRecordsBindingModel_{"
        + "isExpanded=" + isExpanded
        + ", onClickListener=" + onClickListener
        + "}" + super.toString();}}
