/*
 * Exposes a category screen's list, app bar, title, subtitle and count text views and toolbar as
 * typed fields. It holds two bindable values, a view model and a KonafuuniCategory, each set
 * through an abstract setter and read back through a plain getter. The getters return whatever was
 * last stored, or null before any setter call.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lorderel.android.data.model.KonafuuniCategory;
import com.lorderel.android.syreren.ui.main.konafuunis.KonafuunisByCategoryViewModel;

public abstract class KonafuunisByCategoryBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView konafuuniList;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected KonafuunisByCategoryViewModel viewModel;

  @Bindable
  protected KonafuuniCategory category;

  protected KonafuunisByCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView konafuuniList, AppBarLayout appBar, TextView titleText, TextView subtitleText,
      TextView countText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.konafuuniList = konafuuniList;
    this.appBar = appBar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.toolbar = toolbar;
  }

  public abstract void setCategory(@Nullable KonafuuniCategory category);

  public abstract void setViewModel(@Nullable KonafuunisByCategoryViewModel viewModel);

  @Nullable
  public KonafuunisByCategoryViewModel getViewModel() {
    return viewModel;
  }

  @Nullable
  public KonafuuniCategory getCategory() {
    return category;
  }
}
