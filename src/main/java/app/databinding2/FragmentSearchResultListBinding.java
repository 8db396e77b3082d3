/*
 * Base binding for the search result list screen. It exposes a message TextView, a ProgressBar, a
 * content LinearLayout and an Epoxy result list, and it holds a SearchResultListViewModel. Callers
 * obtain an instance through the static inflate methods, which inflate FRAGMENT_SEARCH_RESULT_LIST
 * and cast the result. The concrete subclass's setViewModel stores the model used for binding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.ResourceIds;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lorderel.android.syreren.ui.main.result.SearchResultListViewModel;

public abstract class FragmentSearchResultListBinding extends ViewDataBinding {

    public final TextView messageText;

    public final ProgressBar progressBar;

    public final LinearLayout contentLayout;

    public final EpoxyRecyclerView resultList;

    /**
     * Null until setViewModel is called on the concrete binding.
     */
    protected SearchResultListViewModel mViewModel;

    protected FragmentSearchResultListBinding(Object component, View root, int localFieldCount, TextView messageText, ProgressBar progressBar, LinearLayout contentLayout, EpoxyRecyclerView resultList) {
        super(component, root, localFieldCount);
        this.messageText = messageText;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.resultList = resultList;
    }

    /**
     * Convenience overload that delegates to the four-argument inflate with a null binding
     * component.
     */
    public static FragmentSearchResultListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    public static FragmentSearchResultListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object dataBindingComponent) {
        // inflateInternal inflates the layout resource and returns its generated binding. The cast
        // throws ClassCastException if that layout belongs to a different binding class.
        return (FragmentSearchResultListBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.FRAGMENT_SEARCH_RESULT_LIST, root, attachToRoot, dataBindingComponent);
    }

    public abstract void setViewModel(SearchResultListViewModel viewModel);
}
