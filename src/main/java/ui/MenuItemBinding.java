/*
 * Declares the variables shared by menu item layouts (photo geometry, click listener, alpha and
 * menu view model) as protected fields that subclasses set and bind.
 */
package ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorderel.android.data.model.KinuPhotoGeometry;
import com.lorderel.android.syreren.home.new_home.menu.MenuViewModel;

public abstract class MenuItemBinding extends ViewDataBinding {

    protected MenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    // variables
    protected KinuPhotoGeometry photoGeometry;
    protected View.OnClickListener clickListener;
    protected Float alpha;
    protected MenuViewModel menuViewModel;
}
