/*
 * Supplies one konafuuni recipe row: it holds a Konafuuni value and a click listener and pushes
 * them into the layout's data binding variables 71 and 101. When the view is rebound from an
 * earlier model of the same class, it sets only the variables that changed. Each setter calls
 * onMutation before writing. Epoxy's pre-bind and post-bind hooks route into bindAfterAdd and
 * bindWithListener, which check that the model has not changed since it was added. equals and
 * hashCode compare the konafuuni by value but the listeners only by whether they are set.
 */
package app.di;

import com.lorderel.android.syreren.R;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.lorderel.android.data.model.Konafuuni;

// Epoxy data binding model for a konafuuni recipe item.
public class KonafuuniRecipeBindingModel extends DataBindingEpoxyModel implements GeneratedModel {

  private OnModelBoundListener onBoundListener;

  private OnModelUnboundListener onUnboundListener;

  private Konafuuni konafuuni;

  private View.OnClickListener onKonafuunisRecipeItem;


  @Override
  protected void setDataBindingVariables(ViewDataBinding databinding) {
    // setVariable returns false when the layout declares no variable with that id, so a mismatch
    // between layout and model fails on the first bind instead of leaving the row blank.
    if (!databinding.setVariable(71, konafuuni)) {
      throw new IllegalStateException("The attribute konafuuni was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!databinding.setVariable(101, onKonafuunisRecipeItem)) {
      throw new IllegalStateException("The attribute onKonafuunisRecipeItem was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, EpoxyModel previousModel) {
    if (!(previousModel instanceof KonafuuniRecipeBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    KonafuuniRecipeBindingModel that = (KonafuuniRecipeBindingModel) previousModel;
    // This is a null-safe inequality test. With a previous value of null and a current non-null
    // value it rebinds, and it also rebinds when equals reports a difference. Two nulls, or two
    // equal values, leave the binding as it is.
    if (this.konafuuni != null ? !this.konafuuni.equals(that.konafuuni) : that.konafuuni != null) {
      binding.setVariable(71, this.konafuuni);
    }
    // Only a switch between null and non-null triggers a rebind. If both models hold a listener,
    // the view keeps the listener it already has.
    if ((this.onKonafuunisRecipeItem == null) != (that.onKonafuunisRecipeItem == null)) {
      binding.setVariable(101, onKonafuunisRecipeItem);
    }
  }

  @Override
  public void unbind(DataBindingEpoxyModel.DataBindingHolder holder) {
    super.unbind(holder);
    if (onUnboundListener != null) {
      onUnboundListener.onModelUnbound(this, holder);
    }
  }

  public void bindWithListener(DataBindingHolder holder, int position) {
    if (onBoundListener != null) {
      onBoundListener.onModelBound(this, holder, position);
    }
    // This runs after the bound listener, so a listener that changes the model during bind is
    // caught here.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void bindAfterAdd(EpoxyViewHolder modelList, DataBindingHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public KonafuuniRecipeBindingModel id(long l) {
    // The method returns the concrete type, so chained setters stay available after id.
    super.id(l);
    return this;
  }

  public KonafuuniRecipeBindingModel setIds(Number... number) {
    // Epoxy's varargs id overload folds all the numbers into the model's single long id.
    super.id(number);
    return this;
  }

  public KonafuuniRecipeBindingModel setKonafuuni(Konafuuni konafuuni
      ) {
    // onMutation comes before the write so Epoxy can refuse a change made after the model was
    // added to a controller.
    onMutation();
    this.konafuuni = konafuuni;
    return this;
  }

  /**
   * Null clears the listener. Any other value gets a new WrappedEpoxyModelClickListener wrapper on every call, so two models
   * given the same listener still hold different objects.
   */
  public KonafuuniRecipeBindingModel setOnKonafuunisRecipeItem(OnModelClickListener onKonafuunisRecipeItem
      ) {
    onMutation();
    if (onKonafuunisRecipeItem == null) {
      this.onKonafuunisRecipeItem = null;
    } else {
      this.onKonafuunisRecipeItem = new WrappedEpoxyModelClickListener(onKonafuunisRecipeItem);
    }
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder modelList, Object holder, int position) {
    // The cast relies on Epoxy handing back the DataBindingHolder it created for this model.
    DataBindingHolder castedHolder = (DataBindingHolder) holder;
    bindAfterAdd(modelList, castedHolder, position);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof KonafuuniRecipeBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    KonafuuniRecipeBindingModel that = (KonafuuniRecipeBindingModel) o;
    // Listeners count only by presence: two models with different non-null listeners still compare
    // equal here.
    if ((onBoundListener == null) != (that.onBoundListener == null)) {
      return false;
    }
    if ((onUnboundListener == null) != (that.onUnboundListener == null)) {
      return false;
    }
    if (konafuuni != null ? !konafuuni.equals(that.konafuuni) : that.konafuuni != null) {
      return false;
    }
    return (onKonafuunisRecipeItem == null) == (that.onKonafuunisRecipeItem == null);
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // When the controller has debug validation on, this records the model's state as the baseline
    // for the validate calls in the bind hooks.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listener fields add 1 or 0, which matches the presence-only test in equals. The two constant
    // terms add nothing but multiply the earlier terms by 31 twice more.
    result = 31 * result + (onBoundListener != null ? 1 : 0);
    result = 31 * result + (onUnboundListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (konafuuni != null ? konafuuni.hashCode() : 0);
    result = 31 * result + (onKonafuunisRecipeItem == null ? 0 : 1);
    return result;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_view_konafuuni_recipe;
  }

  @Override
  public void handlePostBind(Object holder, int position) {
    bindWithListener((DataBindingHolder) holder, position);
  }

  @Override
  public String toString() {
    return "ViewKonafuuniRecipeBindingModel_{"
        + "konafuuni=" + konafuuni
        + ", onKonafuunisRecipeItem=" + onKonafuunisRecipeItem
        + "}" + super.toString();
  }
}
