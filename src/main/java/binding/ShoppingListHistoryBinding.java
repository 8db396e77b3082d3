/*
 * Data-binding base for the shopping list history layout, exposing its Compose view and
 * RecyclerView and holding a view model that subclasses set through setViewModel. Inflation always
 * passes a null parent and attached=false, so the caller must attach the root view itself.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import res.LayoutIds;

import com.lorderel.android.syreren.shopping_list.ui.history.view.list.ShoppingListHistoryViewModel;

public abstract class ShoppingListHistoryBinding extends ViewDataBinding {

    protected ShoppingListHistoryViewModel viewModel;

    public final ComposeView composeView;

    public final RecyclerView recyclerView;

    protected ShoppingListHistoryBinding(Object obj, View view, int i, ComposeView composeView, RecyclerView recyclerView) {
        super(obj, view, i);
        this.composeView = composeView;
        this.recyclerView = recyclerView;
    }

    public static ShoppingListHistoryBinding inflate(LayoutInflater layoutInflater) {
        // The default component is fetched and dropped; null is passed on as the component.
        DataBindingUtil.getDefaultComponent();
        return inflateInternal(layoutInflater, null);
    }

    public static ShoppingListHistoryBinding inflateInternal(LayoutInflater layoutInflater, Object obj) {
        // The cast holds only if LayoutIds.shoppingListHistoryLayout is the layout that generates
        // this binding class.
        return (ShoppingListHistoryBinding) ViewDataBinding.inflateInternal(layoutInflater, LayoutIds.shoppingListHistoryLayout, null, false, obj);
    }

    /**
     * The implementation calls this from setVariable when the id is BR.viewModel.
     */
    public abstract void setViewModel(ShoppingListHistoryViewModel model);
}
