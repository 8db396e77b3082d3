/*
 * Abstract data-binding base for an article screen that holds the app bar, coordinator layout,
 * Epoxy recycler view and toolbar as final fields, plus one bindable ArticleViewModel. Callers get
 * an instance through the static bind methods, which attach to an already-inflated view using the
 * article layout id. Subclasses implement setViewModel, and getViewModel returns mViewModel, which
 * is null until something assigns it.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.ResourceIds;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.lorderel.android.syreren.ui.main.relief.article.ArticleViewModel;

public abstract class ArticleBindingBase extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ArticleViewModel mViewModel;

  protected ArticleBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appbar, CoordinatorLayout coordinatorLayout, EpoxyRecyclerView recyclerView,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.coordinatorLayout = coordinatorLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  /**
   * Passes a null component to the two-argument form.
   */
  public static ArticleBindingBase bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Casts the library's result to this type, so a view whose binding is a different class fails
   * with a ClassCastException.
   */
  public static ArticleBindingBase bind(@NonNull View view, @Nullable Object component) {
    return ((ArticleBindingBase)ViewDataBinding.bind(component, view, ResourceIds.article));
  }

  public abstract void setViewModel(@Nullable ArticleViewModel viewModel);

  @Nullable
  public ArticleViewModel getViewModel() {
    return mViewModel;
  }
}
