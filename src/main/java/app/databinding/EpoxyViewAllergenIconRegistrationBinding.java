/*
 * Abstract binding base that holds no views, only nullable protected variable slots for a
 * generated subclass to fill and bind: a view model, an untyped LiveData, name and description
 * strings, photo URLs and photo geometry.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lorderel.android.data.model.KinuPhotoGeometry;
import com.lorderel.android.data.model.PhotoUrls;
import com.lorderel.android.syreren.registration.ui.avoid_ingred_ients.AvoidIngredientsViewModel;

public abstract class EpoxyViewAllergenIconRegistrationBinding extends ViewDataBinding {

    @Nullable
    protected AvoidIngredientsViewModel avoidIngredientsViewModel;

    @Nullable
    protected LiveData avoidIngredientsLiveData;
    @Nullable
    protected String avoidIngredientName;

    @Nullable
    protected String avoidIngredientDescription;
    @Nullable
    protected PhotoUrls photoUrls;

    @Nullable
    protected KinuPhotoGeometry photoGeometry;

    /**
     * localFieldCount goes unchanged to ViewDataBinding as the number of observable slots.
     */
    protected EpoxyViewAllergenIconRegistrationBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
