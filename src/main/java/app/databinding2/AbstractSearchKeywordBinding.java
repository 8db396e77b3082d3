/*
 * Holds the views of the keyword search screen: a search text field, three keyword chip groups,
 * two section titles, two dividers and a scroll container. It also holds a
 * SearchKeywordChipsViewModel slot. Subclasses implement setViewModel, and getViewModel returns
 * the stored field.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.lorderel.android.syreren.ui.common.edittext.EditSearchText;
import com.lorderel.android.syreren.ui.main.search.SearchKeywordChipsViewModel;

public abstract class AbstractSearchKeywordBinding extends ViewDataBinding {

  public final EditSearchText dishOrFoodEditSearchText;

  public final View topDivider;

  public final View bottomDivider;

  public final ChipGroup frequentlyUsedKeywordsChipGroup;

  public final NestedScrollView scrollView;

  public final TextView recentTitle;

  public final TextView popularTitle;

  public final ChipGroup trandKeywordsChipGroup;

  public final ChipGroup suggestKeywordsChipGroup;

  protected SearchKeywordChipsViewModel mViewModel;

  /**
   * The nine views are positional, and several share a type (three ChipGroups, two Views, two
   * TextViews). A subclass that swaps two of them still compiles but exposes the wrong view under
   * each public name.
   */
  protected AbstractSearchKeywordBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EditSearchText dishOrFoodEditSearchText, View topDivider, View bottomDivider, ChipGroup frequentlyUsedKeywordsChipGroup,
      NestedScrollView scrollView, TextView recentTitle, TextView popularTitle,
      ChipGroup trandKeywordsChipGroup, ChipGroup suggestKeywordsChipGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dishOrFoodEditSearchText = dishOrFoodEditSearchText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.frequentlyUsedKeywordsChipGroup = frequentlyUsedKeywordsChipGroup;
    this.scrollView = scrollView;
    this.recentTitle = recentTitle;
    this.popularTitle = popularTitle;
    this.trandKeywordsChipGroup = trandKeywordsChipGroup;
    this.suggestKeywordsChipGroup = suggestKeywordsChipGroup;
  }

  public abstract void setViewModel(SearchKeywordChipsViewModel viewModel);

  /**
   * Returns null until mViewModel has been assigned.
   */
  public SearchKeywordChipsViewModel getViewModel() {
    return mViewModel;
  }

}
