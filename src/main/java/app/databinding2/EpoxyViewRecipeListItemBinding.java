/*
 * Abstract base for a recipe result row: a subclass maps eighteen views from the layout and passes
 * them in a fixed order, and this constructor stores each in a public final field. Recipe data,
 * photo geometry, two view models, the favorite flag, the position and the click listeners are
 * protected fields that subclass setters assign and the subclass binding pass reads.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.lorderel.android.data.model.KinuPhotoGeometry;
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe;
import com.lorderel.android.syreren.ui.common.RecipeIngredientsTextView;
import com.lorderel.android.syreren.ui.main.result.SearchResultListItemViewModel;
import com.lorderel.android.syreren.ui.main.result.SearchResultViewModel;
import com.lorderel.android.util.ui.NutritionSimpleView;

/**
 * Base for a recipe result item that holds eighteen views and ten variables for subclasses to
 * bind.
 */
public abstract class EpoxyViewRecipeListItemBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout detailButton;
    @NonNull
    public final TextView defaultLabel;
    @NonNull
    public final LinearLayout favoriteButton;
    @NonNull
    public final TextView nutritionTitle;
    @NonNull
    public final ImageView photoImage;
    @NonNull
    public final ChipGroup tagGroup;
    @NonNull
    public final TextView cookingTimeText;
    @NonNull
    public final TextView favoriteLabel;
    @NonNull
    public final NutritionSimpleView energyView;
    @NonNull
    public final RecipeIngredientsTextView ingredientsView;
    @NonNull
    public final ImageView shareButton;
    @NonNull
    public final NutritionSimpleView proteinView;
    @NonNull
    public final NutritionSimpleView potassiumView;
    @NonNull
    public final NutritionSimpleView phosphorusView;
    @NonNull
    public final ImageView popularIcon;
    @NonNull
    public final NutritionSimpleView saltView;
    @NonNull
    public final ImageView dateIcon;
    @NonNull
    public final TextView titleText;

    /**
     * Stays null until a subclass setter assigns it; nothing in this class reads it.
     */
    protected Recipe recipe;
    protected KinuPhotoGeometry kinuPhotoGeometry;
    /**
     * There are four separate listeners: detail, favorite, item and share clicks.
     */
    protected android.view.View.OnClickListener onDetailClickListener;
    protected android.view.View.OnClickListener onFavoriteClickListener;
    protected SearchResultViewModel viewModel;
    protected SearchResultListItemViewModel itemViewModel;
    /**
     * Boxed types, so favorite and position are null until set.
     */
    protected Boolean favorite;
    /**
     * Auto-unboxing position before it has been assigned throws NullPointerException.
     */
    protected Integer position;
    protected android.view.View.OnClickListener onItemClickListener;
    protected android.view.View.OnClickListener onShareClickListener;

    /**
     * The arguments are positional with repeated types: five NutritionSimpleView, five TextView,
     * four ImageView and two LinearLayout. A swap between same-typed arguments compiles but binds
     * the wrong views.
     */
    protected EpoxyViewRecipeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout ingredientsLayout
        , TextView ingredientsTitle
        , LinearLayout nutritionLayout
        , TextView nutritionTitle
        , ImageView photoView
        , ChipGroup tagGroup
        , TextView caloriesText
        , TextView servingsText
        , NutritionSimpleView energyView
        , RecipeIngredientsTextView ingredientsView
        , ImageView shareIcon
        , NutritionSimpleView proteinView
        , NutritionSimpleView fatView
        , NutritionSimpleView carbView
        , ImageView favoriteIcon
        , NutritionSimpleView saltView
        , ImageView detailIcon
        , TextView detailText
    ) {
        // The ViewDataBinding constructor runs before any view field here is assigned, so anything
        // it triggers sees them unset.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field takes the argument at the matching position regardless of the parameter's
        // name: ingredientsLayout fills detailButton, ingredientsTitle fills defaultLabel and
        // nutritionLayout fills favoriteButton.
        this.detailButton = ingredientsLayout;
        this.defaultLabel = ingredientsTitle;
        this.favoriteButton = nutritionLayout;
        this.nutritionTitle = nutritionTitle;
        this.photoImage = photoView;
        this.tagGroup = tagGroup;
        // caloriesText and servingsText fill cookingTimeText and favoriteLabel; all four are
        // TextView, so only argument position decides which view each field holds.
        this.cookingTimeText = caloriesText;
        this.favoriteLabel = servingsText;
        this.energyView = energyView;
        this.ingredientsView = ingredientsView;
        this.shareButton = shareIcon;
        this.proteinView = proteinView;
        // fatView and carbView fill potassiumView and phosphorusView.
        this.potassiumView = fatView;
        this.phosphorusView = carbView;
        // favoriteIcon fills popularIcon.
        this.popularIcon = favoriteIcon;
        this.saltView = saltView;
        // detailIcon fills dateIcon, and detailText fills titleText.
        this.dateIcon = detailIcon;
        this.titleText = detailText;
    }

}
