/*
 * Epoxy list model for a recipe search facet item that binds three values into a data-binding
 * layout. Setters run onMutation() and then store values. The click setter wraps an Epoxy model
 * listener into a View.OnClickListener. Binding pushes all three variables, or only the ones that
 * changed when the previous model has the same type. Before-bind and after-bind hooks check that
 * the model was not changed after being added. equals and hashCode compare the photo geometry and
 * facet by value, and listeners only by whether they are set.
 */
package app.di;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorderel.android.data.model.KinuPhotoGeometry;
import com.lorderel.android.data.model.RecipeSearchFacet;

public class ViewListRecipeFacetItemBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel
    implements com.airbnb.epoxy.GeneratedModel {
  private com.airbnb.epoxy.OnModelBoundListener boundListener;

  private com.airbnb.epoxy.OnModelUnboundListener unboundListener;

  private KinuPhotoGeometry recipePhotoGeometry;

  private RecipeSearchFacet recipeSearchFacet;

  /**
   * Holds the wrapper built by itemClickListener(...), never the caller's listener object itself.
   */
  private View.OnClickListener itemClickListener;

  // Untyped entry point; forwards to the typed unbind

  @Override
  protected void setDataBindingVariables(ViewDataBinding binding) {
    // The layout must declare all three variables. A false return from setVariable means the id is
    // missing there and ends binding with an exception after any earlier variables were set.
    if (!binding.setVariable(114, recipePhotoGeometry)) {
      throw new IllegalStateException("The attribute recipePhotoGeometry was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(115, recipeSearchFacet)) {
      throw new IllegalStateException("The attribute recipeSearchFacet was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if (!binding.setVariable(65, itemClickListener)) {
      throw new IllegalStateException("The attribute itemClickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  // Only rebinds the variables that differ from the previously bound model
  @Override
  protected void setDataBindingVariables(ViewDataBinding binding, com.airbnb.epoxy.EpoxyModel previousModel) {
    // Without a previous model of this type there is nothing to diff, so the full bind and its
    // checks run instead.
    if (!(previousModel instanceof ViewListRecipeFacetItemBindingModel)) {
      setDataBindingVariables(binding);
      return;
    }
    ViewListRecipeFacetItemBindingModel that = (ViewListRecipeFacetItemBindingModel) previousModel;
    // Null-safe value comparison. A variable is rebound only when it differs, and setVariable's
    // result is ignored on this path.
    if (recipePhotoGeometry != null ? !recipePhotoGeometry.equals(that.recipePhotoGeometry) : that.recipePhotoGeometry != null) {
      binding.setVariable(114, this.recipePhotoGeometry);
    }
    if (recipeSearchFacet != null ? !recipeSearchFacet.equals(that.recipeSearchFacet) : that.recipeSearchFacet != null) {
      binding.setVariable(115, this.recipeSearchFacet);
    }
    // A listener moving between null and non-null is rebound. A new wrapper replacing an old one
    // is not, so the binding keeps the earlier wrapper.
    if (itemClickListener == null != (that.itemClickListener == null)) {
      binding.setVariable(65, this.itemClickListener);
    }
  }

  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
    // Base unbinding happens before the optional listener is notified.
    super.unbind(holder);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, holder);
    }
  }

  public void bindAt(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // The bound listener runs first. Any mutation it makes is caught by the validation that
    // follows, which reports this bind position.
    if (boundListener != null) {
      boundListener.onModelBound(this, holder, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public void checkChangedBeforeBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
    // Only the position is used; the view holder argument is ignored.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  protected int getDefaultLayout() {
    // Default layout for this model. It has to provide the three binding variables this model
    // sets.
    return ResourceIds.EPOXY_VIEW_LIST_RECIPE_FACET_ITEM;
  }

  @Override
  public ViewListRecipeFacetItemBindingModel id(long id) {
    super.id(id);
    return this;
  }

  // Called before binding
  @Override
  public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder, Object object, int position) {
    // Assumes the holder object is a DataBindingHolder; another type fails with
    // ClassCastException.
    checkChangedBeforeBind(viewHolder, (com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) object, position);
  }

  // Called after binding
  @Override
  public void handlePostBind(Object object, int position) {
    bindAt((com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder) object, position);
  }

  public ViewListRecipeFacetItemBindingModel ids(Number... ids) {
    // All given numbers are combined by the base class into a single long id.
    super.id(ids);
    return this;
  }

  /**
   * Null clears the listener; any other value is wrapped in a new WrappedEpoxyModelClickListener on every call. Because
   * equality checks only null-ness, setting a fresh wrapper still leaves the model equal to the
   * previous one.
   */
  public ViewListRecipeFacetItemBindingModel itemClickListener(
      com.airbnb.epoxy.OnModelClickListener listener) {
    // The check runs before the field changes, so a rejected mutation leaves the old listener in
    // place.
    onMutation();
    if (listener == null) {
      this.itemClickListener = null;
    } else {
      this.itemClickListener = new com.airbnb.epoxy.WrappedEpoxyModelClickListener(listener);
    }
    return this;
  }

  public ViewListRecipeFacetItemBindingModel recipePhotoGeometry(KinuPhotoGeometry recipePhotoGeometry) {
    onMutation();
    this.recipePhotoGeometry = recipePhotoGeometry;
    return this;
  }

  public ViewListRecipeFacetItemBindingModel recipeSearchFacet(RecipeSearchFacet recipeSearchFacet) {
    onMutation();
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
    // Base model state such as the id must match before any field is compared.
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
    // Both facet fields are compared by their own equals, with two nulls counting as equal.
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
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    // The model is registered first, then its current state is recorded for the later change
    // checks in the bind hooks.
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public int hashCode() {
    // Follows equals: listeners contribute only 1 or 0 for presence. With base hash h and all
    // fields null, the seven steps give h times 31 to the seventh power, wrapping on int overflow.
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    // These fixed zero slots only scale the running value by 31.
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (recipePhotoGeometry != null ? recipePhotoGeometry.hashCode() : 0);
    result = 31 * result + (recipeSearchFacet != null ? recipeSearchFacet.hashCode() : 0);
    result = 31 * result + (itemClickListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Field values come first, then the base model's own description.
    return "ViewListRecipeFacetItemBindingModel_{"
        + "recipePhotoGeometry=" + recipePhotoGeometry
        + ", recipeSearchFacet=" + recipeSearchFacet
        + ", itemClickListener=" + itemClickListener
        + "}"
        + super.toString();
  }
}
