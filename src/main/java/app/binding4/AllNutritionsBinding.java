/*
 * Binds a layout made of a LinearLayout root and an EpoxyRecyclerView to a state view model.
 * setVariable and setState store the model but no view reads it, so executeBindings only clears
 * the dirty flags. The recycler view is exposed through the base class for callers to fill.
 * Construction maps two views into fields, then calls invalidateAll to request the first rebind.
 */
package app.binding4;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lorderel.android.syreren.new_menu.ui.all_nutritions.AllNutritionsDialogViewModel;

import app.ui.BindingIds;
import app.ui.ViewIds;

public class AllNutritionsBinding extends BaseAllNutritionsBinding {

    /**
     * This layout has no included layouts, so mapBindings is given null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = null;
    }

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Puts the recycler view's id into slot 1 of the bindings array; the root layout takes
        // slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.recyclerView, 1);
    }

    @NonNull
    private final LinearLayout mRootLayout;

    private long mDirtyFlags;

    public AllNutritionsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Finds the two views under root and passes them to the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object obj, final int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only the state id is accepted; any other id returns false and changes nothing. A value
        // that is not that view model throws ClassCastException in the cast.
        if (BindingIds.state == variableId) {
            this.setState((AllNutritionsDialogViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setState(@Nullable final AllNutritionsDialogViewModel state) {
        // Stores the model without setting a dirty bit or requesting a rebind, so this call alone
        // updates no view.
        mState = state;
    }

    @Override
    protected void executeBindings() {
        // The state is not bound to any view, so only the flags are cleared
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the all-invalid bit; hasPendingBindings reports true until the next
            // executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    private AllNutritionsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @NonNull final Object[] bindings) {
        super(bindingComponent, root, 0, (EpoxyRecyclerView) bindings[1]);
        // Every bit is set while the views are wired; invalidateAll below narrows the flags to
        // 0x2.
        mDirtyFlags = -1L;
        mRootLayout = (LinearLayout) bindings[0];
        mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
