/*
 * Exposes a single progress bar as a typed field and holds a bindable RecipeFacetViewModel. With
 * no setter or bind method, only subclasses or code in this package can supply the model.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.ui.main.result.facets.RecipeFacetViewModel;

public abstract class EpoxyViewPagedFacetListFooterBinding extends ViewDataBinding {

  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected RecipeFacetViewModel viewModel;

  protected EpoxyViewPagedFacetListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
  }

}
