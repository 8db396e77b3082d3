/*
 * Abstract binding for the layout at ResourceIds.FRAGMENT_SEARCH_RESULT_FOOD_LIST, holding a
 * TextView, a ProgressBar, a LinearLayout and an EpoxyRecyclerView. It declares two protected
 * view-model fields, but only setResultsViewModel is declared for subclasses to implement. inflate
 * builds the binding from that layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.ResourceIds;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lorderel.android.syreren.ui.main.result.SearchResultFoodsListViewModel;
import com.lorderel.android.syreren.ui.main.search.SearchViewModel;

public abstract class SearchResultsBinding extends ViewDataBinding {
  @NonNull public final TextView titleText;
  @NonNull public final ProgressBar progressBar;
  @NonNull public final LinearLayout emptyLayout;
  /**
   * An EpoxyRecyclerView gets its items from Epoxy models or a controller, and none is attached in
   * this class.
   */
  @NonNull public final EpoxyRecyclerView recyclerView;

  public abstract void setResultsViewModel(@Nullable SearchResultFoodsListViewModel resultsViewModel);

  @Nullable protected SearchViewModel searchViewModel;
  @Nullable protected SearchResultFoodsListViewModel resultsViewModel;

  /**
   * Each view parameter has a distinct type, so a misplaced argument fails to compile.
   */
  protected SearchResultsBinding(Object bindingComponent, View root, int localFieldCount,
      TextView titleText, ProgressBar progressBar, LinearLayout emptyLayout,
      EpoxyRecyclerView recyclerView) {
    super(bindingComponent, root, localFieldCount);

    this.titleText = titleText;

    this.progressBar = progressBar;

    this.emptyLayout = emptyLayout;

    this.recyclerView = recyclerView;
  }

  @NonNull
  public static SearchResultsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the four-argument overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static SearchResultsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast throws ClassCastException if the layout's binding is a different class.
    return (SearchResultsBinding)ViewDataBinding.inflateInternal(inflater,
        ResourceIds.FRAGMENT_SEARCH_RESULT_FOOD_LIST, root, attachToRoot, component);
  }
}
