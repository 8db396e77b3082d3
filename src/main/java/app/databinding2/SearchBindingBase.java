package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.di.ResourceIds;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.lorderel.android.syreren.ui.common.imageview.ProfileIconView;
import com.lorderel.android.syreren.ui.main.search.SearchViewModel;

/**
 * Base for the search screen: app bar, tabs with a view pager, profile icon, title and count
 * texts, search and export buttons, and a facet container, bound to SearchViewModel.
 */
public abstract class SearchBindingBase extends ViewDataBinding {
  @NonNull
  public final AppBarLayout ad1;

  @NonNull
  public final TextView adBadge;

  @NonNull
  public final AppCompatButton adButton;

  @NonNull
  public final ConstraintLayout adConstraintLayout;

  @NonNull
  public final TextView adCount;

  @NonNull
  public final CoordinatorLayout adCoordinator;

  @NonNull
  public final Button adExport;

  @NonNull
  public final AppCompatButton adSearch;

  @NonNull
  public final LinearLayout adSearchFacets;

  @NonNull
  public final TabLayout adTabs;

  @NonNull
  public final Toolbar adToolbar;

  @NonNull
  public final ProfileIconView adProfileIcon;

  @NonNull
  public final TextView adSubtitle;

  @NonNull
  public final TextView adTitle;

  @NonNull
  public final ViewPager2 adViewPager2;

  @Bindable
  protected com.lorderel.android.syreren.ui.main.search.SearchViewModel mViewModel;

  /**
   * Views arrive in this parameter order, not declaration order. Many share a type (four
   * TextViews, two AppCompatButtons), so a swap compiles but binds the wrong view.
   */
  protected SearchBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton adButton, Button adExport, TabLayout adTabs, ViewPager2 adViewPager2,
      CoordinatorLayout adCoordinator, TextView adBadge, ProfileIconView adProfileIcon,
      TextView adTitle, TextView adSubtitle, TextView adCount, AppCompatButton adSearch,
      AppBarLayout ad1, ConstraintLayout adConstraintLayout, LinearLayout adSearchFacets,
      Toolbar adToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adButton = adButton;
    this.adExport = adExport;
    this.adTabs = adTabs;
    this.adViewPager2 = adViewPager2;
    this.adCoordinator = adCoordinator;
    this.adBadge = adBadge;
    this.adProfileIcon = adProfileIcon;
    this.adTitle = adTitle;
    this.adSubtitle = adSubtitle;
    this.adCount = adCount;
    this.adSearch = adSearch;
    this.ad1 = ad1;
    this.adConstraintLayout = adConstraintLayout;
    this.adSearchFacets = adSearchFacets;
    this.adToolbar = adToolbar;
  }

  @NonNull
  public static SearchBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates without a custom binding component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static SearchBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater.inflate. The cast assumes the binding for
    // ResourceIds.search is this type.
    return (SearchBindingBase) ViewDataBinding.inflateInternal(inflater, ResourceIds.search, root, attachToRoot, component);
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);
}
