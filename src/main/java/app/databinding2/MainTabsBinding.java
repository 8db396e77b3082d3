/*
 * Abstract binding for a tabbed screen that holds its app bar, action button, view pager and tab
 * layout as public final fields set once in the constructor; unlike most bases here, it carries no
 * bound variables.
 */
package app.databinding2;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class MainTabsBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final Button actionButton;
    public final ViewPager pager;
    public final TabLayout tabs;

    protected MainTabsBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, Button actionButton, ViewPager pager, TabLayout tabs) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.actionButton = actionButton;
        this.pager = pager;
        this.tabs = tabs;
    }
}
