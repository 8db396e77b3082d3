/*
 * Base binding for a list item layout. It keeps references to an image view and a title text view,
 * and it holds two bindable slots, an item and a click listener, which subclasses fill.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.ui.main.relief.bloodpressure.BloodPressureThemeRecipeItem;

public abstract class BloodPressureThemeRecipeItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView titleText;
    @Bindable
    protected BloodPressureThemeRecipeItem mItem;
    @Bindable
    protected View.OnClickListener mClickListener;
    // the variables under the names BloodPressureThemeItemBinding stores them
    protected BloodPressureThemeRecipeItem item;
    protected View.OnClickListener clickListener;

    /**
     * Only stores the two views that the caller located. The local field count tells the base
     * class how many observable fields a subclass tracks.
     */
    protected BloodPressureThemeRecipeItemBinding(Object _bindingComponent, View _root,
        int _localFieldCount
        , android.widget.ImageView imageView, android.widget.TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
    }

}
