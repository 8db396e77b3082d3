/*
 * Abstract base holding the six bindable variables of a photo tile: a LiveData for its selected
 * state, label text, photo geometry and URLs, a view model and a subtitle. Subclasses set these
 * fields in their setters and read them when binding or handling clicks.
 */
package app.binding3;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.lorderel.android.data.model.KinuPhotoGeometry;
import com.lorderel.android.data.model.PhotoUrls;
import com.lorderel.android.syreren.new_profile.ui.allergen.AvoidIngredientsViewModel;

public abstract class PhotoIconBaseBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected LiveData data;
    @Bindable
    protected String text;
    @Bindable
    protected KinuPhotoGeometry geometry;
    @Bindable
    protected PhotoUrls photoUrls;
    @Bindable
    protected AvoidIngredientsViewModel viewModel;
    @Bindable
    protected String subtitle;

    protected PhotoIconBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
