/*
 * Abstract footer binding typed to SearchResultListViewModel: a subclass maps the layout, passes
 * the progress bar into this constructor and assigns viewModel through its own setter before its
 * binding pass reads it.
 */
package app.databinding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.ui.main.result.SearchResultListViewModel;

/**
 * Base binding exposing the progress bar, with a bindable view model.
 */
public abstract class EpoxyViewPagedListFooterBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @Bindable
    protected SearchResultListViewModel viewModel;

    protected EpoxyViewPagedListFooterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }

}
