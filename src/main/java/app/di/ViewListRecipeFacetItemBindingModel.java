package app.di;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorderel.android.data.model.KinuPhotoGeometry;
import com.lorderel.android.data.model.RecipeSearchFacet;

/**
 * Epoxy data-binding model for a recipe facet list item. Equality covers both data fields, but the
 * item click listener counts only by whether it is set.
 */
public class ViewListRecipeFacetItemBindingModel extends com.airbnb.epoxy.k_2
    implements com.airbnb.epoxy.x_2 {
  private com.airbnb.epoxy.i0_2 boundListener;

  private com.airbnb.epoxy.l0_2 unboundListener;

  private KinuPhotoGeometry recipePhotoGeometry;

  private RecipeSearchFacet recipeSearchFacet;

  private View.OnClickListener itemClickListener;

  // Untyped entry point; forwards to the typed unbind
  @Override
  public void G0(Object object) {
    T0((com.airbnb.epoxy.k_2.a_2) object);
  }

  /**
   * Throws IllegalStateException on the first of the three O calls that returns false. The ids
   * must stay paired with the same fields in R0.
   */
  @Override
  protected void Q0(ViewDataBinding binding) {
    if (!binding.O(114, recipePhotoGeometry)) {
      throw new IllegalStateException("The attribute recipePhotoGeometry was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.O(115, recipeSearchFacet)) {
      throw new IllegalStateException("The attribute recipeSearchFacet was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.O(65, itemClickListener)) {
      throw new IllegalStateException("The attribute itemClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  // Only rebinds the variables that differ from the previously bound model
  @Override
  protected void R0(ViewDataBinding binding, com.airbnb.epoxy.u_2 previousModel) {
    // A previous model of another type shares no field state, so all three fields go through Q0.
    if (!(previousModel instanceof ViewListRecipeFacetItemBindingModel)) {
      Q0(binding);
      return;
    }
    ViewListRecipeFacetItemBindingModel that = (ViewListRecipeFacetItemBindingModel) previousModel;
    if (recipePhotoGeometry != null ? !recipePhotoGeometry.equals(that.recipePhotoGeometry) : that.recipePhotoGeometry != null) {
      binding.O(114, this.recipePhotoGeometry);
    }
    if (recipeSearchFacet != null ? !recipeSearchFacet.equals(that.recipeSearchFacet) : that.recipeSearchFacet != null) {
      binding.O(115, this.recipeSearchFacet);
    }
    // Only a change between set and unset is pushed. A different non-null listener is not rebound,
    // so the view keeps the earlier one.
    if (itemClickListener == null != (that.itemClickListener == null)) {
      binding.O(65, this.itemClickListener);
    }
  }

  @Override
  public void T0(com.airbnb.epoxy.k_2.a_2 holder) {
    super.T0(holder);
    if (unboundListener != null) {
      unboundListener.a(this, holder);
    }
  }

  /**
   * Order kept: the bound listener is called first, then H0 with the during-bind message and the
   * same position.
   */
  public void bindAt(com.airbnb.epoxy.k_2.a_2 holder, int position) {
    if (boundListener != null) {
      boundListener.a(this, holder, position);
    }
    H0("The model was changed during the bind call.", position);
  }

  public void checkChangedBeforeBind(com.airbnb.epoxy.w_2 viewHolder, com.airbnb.epoxy.k_2.a_2 holder, int position) {
    H0("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected int m0() {
    return ResourceIds.viewListRecipeFacetItem;
  }

  @Override
  public ViewListRecipeFacetItemBindingModel t0(long id) {
    super.t0(id);
    return this;
  }

  // Called before binding
  @Override
  public void a0(com.airbnb.epoxy.w_2 viewHolder, Object object, int position) {
    checkChangedBeforeBind(viewHolder, (com.airbnb.epoxy.k_2.a_2) object, position);
  }

  // Called after binding
  @Override
  public void p(Object object, int position) {
    bindAt((com.airbnb.epoxy.k_2.a_2) object, position);
  }

  public ViewListRecipeFacetItemBindingModel ids(Number... ids) {
    super.w0(ids);
    return this;
  }

  /**
   * Null clears the listener; any other value is wrapped in a new q0_2 on every call. Because
   * equality checks only null-ness, setting a fresh wrapper still leaves the model equal to the
   * previous one.
   */
  public ViewListRecipeFacetItemBindingModel itemClickListener(
      com.airbnb.epoxy.k0_2 listener) {
    A0();
    if (listener == null) {
      this.itemClickListener = null;
    } else {
      this.itemClickListener = new com.airbnb.epoxy.q0_2(listener);
    }
    return this;
  }

  public ViewListRecipeFacetItemBindingModel recipePhotoGeometry(KinuPhotoGeometry recipePhotoGeometry) {
    A0();
    this.recipePhotoGeometry = recipePhotoGeometry;
    return this;
  }

  public ViewListRecipeFacetItemBindingModel recipeSearchFacet(RecipeSearchFacet recipeSearchFacet) {
    A0();
    this.recipeSearchFacet = recipeSearchFacet;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof ViewListRecipeFacetItemBindingModel)) {
      return false;
    }
    // Base equality must hold before any field here is checked.
    if (!super.equals(o)) {
      return false;
    }
    ViewListRecipeFacetItemBindingModel that = (ViewListRecipeFacetItemBindingModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if (recipePhotoGeometry != null ? !recipePhotoGeometry.equals(that.recipePhotoGeometry) : that.recipePhotoGeometry != null) {
      return false;
    }
    if (recipeSearchFacet != null ? !recipeSearchFacet.equals(that.recipeSearchFacet) : that.recipeSearchFacet != null) {
      return false;
    }
    if ((itemClickListener == null) != (that.itemClickListener == null)) {
      return false;
    }
    return true;
  }

  @Override
  public void g0(com.airbnb.epoxy.p controller) {
    super.g0(controller);
    h0(controller);
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Listener terms are 1 or 0 so that hashCode agrees with equals. The constant zero terms still
    // multiply the running value by 31.
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (recipePhotoGeometry != null ? recipePhotoGeometry.hashCode() : 0);
    result = 31 * result + (recipeSearchFacet != null ? recipeSearchFacet.hashCode() : 0);
    result = 31 * result + (itemClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ViewListRecipeFacetItemBindingModel_{"
        + "recipePhotoGeometry=" + recipePhotoGeometry
        + ", recipeSearchFacet=" + recipeSearchFacet
        + ", itemClickListener=" + itemClickListener
        + "}"
        + super.toString();
  }
}
