/*
 * Abstract binding base that exposes a search edit text and a filter label, plus a protected view
 * model slot for subclasses to fill and bind from.
 */
package app.databinding2;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.ui.main.search.SearchFilterPhysicalViewModel;

public abstract class SearchFilterBinding extends ViewDataBinding {
    @NonNull
    public final EditText searchText;
    @NonNull
    public final TextView filterLabel;

    protected SearchFilterBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , EditText searchText
        , TextView filterLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchText = searchText;
        this.filterLabel = filterLabel;
    }

    /**
     * Starts null, so any binding code that reads it must cope with no view model having been set
     * yet.
     */
    protected SearchFilterPhysicalViewModel mViewModel;
}
