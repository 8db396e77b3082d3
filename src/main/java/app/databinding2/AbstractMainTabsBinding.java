/*
 * Holds the views of a tabbed screen: a ConstraintLayout root, a ViewPager and a TabLayout. All
 * three arrive through the subclass constructor and are kept as final public fields.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class AbstractMainTabsBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final ViewPager viewPager;

  public final TabLayout tabLayout;

  protected AbstractMainTabsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout rootLayout, ViewPager viewPager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

}
