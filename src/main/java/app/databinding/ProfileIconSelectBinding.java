/*
 * Base binding for a profile icon selection layout, exposing the app bar, coordinator, recycler
 * view, action button and toolbar views plus the ProfileIconSelectViewModel. Subclasses pass the
 * views in through the constructor and implement setViewModel to store and rebind a new model.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lorderel.android.syreren.registration.ui.for_whom_cook.ProfileIconSelectViewModel;

abstract public class ProfileIconSelectBinding extends ViewDataBinding {
    public final AppBarLayout appBar;
    public final CoordinatorLayout coordinator;
    public final RecyclerView recyclerView;
    public final AppCompatButton actionButton;
    /**
     * A plain Toolbar view here, not an included binding as in the other screen bases.
     */
    public final Toolbar toolbar;

    /**
     * Null until setViewModel runs; getViewModel returns the last stored value without any rebind.
     */
    protected ProfileIconSelectViewModel viewModel;

    protected ProfileIconSelectBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppBarLayout appBar,
        CoordinatorLayout coordinator, RecyclerView recyclerView,
        AppCompatButton actionButton, Toolbar toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.coordinator = coordinator;
        this.recyclerView = recyclerView;
        this.actionButton = actionButton;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(ProfileIconSelectViewModel viewModel);

    public ProfileIconSelectViewModel getViewModel() {
        return viewModel;
    }
}
