/*
 * Declares the view handles and presenter slot for the avoid-ingredients screen layout: an app
 * bar, a coordinator root, a next button, an Epoxy recycler view and a nested toolbar binding.
 * Subclasses pass the view instances in through the constructor and implement how a new presenter
 * is stored and rebound.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.lorderel.android.syreren.registration.ui.avoid_ingred_ients.AvoidIngredientsViewModel;

abstract public class AvoidIngredientsBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final CoordinatorLayout coordinator;
    public final AppCompatButton nextButton;
    public final EpoxyRecyclerView recyclerView;

      public final ToolbarBinding toolbarInclude;

    /**
     * Written only by subclasses; getPresenter returns null until setPresenter has been called.
     */
    protected AvoidIngredientsViewModel presenter;

    protected AvoidIngredientsBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppBarLayout appBar,
        CoordinatorLayout coordinator, AppCompatButton nextButton,
        EpoxyRecyclerView recyclerView, ToolbarBinding toolbarInclude
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.nextButton = nextButton;
        this.recyclerView = recyclerView;
        this.toolbarInclude = toolbarInclude;
    }

    public AvoidIngredientsViewModel getPresenter() {
        return presenter;
    }

    public abstract void setPresenter(AvoidIngredientsViewModel presenter);
}
