/*
 * Declares the avoid-ingredients screen's root CoordinatorLayout, button, Epoxy recycler view and
 * toolbar as final fields, together with the AvoidIngredientsViewModel. The constructor only
 * stores the views it is handed, and a subclass decides what setViewModel does.
 */
package app.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.lorderel.android.syreren.new_profile.ui.allergen.AvoidIngredientsViewModel;

public abstract class AvoidIngredientsBinding extends ViewDataBinding {
    public final AppCompatButton button;
    public final Toolbar toolbar;
    public final EpoxyRecyclerView recyclerView;
    public final CoordinatorLayout layout;
    protected AvoidIngredientsViewModel viewModel;

    /**
     * The view parameters come in the order root layout, button, recycler view, toolbar, which
     * differs from the field order. The subclass passes slots 0, 3, 2 and 1.
     */
    protected AvoidIngredientsBinding(Object obj, View view, int i,
                                      CoordinatorLayout coordinatorLayout,
                                      AppCompatButton appCompatButton,
                                      EpoxyRecyclerView epoxyRecyclerView, Toolbar toolbar) {
        super(obj, view, i);
        this.layout = coordinatorLayout;
        this.button = appCompatButton;
        this.recyclerView = epoxyRecyclerView;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(AvoidIngredientsViewModel viewModel);

    public AvoidIngredientsViewModel getViewModel() {
        return viewModel;
    }
}
