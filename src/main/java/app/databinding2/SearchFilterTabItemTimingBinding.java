/*
 * Base binding for a timing filter tab item: a title TextView and a subtitle TextView around an
 * ImageView, plus a bindable SearchViewModel. Instances come from inflate on
 * ResourceIds.SEARCH_FILTER_TAB_ITEM_TIMING; the model goes in through setViewModel and comes back
 * through getViewModel.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.ResourceIds;
import com.lorderel.android.syreren.ui.main.search.SearchViewModel;

public abstract class SearchFilterTabItemTimingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected SearchViewModel viewModel;

  /**
   * titleText and subtitleText share a type and sit on either side of iconImage, so swapping them
   * still compiles and puts text in the wrong view.
   */
  protected SearchFilterTabItemTimingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView iconImage, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static SearchFilterTabItemTimingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  public static SearchFilterTabItemTimingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // parent is required here, and attachToParent true adds the new root to it. A layout bound to
    // another binding class makes the typed cast in inflateInternal fail.
    return ViewDataBinding.<SearchFilterTabItemTimingBinding>inflateInternal(inflater, ResourceIds.SEARCH_FILTER_TAB_ITEM_TIMING, parent, attachToParent, component);
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    // Null until the field is assigned.
    return viewModel;
  }
}
