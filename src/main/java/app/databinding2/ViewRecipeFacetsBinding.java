/*
 * Abstract base that exposes a title text view and a result-list RecyclerView as public final
 * fields, plus protected query text and SearchResultListViewModel fields for subclasses. The
 * constructor runs the ViewDataBinding setup and then stores the two views.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderel.android.syreren.ui.main.result.SearchResultListViewModel;

public abstract class ViewRecipeFacetsBinding extends ViewDataBinding {
  
  /**
   * Both protected fields start null, and nothing in this class assigns them.
   */
  protected String queryText;
  
  protected SearchResultListViewModel viewModel;
  
  public final RecyclerView resultList;
  
  public final TextView titleText;
  
  protected ViewRecipeFacetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, RecyclerView resultList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.resultList = resultList;
  }
}
