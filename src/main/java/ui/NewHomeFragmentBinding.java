/*
 * Declares the views of the home screen: an app bar, tabs with a view pager, two compose views,
 * icons, two images, a tab index label and two bubble tooltips. It also holds the bindable home
 * view model and offers static bind entry points for a view that is already inflated.
 */
package ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.daasuu.bl.BubbleLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorderel.android.syreren.home.new_home.NewHomeViewModel;
import com.lorderel.android.util.ui.SyrerenIcon;

import app.binding5.LayoutIds;

public abstract class NewHomeFragmentBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView base;

  @NonNull
  public final BubbleLayout bl;

  @NonNull
  public final ImageView button;

  @NonNull
  public final ComposeView firstComposeView;

  @NonNull
  public final ComposeView secondComposeView;

  @NonNull
  public final View divider;

  @NonNull
  public final SyrerenIcon firstIcon;

  @NonNull
  public final TextView tabIndexLabel;

  @NonNull
  public final SyrerenIcon secondIcon;

  @NonNull
  public final BubbleLayout shoppingListTooltip;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected NewHomeViewModel mViewModel;

  /**
   * Keeps each view the subclass passes. The local field count tells ViewDataBinding how many
   * observed values the subclass may register.
   */
  protected NewHomeFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBar, ImageView base, BubbleLayout bl, ImageView button,
      ComposeView firstComposeView, ComposeView secondComposeView, View divider, SyrerenIcon firstIcon,
      TextView tabIndexLabel, SyrerenIcon secondIcon, BubbleLayout shoppingListTooltip, TabLayout tabs,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.base = base;
    this.bl = bl;
    this.button = button;
    this.firstComposeView = firstComposeView;
    this.secondComposeView = secondComposeView;
    this.divider = divider;
    this.firstIcon = firstIcon;
    this.tabIndexLabel = tabIndexLabel;
    this.secondIcon = secondIcon;
    this.shoppingListTooltip = shoppingListTooltip;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  /**
   * Abstract, so the concrete binding decides how a new model is marked and applied; getViewModel
   * returns the last stored value.
   */
  public abstract void setViewModel(@Nullable NewHomeViewModel viewModel);

  @Nullable
  public NewHomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Binds an inflated view with no component by going through the two-argument overload.
   */
  public static NewHomeFragmentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static NewHomeFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds against the fragment_new_home layout id and casts the result, so the view is expected
    // to come from that layout.
    return (NewHomeFragmentBinding)bind(component, view, LayoutIds.fragment_new_home);
  }
}
