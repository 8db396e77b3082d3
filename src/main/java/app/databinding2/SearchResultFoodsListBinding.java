/*
 * Holds the views of a food list section: an empty-state text, name and value texts, and the list
 * and footer linear layouts. It also has a SearchResultFoodsListViewModel field for subclasses.
 * The constructor stores each view as given.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.ui.main.result.SearchResultFoodsListViewModel;
import com.lorderel.android.util.ui.SyrerenText;

public abstract class SearchResultFoodsListBinding extends ViewDataBinding {

  public final SyrerenText emptyText;

  public final LinearLayout footerLayout;

  public final LinearLayout listLayout;

  public final TextView nameText;

  public final TextView valueText;

  protected SearchResultFoodsListViewModel model;

  /**
   * nameText and valueText are both TextViews, and footerLayout and listLayout are both
   * LinearLayouts, so swapped arguments compile but bind the wrong view.
   */
  protected SearchResultFoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount, SyrerenText emptyText, LinearLayout footerLayout, TextView nameText,
      TextView valueText, LinearLayout listLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.footerLayout = footerLayout;
    this.nameText = nameText;
    this.valueText = valueText;
    this.listLayout = listLayout;
  }
}
