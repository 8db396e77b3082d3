/*
 * Holds the hint text, icon and title views of a search item with a SearchViewModel field, and
 * inflates the layout named by ResourceIds.SEARCH_FILTER_TAB_ITEM_HOWTO. inflate delegates to
 * inflateWithComponent with a null component. That method inflates through
 * ViewDataBinding.inflateInternal and casts the result to this type. Subclasses implement
 * setModel, and getModel returns the stored field.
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

public abstract class SearchBinding extends ViewDataBinding {

  public final TextView hintText;

  public final ImageView searchIcon;

  public final TextView titleText;

  /**
   * Nothing in this class assigns it, so getModel returns null until a subclass stores a model.
   */
  protected SearchViewModel model;

  protected SearchBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView hintText, ImageView searchIcon, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintText = hintText;
    this.searchIcon = searchIcon;
    this.titleText = titleText;
  }

  public static SearchBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
    // The returned component is discarded; only null reaches inflation.
    DataBindingUtil.getDefaultComponent();
    return inflateWithComponent(layoutInflater, parent, attachToParent, null);
  }

  public static SearchBinding inflateWithComponent(LayoutInflater layoutInflater,
      ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // The cast succeeds only if the layout produces a SearchBinding; any other layout throws
    // ClassCastException here.
    return (SearchBinding) ViewDataBinding.inflateInternal(layoutInflater, ResourceIds.SEARCH_FILTER_TAB_ITEM_HOWTO, parent, attachToParent, bindingComponent);
  }

  public abstract void setModel(SearchViewModel model);

  public SearchViewModel getModel() {
    return model;
  }
}
