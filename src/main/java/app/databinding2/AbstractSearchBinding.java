/*
 * Holds the views of a search item (title, subtitle and icon) together with a SearchViewModel
 * slot. The inflate overloads create it from the layout id in ResourceIds and cast the result.
 * setViewModel is left to the subclass, and getViewModel returns the stored field.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.ui.main.search.SearchViewModel;

import app.di.ResourceIds;

public abstract class AbstractSearchBinding extends ViewDataBinding {

  public final TextView titleText;

  public final ImageView icon;

  public final TextView subtitleText;

  protected SearchViewModel mViewModel;

  protected AbstractSearchBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView titleText, ImageView icon, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.icon = icon;
    this.subtitleText = subtitleText;
  }

  public static AbstractSearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // result unused; null is passed as the component
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static AbstractSearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast succeeds only if the binding created for that ResourceIds layout id is a subclass
    // of this type; otherwise it throws ClassCastException.
    return (AbstractSearchBinding)ViewDataBinding.inflateInternal(inflater, ResourceIds.SEARCH_FILTER_TAB_ITEM_FEELING, root, attachToRoot, component);
  }

  public abstract void setViewModel(SearchViewModel viewModel);

  /**
   * Returns null until mViewModel has been assigned.
   */
  public SearchViewModel getViewModel() {
    return mViewModel;
  }
}
