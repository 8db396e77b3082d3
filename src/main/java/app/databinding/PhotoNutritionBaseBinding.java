/*
 * Abstract data-binding base for a photo-and-nutrition layout. It holds a bindable photo geometry
 * and a sample recipe, and exposes the NutritionSimpleView that PhotoNutritionBinding fills with
 * the energy value. The subclass sets both variables and binds the remaining private views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.data.model.KinuPhotoGeometry;
import com.lorderel.android.syreren.syreren_network.registration.response.SampleRecipe;
import com.lorderel.android.util.ui.NutritionSimpleView;

public abstract class PhotoNutritionBaseBinding extends ViewDataBinding {
    @Bindable
    protected KinuPhotoGeometry photoGeometry;
    @Bindable
    protected SampleRecipe sampleRecipe;
    @NonNull
    public final NutritionSimpleView nutritionView;

    protected PhotoNutritionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NutritionSimpleView nutritionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nutritionView = nutritionView;
    }

}
