/*
 * Holds the views of the search result screen. These are a collapsing app bar with a toolbar and
 * back and menu icons, header and profile areas with name, title and subtitle text, a tab layout
 * with a view pager, a bubble layout and a note button. It also has a SearchResultViewModel field.
 * The static inflate methods inflate the layout ResourceIds.FRAGMENT_SEARCH_RESULT through
 * ViewDataBinding.inflateInternal and cast the result to this type. The constructor stores every
 * view as given, and setModel is left to subclasses.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.daasuu.bl.BubbleLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorderel.android.syreren.ui.common.imageview.ProfileIconView;
import com.lorderel.android.syreren.ui.main.MenuNoteFABView;
import com.lorderel.android.syreren.ui.main.result.SearchResultViewModel;
import com.lorderel.android.util.ui.SyrerenIcon;

import app.di.ResourceIds;

public abstract class SearchResultBinding extends ViewDataBinding {

  public final AppBarLayout appBar;

  public final SyrerenIcon backIcon;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final ConstraintLayout headerLayout;

  public final ConstraintLayout profileLayout;

  public final BubbleLayout bubbleLayout;

  public final SyrerenIcon menuIcon;

  public final ProfileIconView profileIcon;

  public final TabLayout tabLayout;

  public final TextView nameText;

  public final TextView subtitleText;

  public final TextView titleText;

  public final ViewPager viewPager;

  public final MenuNoteFABView noteButton;

  public final Toolbar toolbar;

  /**
   * This class never reads it and has no getter for it; subclasses own it.
   */
  protected SearchResultViewModel model;

  /**
   * The parameters come in a different order from the fields, and several share a type: two
   * SyrerenIcons, two ConstraintLayouts and three TextViews. Swapping two of these still compiles
   * but binds the wrong view.
   */
  protected SearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount, CollapsingToolbarLayout collapsingToolbar, SyrerenIcon backIcon,
      ConstraintLayout headerLayout, TextView nameText, MenuNoteFABView noteButton, SyrerenIcon menuIcon, ConstraintLayout profileLayout,
      TextView subtitleText, ProfileIconView profileIcon, TextView titleText, ViewPager viewPager, TabLayout tabLayout,
      AppBarLayout appBar, BubbleLayout bubbleLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapsingToolbar = collapsingToolbar;
    this.backIcon = backIcon;
    this.headerLayout = headerLayout;
    this.nameText = nameText;
    this.noteButton = noteButton;
    this.menuIcon = menuIcon;
    this.profileLayout = profileLayout;
    this.subtitleText = subtitleText;
    this.profileIcon = profileIcon;
    this.titleText = titleText;
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
    this.appBar = appBar;
    this.bubbleLayout = bubbleLayout;
    this.toolbar = toolbar;
  }

  public static SearchResultBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
    // The returned component is discarded, and inflateWithComponent receives null.
    DataBindingUtil.getDefaultComponent();
    return inflateWithComponent(layoutInflater, parent, attachToParent, null);
  }

  public static SearchResultBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup parent,
      boolean attachToParent, Object bindingComponent) {
    // The cast requires that the layout produces a SearchResultBinding; any other layout fails
    // with ClassCastException.
    return (SearchResultBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds.FRAGMENT_SEARCH_RESULT, parent, attachToParent, bindingComponent);
  }

  public abstract void setModel(SearchResultViewModel model);
}
