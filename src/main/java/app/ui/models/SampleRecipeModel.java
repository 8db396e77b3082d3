/*
 * Binds a photo geometry and a sample recipe to a list row through Android data binding, for the
 * Epoxy RecyclerView library. Separate setters store each value, and setTitle only sets the row id
 * from text. The full bind pushes both variables, with the geometry under the layout name
 * geometory, and throws if the layout lacks either one. A rebind against a previous model of this
 * class pushes only the values that differ by equals. Both values take part in equality and
 * hashing, so the equals of KinuPhotoGeometry and SampleRecipe decide when Epoxy rebinds the row.
 */
package app.ui.models;

import androidx.databinding.ViewDataBinding;
import com.lorderel.android.data.BR;

import com.lorderel.android.data.model.KinuPhotoGeometry;
import com.lorderel.android.syreren.syreren_network.registration.response.SampleRecipe;

public class SampleRecipeModel extends com.airbnb.epoxy.DataBindingEpoxyModel
        implements com.airbnb.epoxy.GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> {

    private com.airbnb.epoxy.OnModelBoundListener<SampleRecipeModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onBindListener;
    private com.airbnb.epoxy.OnModelUnboundListener<SampleRecipeModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> onUnbindListener;
    /**
     * Null until setGeometry is called. A null geometry is still bound, and it compares equal only
     * to another null.
     */
    private KinuPhotoGeometry geometry;
    private SampleRecipe sampleRecipe;

    @Override
    protected void setDataBindingVariables(ViewDataBinding dataBinding) {
        // Variables are pushed in a fixed order and the first missing one throws, so the sample
        // recipe is not set when the geometory variable is absent.
        if (!dataBinding.setVariable(BR.geometory, geometry)) {
            throw new IllegalStateException("The attribute geometory was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!dataBinding.setVariable(BR.sampleRecipe, sampleRecipe)) {
            throw new IllegalStateException("The attribute sampleRecipe was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(
            ViewDataBinding dataBinding,
            com.airbnb.epoxy.EpoxyModel<?> previousModel) {
        if (!(previousModel instanceof SampleRecipeModel)) {
            setDataBindingVariables(dataBinding);
            return;
        }

        // Only rebind the variables whose values differ from the previously bound model.
        SampleRecipeModel that = (SampleRecipeModel) previousModel;
        // Each value is diffed on its own, so a new recipe with the same geometry rebinds only
        // sampleRecipe.
        if (geometry != null ? !geometry.equals(that.geometry) : that.geometry != null) {
            dataBinding.setVariable(BR.geometory, geometry);
        }
        if (sampleRecipe != null ? !sampleRecipe.equals(that.sampleRecipe) : that.sampleRecipe != null) {
            dataBinding.setVariable(BR.sampleRecipe, sampleRecipe);
        }
    }

    @Override
    public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder) {
        super.unbind(holder);

        if (onUnbindListener != null) {
            onUnbindListener.onModelUnbound(this, holder);
        }
    }

    public SampleRecipeModel setGeometry(KinuPhotoGeometry geometry) {
        // onMutation comes before the write so that a model already added to a controller is
        // rejected before it changes.
        onMutation();
        this.geometry = geometry;
        return this;
    }

    @Override
    public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder, int position) {
        com.airbnb.epoxy.OnModelBoundListener<SampleRecipeModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> listener =
                onBindListener;
        if (listener != null) {
            listener.onModelBound(this, holder, position);
        }

        // This runs after the listener so that changes the listener makes to the geometry or
        // recipe during bind are caught by the hash check.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(com.airbnb.epoxy.EpoxyViewHolder viewHolder,
                              com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder holder,
                              int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public SampleRecipeModel id(long id) {
        super.id(id);
        return this;
    }

    public SampleRecipeModel setTitle(CharSequence title) {
        // The text only seeds the model id.
        super.id(title);
        return this;
    }

    public SampleRecipeModel setSampleRecipe(SampleRecipe sampleRecipe) {
        onMutation();
        this.sampleRecipe = sampleRecipe;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SampleRecipeModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SampleRecipeModel that = (SampleRecipeModel) o;
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onUnbindListener == null) != (that.onUnbindListener == null)) {
            return false;
        }
        // This relies on the equals of each value type. If a type compares by identity, a copy
        // with equal content counts as a change.
        if (geometry != null ? !geometry.equals(that.geometry) : that.geometry != null) {
            return false;
        }
        if (sampleRecipe != null ? !sampleRecipe.equals(that.sampleRecipe) : that.sampleRecipe != null) {
            return false;
        }
        return true;
    }

    @Override
    public void addTo(com.airbnb.epoxy.EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onUnbindListener != null ? 1 : 0);
        result = 31 * result + 0;
        result = 31 * result + 0;
        result = 31 * result + (geometry != null ? geometry.hashCode() : 0);
        // With base hash h and no listeners, the result is 887503681·h + 31·geometryHash +
        // recipeHash, in wrapping int arithmetic.
        result = 31 * result + (sampleRecipe != null ? sampleRecipe.hashCode() : 0);
        return result;
    }

    @Override
    protected int getDefaultLayout() {
        // The layout inflated for the row; it must declare the geometory and sampleRecipe
        // variables.
        return LayoutIds.view_sample_recipe;
    }

    @Override
    public String toString() {
        return "ViewSampleRecipeBindingModel_{"
                + "geometory=" + geometry
                + ", sampleRecipe=" + sampleRecipe
                + "}"
                + super.toString();
    }
}
