/*
 * Declares the views of a theme recipes screen (app bar, collapsing toolbar, header image,
 * recycler view and toolbar) as final fields set once in the constructor. Subclasses implement
 * setViewModel, and getViewModel returns the protected field, which stays null until a subclass
 * stores one.
 */
package ui;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lorderel.android.syreren.home.new_home.menu.theme_recipes.ThemeRecipesViewModel;

public abstract class ThemeRecipesFragmentBinding extends ViewDataBinding {

    protected ThemeRecipesFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar, AppCompatImageView headerImage, RecyclerView recyclerView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.headerImage = headerImage;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable ThemeRecipesViewModel viewModel);

    @Nullable
    public ThemeRecipesViewModel getViewModel() {
        return viewModel;
    }

    // variables
    protected ThemeRecipesViewModel viewModel;
    public final AppBarLayout appBarLayout;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final AppCompatImageView headerImage;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
}
