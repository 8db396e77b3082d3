/*
 * Holds the recycler view and the nullable state view model for AllNutritionsBinding, which fills
 * the recycler view from its constructor and the model from setState.
 */
package app.binding4;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lorderel.android.syreren.new_menu.ui.all_nutritions.AllNutritionsDialogViewModel;

public abstract class BaseAllNutritionsBinding extends ViewDataBinding {

    @Nullable
    protected AllNutritionsDialogViewModel mState;
    @NonNull
    public final EpoxyRecyclerView mRecyclerView;

    /**
     * localFieldCount is passed straight to ViewDataBinding; AllNutritionsBinding passes 0 because
     * it observes no fields.
     */
    protected BaseAllNutritionsBinding(final Object bindingComponent, final View root, final int localFieldCount, final EpoxyRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        mRecyclerView = recyclerView;
    }

    public abstract void setState(final AllNutritionsDialogViewModel state);
}
