/*
 * Abstract data-binding base for the search fragment. It holds fifteen views, from the app bar,
 * tab layout and ViewPager2 to several buttons and text views, plus one bindable SearchViewModel.
 * Callers create it through inflate, which inflates the search fragment layout and returns the
 * library's binding cast to this type. Subclasses implement setViewModel, and getViewModel reads
 * the stored field.
 */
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

public abstract class SearchBindingBase extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView dietaryConcernText;

  @NonNull
  public final AppCompatButton resetButton;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final AppCompatButton linkButton;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProfileIconView includedLayout;

  @NonNull
  public final TextView selectedItemText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected com.lorderel.android.syreren.ui.main.search.SearchViewModel mViewModel;

  /**
   * The fifteen view arguments come in an order unrelated to the field declarations. Several share
   * a type (four TextViews, two AppCompatButtons), so a swapped argument still compiles but binds
   * the wrong view.
   */
  protected SearchBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton resetButton, Button searchButton, TabLayout tabLayout, ViewPager2 viewPager,
      CoordinatorLayout coordinatorLayout, TextView dietaryConcernText, ProfileIconView includedLayout,
      TextView labelText, TextView selectedItemText, TextView captionText, AppCompatButton linkButton,
      AppBarLayout appBarLayout, ConstraintLayout headerLayout, LinearLayout searchLayout,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resetButton = resetButton;
    this.searchButton = searchButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.coordinatorLayout = coordinatorLayout;
    this.dietaryConcernText = dietaryConcernText;
    this.includedLayout = includedLayout;
    this.labelText = labelText;
    this.selectedItemText = selectedItemText;
    this.captionText = captionText;
    this.linkButton = linkButton;
    this.appBarLayout = appBarLayout;
    this.headerLayout = headerLayout;
    this.searchLayout = searchLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static SearchBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes a null component to the four-argument form.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static SearchBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the search fragment layout id, giving it root as the parent and attaching the
    // result only when attachToRoot is true. The cast fails with a ClassCastException if that
    // layout's binding is not a SearchBindingBase.
    return (SearchBindingBase) ViewDataBinding.inflateInternal(inflater, ResourceIds.FRAGMENT_SEARCH, root, attachToRoot, component);
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  /**
   * Returns null until a view model has been stored in mViewModel.
   */
  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }
}
