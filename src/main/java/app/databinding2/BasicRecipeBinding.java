/*
 * Exposes one layout's scroll container, header image, two recycler lists and toolbar as typed
 * fields. It also holds a bindable view model that subclasses must apply through setViewModel.
 * Callers get an instance from an already inflated view through bind, which looks up the binding
 * registered for LayoutIds.basic_recipe.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderel.android.syreren.ui.main.home.basic.BasicRecipeViewModel;

import res.LayoutIds;

public abstract class BasicRecipeBinding extends ViewDataBinding {

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatImageView headerImage;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected BasicRecipeViewModel viewModel;

  protected BasicRecipeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NestedScrollView scrollView, AppCompatImageView headerImage, RecyclerView firstList,
      RecyclerView secondList, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scrollView = scrollView;
    this.headerImage = headerImage;
    this.firstList = firstList;
    this.secondList = secondList;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable BasicRecipeViewModel viewModel);

  public static BasicRecipeBinding bind(@NonNull View view) {
    // The returned default component is discarded, and the two-argument overload is then called
    // with a null component.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static BasicRecipeBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by this layout id, so the view must come from that layout for the
    // cast to succeed.
    return (BasicRecipeBinding) ViewDataBinding.bind(component, view, LayoutIds.basic_recipe);
  }
}
