package app.di;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.i0_2;
import com.airbnb.epoxy.k_2;
import com.airbnb.epoxy.l0_2;
import com.airbnb.epoxy.p;
import com.airbnb.epoxy.u_2;
import com.airbnb.epoxy.w_2;
import com.airbnb.epoxy.x_2;
import com.lorderel.android.syreren.ui.main.home.basic.BasicRecipeIndicesItemViewModel;

/**
 * Binds one BasicRecipeIndicesItemViewModel. The view model is compared only on null-ness
 * everywhere, so two models holding different non-null view models are equal and hash alike.
 */
public class ViewListBasicRecipeIndiceItemBindingModel extends k_2
    implements x_2 {
  private BasicRecipeIndicesItemViewModel viewModel;

  private i0_2 onBindListener;

  private l0_2 onUnbindListener;


  @Override
  public void G0(Object object) {
    T0((k_2.a_2)object);
  }

  @Override
  protected void Q0(ViewDataBinding dataBinding) {
    // A false result from O throws. The id must match the one R0 pushes.
    if (!dataBinding.O(153, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void R0(ViewDataBinding dataBinding, u_2 lastModel) {
    // A null or differently typed lastModel fails instanceof and gets the full bind.
    if (!(lastModel instanceof ViewListBasicRecipeIndiceItemBindingModel)) {
      Q0(dataBinding);
      return;
    }
    ViewListBasicRecipeIndiceItemBindingModel that = (ViewListBasicRecipeIndiceItemBindingModel) lastModel;
    // A new non-null viewModel replacing an old non-null one is not pushed, so the binding keeps
    // the earlier view model.
    if ((viewModel == null) != (that.viewModel == null)) {
      dataBinding.O(153, viewModel);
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
    // The bind listener runs before H0 receives the bind-call message.
    if (onBindListener != null) {
      onBindListener.a(this, holder, position);
    }
    H0("The model was changed during the bind call.", position);
  }

  protected void reportChangedBeforeBind(w_2 view, k_2.a_2 holder, int position) {
    H0("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public ViewListBasicRecipeIndiceItemBindingModel t0(long id) {
    super.t0(id);
    return this;
  }

  public ViewListBasicRecipeIndiceItemBindingModel ids(Number... ids) {
    super.w0(ids);
    return this;
  }

  public ViewListBasicRecipeIndiceItemBindingModel setViewModel(
      BasicRecipeIndicesItemViewModel viewModel) {
    A0();
    this.viewModel = viewModel;
    return this;}

  @Override
  @SuppressWarnings("unchecked")
  public void a0(w_2 view, Object object, int position) {
    reportChangedBeforeBind(view, (k_2.a_2)object, position);

  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof ViewListBasicRecipeIndiceItemBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    ViewListBasicRecipeIndiceItemBindingModel that = (ViewListBasicRecipeIndiceItemBindingModel) o;
    if ((onBindListener == null)
        != (that.onBindListener == null)) {
      return false;
    }
    if ((onUnbindListener == null)
        != (that.onUnbindListener == null)) {
      return false;
    }
    if ((viewModel == null) != (that.viewModel == null)) {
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
    // Any non-null viewModel adds 1, matching equals, which checks only null-ness.
    result = 31 * result + (viewModel != null ? 1 : 0);
    return result;
  }

  @Override
  protected int m0() {
    return ResourceIds.viewListBasicRecipeIndiceItem;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void p(Object holder, int position) {
    notifyBoundChanged((k_2.a_2)holder, position);
  }

  @Override
  public String toString() {
    return "ViewListBasicRecipeIndiceItemBindingModel_{"
        + "viewModel=" + viewModel
        + "}" + super.toString();}}
