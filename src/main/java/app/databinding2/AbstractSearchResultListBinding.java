/*
 * Holds the views of a search result list: an empty-state text, a filter switch, a sort spinner,
 * an icon, and three layouts with two texts. It also keeps two protected view models, one for the
 * search results and one for the list, which subclasses can use.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.ui.main.result.SearchResultListViewModel;
import com.lorderel.android.syreren.ui.main.result.SearchResultViewModel;
import com.lorderel.android.syreren.ui.main.result.SortSpinner;
import com.lorderel.android.util.ui.SyrerenIcon;

public abstract class AbstractSearchResultListBinding extends ViewDataBinding {

  public final TextView emptyText;

  public final Switch filterSwitch;

  public final LinearLayout firstLayout;

  public final LinearLayout secondLayout;

  public final TextView firstText;

  public final TextView secondText;

  public final LinearLayout thirdLayout;

  public final SyrerenIcon icon;

  public final SortSpinner sortSpinner;

  protected SearchResultViewModel viewModel;

  protected SearchResultListViewModel listViewModel;

  /**
   * firstLayout, secondLayout and thirdLayout share a type, as do the three TextViews. Arguments
   * passed in the wrong order therefore compile but bind the wrong views.
   */
  protected AbstractSearchResultListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView emptyText, Switch filterSwitch, LinearLayout firstLayout,
      LinearLayout secondLayout, TextView firstText, TextView secondText,
      LinearLayout thirdLayout, SyrerenIcon icon, SortSpinner sortSpinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyText = emptyText;
    this.filterSwitch = filterSwitch;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdLayout = thirdLayout;
    this.icon = icon;
    this.sortSpinner = sortSpinner;
  }

}
