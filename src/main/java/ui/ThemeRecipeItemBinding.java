/*
 * Declares the views and variables of the theme recipe row layout and inflates it. Subclasses
 * receive the photo, ingredients, energy and title views through the constructor and implement
 * setRecipe and setViewModel. The static inflate methods build the layout through the data binding
 * framework and cast the result to this type.
 */
package ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorderel.android.syreren.database.entity.DietaryConcernThemeRecipe;
import com.lorderel.android.syreren.home.new_home.menu.theme_recipes.ThemeRecipesViewModel;
import com.lorderel.android.util.ui.NutritionSimpleView;
import app.binding5.LayoutIds;

public abstract class ThemeRecipeItemBinding extends ViewDataBinding {

    protected ThemeRecipeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView photoView, TextView ingredientsText, NutritionSimpleView energyView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photoView = photoView;
        this.ingredientsText = ingredientsText;
        this.energyView = energyView;
        this.titleText = titleText;
    }

    public abstract void setRecipe(@Nullable DietaryConcernThemeRecipe recipe);

    public abstract void setViewModel(@Nullable ThemeRecipesViewModel viewModel);

    // variables
    protected DietaryConcernThemeRecipe recipe;
    protected ThemeRecipesViewModel viewModel;
    public final ImageView photoView;
    public final TextView ingredientsText;
    public final NutritionSimpleView energyView;
    public final TextView titleText;

    @NonNull
    public static ThemeRecipeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ThemeRecipeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the layout epoxy_recipe_by_theme_list; the cast holds only if the framework
        // maps that layout to a subclass of this type, and attachToRoot decides whether the new
        // root is added to the given parent.
        return ((ThemeRecipeItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.epoxy_recipe_by_theme_list, root, attachToRoot, bindingComponent));
    }
}
