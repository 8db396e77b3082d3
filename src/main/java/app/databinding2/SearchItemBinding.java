/*
 * Abstract binding for the layout at ResourceIds.SEARCH_FILTER_TAB_ITEM_KEYWORD, with two
 * TextViews, an ImageView and a nullable SearchViewModel variable. The subclass implements
 * setSearchViewModel and writes the protected field that getSearchViewModel returns.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.ResourceIds;
import com.lorderel.android.syreren.ui.main.search.SearchViewModel;

public abstract class SearchItemBinding extends ViewDataBinding {
  @NonNull public final TextView titleText;
  @NonNull public final ImageView iconView;
  @NonNull public final TextView subtitleText;

  public abstract void setSearchViewModel(@Nullable SearchViewModel searchViewModel);

  @Nullable protected SearchViewModel searchViewModel;

  @Nullable
  public SearchViewModel getSearchViewModel() {
    return searchViewModel;
  }

  /**
   * titleText and subtitleText share a type, so swapping them still compiles but makes each field
   * refer to the other view.
   */
  protected SearchItemBinding(Object bindingComponent, View root, int localFieldCount,
      TextView titleText, ImageView iconView, TextView subtitleText) {
    super(bindingComponent, root, localFieldCount);

    this.titleText = titleText;

    this.iconView = iconView;

    this.subtitleText = subtitleText;
  }

  @NonNull
  public static SearchItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static SearchItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast throws ClassCastException if the layout produces a different binding class.
    return (SearchItemBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.SEARCH_FILTER_TAB_ITEM_KEYWORD,
        root, attachToRoot, component);
  }
}
