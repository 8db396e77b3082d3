/*
 * Exposes the title, description, container and tag flow views of a recipe overview layout, plus a
 * protected RecipeViewModel field for a subclass to bind. Flow is a ConstraintLayout helper that
 * positions the views it references, so tag views are laid out through tagFlow.
 */
package app.databinding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.ui.main.recipe.RecipeViewModel;

public abstract class EpoxyViewRecipeOverviewBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final TextView descriptionView;
    public final Flow tagFlow;
    public final TextView titleView;
    protected RecipeViewModel mViewModel;

    protected EpoxyViewRecipeOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleView, TextView descriptionView, ConstraintLayout container
        , Flow tagFlow) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.container = container;
        this.tagFlow = tagFlow;
    }
}
