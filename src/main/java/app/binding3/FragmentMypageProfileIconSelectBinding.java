/*
 * Base binding for the profile icon picker screen. It holds the app bar, coordinator, icon
 * recycler, save button and toolbar views that the constructor receives, along with the view model
 * reference. A subclass implements setViewModel to store the model and trigger rebinding, and
 * getViewModel returns whatever was stored last. All view fields are final and set once.
 */
package app.binding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.lorderel.android.syreren.new_profile.ui.select_icon.ProfileIconSelectViewModel;

public abstract class FragmentMypageProfileIconSelectBinding extends ViewDataBinding {

    /**
     * Protected so the subclass's setViewModel can assign it. It stays null until setViewModel is
     * called.
     */
    protected ProfileIconSelectViewModel viewModel;

    // views
    public final AppBarLayout appBarLayout;
    public final CoordinatorLayout coordinatorLayout;
    public final RecyclerView iconRecycler;
    public final AppCompatButton saveButton;
    public final Toolbar toolbar;

    protected FragmentMypageProfileIconSelectBinding(Object bindingComponent, View view, int localFieldCount
            , AppBarLayout appBarLayout, CoordinatorLayout coordinatorLayout, RecyclerView iconRecycler
            , AppCompatButton saveButton, Toolbar toolbar) {
        super(bindingComponent, view, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.coordinatorLayout = coordinatorLayout;
        this.iconRecycler = iconRecycler;
        this.saveButton = saveButton;
        this.toolbar = toolbar;
    }

    // variables
    public abstract void setViewModel(ProfileIconSelectViewModel viewModel);

    public ProfileIconSelectViewModel getViewModel() {
        return viewModel;
    }
}
