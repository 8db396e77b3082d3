/*
 * Base binding for the physical search filter tab item. It exposes a title, an icon and a label
 * view and holds a SearchViewModel. Instances come from the static inflate methods, which inflate
 * SEARCH_FILTER_TAB_ITEM_PHYSICAL and cast to this type. A concrete subclass's setViewModel stores
 * the model, and getViewModel returns that stored value.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.ResourceIds;

import com.lorderel.android.syreren.ui.main.search.SearchViewModel;

public abstract class SearchFilterTabItemPhysicalBinding extends ViewDataBinding {

    public final TextView titleText;

    public final ImageView iconImage;

    public final TextView labelText;

    protected SearchViewModel mViewModel;

    protected SearchFilterTabItemPhysicalBinding(Object component, View root, int localFieldCount, TextView titleText, ImageView iconImage, TextView labelText) {
        super(component, root, localFieldCount);
        this.titleText = titleText;
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    /**
     * Convenience overload that delegates to the four-argument inflate with a null binding
     * component.
     */
    public static SearchFilterTabItemPhysicalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static SearchFilterTabItemPhysicalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
        // The cast fails with ClassCastException if the inflated layout is bound to a class
        // outside this hierarchy.
        return (SearchFilterTabItemPhysicalBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.SEARCH_FILTER_TAB_ITEM_PHYSICAL, root, attachToRoot, dataBindingComponent);
    }

    public abstract void setViewModel(SearchViewModel viewModel);

    /**
     * Returns null until a view model has been set.
     */
    public SearchViewModel getViewModel() {
        return mViewModel;
    }
}
