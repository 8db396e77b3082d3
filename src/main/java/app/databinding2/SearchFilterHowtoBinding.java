/*
 * Exposes a search filter layout's container, range bar, reset and apply buttons, and min and max
 * labels as typed fields. It holds three bindable values: a keyword, a SearchFilterHowtoViewModel
 * and a click listener. Only the view model has a public setter, which is abstract, and a getter,
 * so the keyword and listener are reachable only from subclasses and this package. bind attaches
 * to an already inflated view by looking up the binding under
 * ResourceIds.FRAGMENT_SEARCH_FILTER_HOWTO.
 */
package app.databinding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.ui.common.search_detail.SearchDetailRangeBar;
import com.lorderel.android.syreren.ui.main.search.SearchFilterHowtoViewModel;

import res.LayoutIds;

public abstract class SearchFilterHowtoBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final SearchDetailRangeBar rangeBar;

  @NonNull
  public final AppCompatButton resetButton;

  @NonNull
  public final AppCompatButton applyButton;

  @NonNull
  public final TextView minText;

  @NonNull
  public final TextView maxText;

  @Bindable
  protected String keyword;

  @Bindable
  protected SearchFilterHowtoViewModel viewModel;

  @Bindable
  protected View.OnClickListener clickListener;

  protected SearchFilterHowtoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, SearchDetailRangeBar rangeBar, AppCompatButton resetButton,
      AppCompatButton applyButton, TextView minText, TextView maxText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.rangeBar = rangeBar;
    this.resetButton = resetButton;
    this.applyButton = applyButton;
    this.minText = minText;
    this.maxText = maxText;
  }

  public abstract void setViewModel(@Nullable SearchFilterHowtoViewModel viewModel);

  @Nullable
  public SearchFilterHowtoViewModel getViewModel() {
    return viewModel;
  }

  public static SearchFilterHowtoBinding bind(@NonNull View view) {
    // The default component is fetched and discarded, and the overload then gets a null component.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static SearchFilterHowtoBinding bind(@NonNull View view, @Nullable Object component) {
    // The id comes from app.di.ResourceIds rather than LayoutIds, so the cast holds only for views
    // built from the layout that constant names.
    return (SearchFilterHowtoBinding) ViewDataBinding.bind(component, view, app.di.ResourceIds.FRAGMENT_SEARCH_FILTER_HOWTO);
  }
}
