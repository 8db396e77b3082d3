/*
 * Abstract binding base: a subclass constructor passes in the already-mapped progress bar and its
 * observed-slot count, then fills the view model field through its own setters while binding.
 */
package app.databinding2;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.ui.main.result.SearchResultFoodsListViewModel;

/**
 * Holds one ProgressBar and the food results list view model variable.
 */
public abstract class EpoxyViewPagedFoodsListFooterBinding extends ViewDataBinding {
    public final ProgressBar progressBar;

    protected SearchResultFoodsListViewModel viewModel;

    protected EpoxyViewPagedFoodsListFooterBinding(Object bindingComponent, View root, int localFieldCount,
                                            ProgressBar progressBar) {
        // localFieldCount is the number of observed slots a subclass may register; the progress
        // bar is stored only after the superclass constructor returns.
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
    }

}
