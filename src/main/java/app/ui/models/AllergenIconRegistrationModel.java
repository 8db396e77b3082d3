/*
 * Epoxy data-binding model for one selectable allergen icon: chainable setters store a name, key,
 * geometry, photo URLs, an AvoidIngredientsViewModel and a LiveData selection, each calling
 * onMutation first. When bound, the one-argument setDataBindingVariables pushes all six values
 * into the layout's binding. The two-argument overload pushes only the values that differ from the
 * previously bound model. equals and hashCode give Epoxy its notion of change for diffing.
 * handlePreBind and handlePostBind route the GeneratedModel callbacks into the state checks and
 * the optional bind listener.
 */
package app.ui.models;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.lorderel.android.data.BR;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.lorderel.android.data.model.KinuPhotoGeometry;
import com.lorderel.android.data.model.PhotoUrls;
import com.lorderel.android.syreren.registration.ui.avoid_ingred_ients.AvoidIngredientsViewModel;

public class AllergenIconRegistrationModel extends DataBindingEpoxyModel implements GeneratedModel {
    private OnModelBoundListener onBindListener;
    private OnModelUnboundListener onUnbindListener;
    /**
     * Bound to the layout variable BR.geometry; the field keeps its own spelling, which also
     * appears in the exception message and in toString.
     */
    private KinuPhotoGeometry geometory;
    /**
     * Compared with other models only by whether it is null, in equals, hashCode and the diffing
     * bind alike.
     */
    private AvoidIngredientsViewModel viewModel;
    private String name;
    private String key;
    private PhotoUrls photoUrls;
    /**
     * Raw LiveData handed to the binding as is, so the layout itself observes it; like viewModel,
     * it counts only by nullness.
     */
    private LiveData isSelected;

    public AllergenIconRegistrationModel() {
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding) {
        // setVariable returns false when the layout declares no variable with that id. The else-if
        // chain throws at the first missing one, so a layout lacking name fails before key is ever
        // set.
        if (!viewDataBinding.setVariable(BR.name, this.name)) {
            throw new IllegalStateException("The attribute name was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(BR.key, this.key)) {
            throw new IllegalStateException("The attribute key was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(BR.geometry, this.geometory)) {
            throw new IllegalStateException("The attribute geometory was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(BR.photoUrls, this.photoUrls)) {
            throw new IllegalStateException("The attribute photoUrls was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(BR.viewModel, this.viewModel)) {
            throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        } else if (!viewDataBinding.setVariable(BR.isSelected, this.isSelected)) {
            throw new IllegalStateException("The attribute isSelected was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding viewDataBinding, EpoxyModel epoxyModel) {
        // A model of another type has no comparable fields, so everything is rebound.
        if (!(epoxyModel instanceof AllergenIconRegistrationModel)) {
            setDataBindingVariables(viewDataBinding);
            return;
        }
        AllergenIconRegistrationModel viewAllergenIconRegistrationBindingModel = (AllergenIconRegistrationModel) epoxyModel;
        String str = this.name;
        // Null-safe inequality: name is rebound for "Egg" after "Milk" or after null, but not for
        // "Egg" after "Egg" or null after null.
        if (str != null ? !str.equals(viewAllergenIconRegistrationBindingModel.name) : viewAllergenIconRegistrationBindingModel.name != null) {
            viewDataBinding.setVariable(BR.name, this.name);
        }
        String str2 = this.key;
        if (str2 != null ? !str2.equals(viewAllergenIconRegistrationBindingModel.key) : viewAllergenIconRegistrationBindingModel.key != null) {
            viewDataBinding.setVariable(BR.key, this.key);
        }
        KinuPhotoGeometry kinuPhotoGeometry = this.geometory;
        if (kinuPhotoGeometry != null ? !kinuPhotoGeometry.equals(viewAllergenIconRegistrationBindingModel.geometory) : viewAllergenIconRegistrationBindingModel.geometory != null) {
            viewDataBinding.setVariable(BR.geometry, this.geometory);
        }
        PhotoUrls photoUrls = this.photoUrls;
        if (photoUrls != null ? !photoUrls.equals(viewAllergenIconRegistrationBindingModel.photoUrls) : viewAllergenIconRegistrationBindingModel.photoUrls != null) {
            viewDataBinding.setVariable(BR.photoUrls, this.photoUrls);
        }
        // These two count as changed only when they go from null to non-null or back; a different
        // non-null instance is not pushed by this overload.
        if ((this.viewModel == null) != (viewAllergenIconRegistrationBindingModel.viewModel == null)) {
            viewDataBinding.setVariable(BR.viewModel, this.viewModel);
        }
        if ((this.isSelected == null) != (viewAllergenIconRegistrationBindingModel.isSelected == null)) {
            viewDataBinding.setVariable(BR.isSelected, this.isSelected);
        }
    }

    @Override
    public void unbind(DataBindingHolder holder) {
        // The base unbind runs first, then the unbind listener, if set, receives this model and
        // the holder.
        super.unbind(holder);
        OnModelUnboundListener listener = this.onUnbindListener;
        if (listener != null) {
            listener.onModelUnbound(this, holder);
        }
    }

    /**
     * Like every setter in this model, it calls onMutation before storing the value and returns
     * this for chaining.
     */
    public AllergenIconRegistrationModel setGeometry(KinuPhotoGeometry kinuPhotoGeometry) {
        onMutation();
        this.geometory = kinuPhotoGeometry;
        return this;
    }

    /**
     * The listener runs before the check, so a listener that changes the model makes the check
     * fail with the during-bind message.
     */
    public void onModelBound(DataBindingHolder holder, int i) {
        OnModelBoundListener listener = this.onBindListener;
        if (listener != null) {
            listener.onModelBound(this, holder, i);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", i);
    }

    /**
     * Runs before binding and compares the model against the state recorded when it was added,
     * catching changes made in between.
     */
    public void onModelChangedBeforeBind(EpoxyViewHolder viewHolder, DataBindingHolder holder, int i) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", i);
    }

    @Override
    public AllergenIconRegistrationModel id(long j) {
        super.id(j);
        return this;
    }

    public AllergenIconRegistrationModel withId(CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    /**
     * Stores into isSelected, which the layout sees as the variable BR.isSelected.
     */
    public AllergenIconRegistrationModel setSelection(LiveData liveData) {
        onMutation();
        this.isSelected = liveData;
        return this;
    }

    // Untyped entry point of GeneratedModel; forwards to the typed variant.
    @Override
    public void handlePreBind(EpoxyViewHolder viewHolder, Object obj, int i) {
        onModelChangedBeforeBind(viewHolder, (DataBindingHolder) obj, i);
    }

    public AllergenIconRegistrationModel setKey(String str) {
        onMutation();
        this.key = str;
        return this;
    }

    public AllergenIconRegistrationModel setName(String str) {
        onMutation();
        this.name = str;
        return this;
    }

    public AllergenIconRegistrationModel setOnBindListener(OnModelBoundListener<AllergenIconRegistrationModel, DataBindingHolder> listener) {
        onMutation();
        this.onBindListener = listener;
        return this;
    }

    public AllergenIconRegistrationModel setPhotoUrls(PhotoUrls photoUrls) {
        onMutation();
        this.photoUrls = photoUrls;
        return this;
    }

    public AllergenIconRegistrationModel setViewModel(AvoidIngredientsViewModel avoidIngredientsViewModel) {
        onMutation();
        this.viewModel = avoidIngredientsViewModel;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        KinuPhotoGeometry kinuPhotoGeometry;
        PhotoUrls photoUrls;
        // Identity, type and base-class equality come first; then the listeners by nullness, then
        // name, key, geometory and photoUrls by value.
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AllergenIconRegistrationModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        AllergenIconRegistrationModel viewAllergenIconRegistrationBindingModel = (AllergenIconRegistrationModel) obj;
        if ((this.onBindListener == null) != (viewAllergenIconRegistrationBindingModel.onBindListener == null)) {
            return false;
        }
        if ((this.onUnbindListener == null) != (viewAllergenIconRegistrationBindingModel.onUnbindListener == null)) {
            return false;
        }
        String str3 = this.name;
        if (str3 != null ? !str3.equals(viewAllergenIconRegistrationBindingModel.name) : viewAllergenIconRegistrationBindingModel.name != null) {
            return false;
        }
        String str4 = this.key;
        // Returns false if any of key, geometory or photoUrls differs, null-safely; the
        // assignments inside the condition only read the fields into locals.
        if ((str4 != null ? !str4.equals(viewAllergenIconRegistrationBindingModel.key) : viewAllergenIconRegistrationBindingModel.key != null) || ((kinuPhotoGeometry = this.geometory) != null ? !kinuPhotoGeometry.equals(viewAllergenIconRegistrationBindingModel.geometory) : viewAllergenIconRegistrationBindingModel.geometory != null) || ((photoUrls = this.photoUrls) != null ? !photoUrls.equals(viewAllergenIconRegistrationBindingModel.photoUrls) : viewAllergenIconRegistrationBindingModel.photoUrls != null)) {
            return false;
        }
        if ((this.viewModel == null) != (viewAllergenIconRegistrationBindingModel.viewModel == null)) {
            return false;
        }
        return (this.isSelected == null) == (viewAllergenIconRegistrationBindingModel.isSelected == null);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // addWithDebugValidation records the state that onModelChangedBeforeBind and onModelBound
        // later compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public int hashCode() {
        // Follows equals: listeners, viewModel and isSelected add 1 or 0 by nullness, the rest add
        // their hashCode, and each step multiplies by 31. The two literal + 0 slots still
        // multiply. With super.hashCode() of 1 and both listeners null, this prefix is 31^5 =
        // 28629151; int overflow wraps silently.
        int hashCode = ((((((((super.hashCode() * 31) + (this.onBindListener != null ? 1 : 0)) * 31) + (this.onUnbindListener != null ? 1 : 0)) * 31) + 0) * 31) + 0) * 31;
        String str = this.name;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.key;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        KinuPhotoGeometry kinuPhotoGeometry = this.geometory;
        int hashCode4 = (hashCode3 + (kinuPhotoGeometry != null ? kinuPhotoGeometry.hashCode() : 0)) * 31;
        PhotoUrls photoUrls = this.photoUrls;
        int hashCode5 = (hashCode4 + (photoUrls != null ? photoUrls.hashCode() : 0)) * 31;
        return (hashCode5 + (this.viewModel != null ? 1 : 0)) * 31 + (this.isSelected == null ? 0 : 1);
    }

    @Override
    protected int getDefaultLayout() {
        // Read from a non-final static field each time Epoxy asks for the default layout.
        return LayoutIds.layoutAllergenIconRegistration;
    }

    @Override
    public void handlePostBind(Object obj, int i) {
        // The cast expects the DataBindingHolder Epoxy created for this model; any other holder
        // type throws ClassCastException.
        onModelBound((DataBindingHolder) obj, i);
    }

    @Override
    public String toString() {
        // Lists the bound fields under their field names, then appends the base toString.
        return "ViewAllergenIconRegistrationBindingModel_{" + "name=" + this.name + ", key=" + this.key + ", geometory=" + this.geometory + ", photoUrls=" + this.photoUrls + ", viewModel=" + this.viewModel + ", isSelected=" + this.isSelected + "}" + super.toString();
    }
}
