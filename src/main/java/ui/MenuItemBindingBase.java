/*
 * Abstract base keeping the menu item's SyrerenIcon view from a subclass, and a MenuViewModel
 * field that a subclass's setter stores and its binding pass reads.
 */
package ui;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.home.new_home.menu.MenuViewModel;
import com.lorderel.android.util.ui.SyrerenIcon;

public abstract class MenuItemBindingBase extends ViewDataBinding {
    protected MenuViewModel menuViewModel;
    public final SyrerenIcon icon;

    protected MenuItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                  SyrerenIcon icon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }

}
