/*
 * Concrete binding for the shopping list history layout. It maps the root ConstraintLayout, the
 * Compose view and the RecyclerView in one pass and passes them to the base class. The view model
 * is the only variable it accepts, through setVariable. It is stored without updating any view, so
 * a rebind just clears the dirty flags.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lorderel.android.data.BR;
import res.ViewIds;

import com.lorderel.android.syreren.shopping_list.ui.history.view.list.ShoppingListHistoryViewModel;

public class ShoppingListHistoryBindingImpl extends ShoppingListHistoryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Gives the Compose view slot 1 and the RecyclerView slot 2; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ViewIds.composeView, 1);
        sViewsWithIds.put(ViewIds.recyclerView, 2);
    }

    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ShoppingListHistoryBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 3 slots: the root plus two views mapped by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    private ShoppingListHistoryBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (ComposeView) objArr[1], (RecyclerView) objArr[2]);

        rootLayout = (ConstraintLayout) objArr[0];
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = false;
        // Other ids return false, so the caller learns this binding does not take them; an object
        // of another type under this id fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ShoppingListHistoryViewModel) variable);
            handled = true;
        }
        return handled;
    }

    @Override
    public void setViewModel(ShoppingListHistoryViewModel viewModel) {
        // Only stores the model; it sets no dirty flag and requests no rebind.
        this.viewModel = viewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (mDirtyFlags != 0L);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }
}
