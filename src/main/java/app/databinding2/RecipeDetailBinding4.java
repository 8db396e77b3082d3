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
public abstract class RecipeDetailBinding4 extends ViewDataBinding {
    @NonNull
    public final LinearLayout ingredientsLayout;
    @NonNull
    public final TextView ingredientsTitle;
    @NonNull
    public final LinearLayout nutritionLayout;
    @NonNull
    public final TextView nutritionTitle;
    @NonNull
    public final ImageView photoView;
    @NonNull
    public final ChipGroup tagGroup;
    @NonNull
    public final TextView caloriesText;
    @NonNull
    public final TextView servingsText;
    @NonNull
    public final NutritionSimpleView energyView;
    @NonNull
    public final RecipeIngredientsTextView ingredientsView;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final NutritionSimpleView proteinView;
    @NonNull
    public final NutritionSimpleView fatView;
    @NonNull
    public final NutritionSimpleView carbView;
    @NonNull
    public final ImageView favoriteIcon;
    @NonNull
    public final NutritionSimpleView saltView;
    @NonNull
    public final ImageView detailIcon;
    @NonNull
    public final TextView detailText;

    protected Recipe mRecipe;
    protected KinuPhotoGeometry mKinuPhotoGeometry;
    /**
     * There are four separate listeners: detail, favorite, item and share clicks.
     */
    protected android.view.View.OnClickListener mOnDetailClickListener;
    protected android.view.View.OnClickListener mOnFavoriteClickListener;
    protected SearchResultViewModel mViewModel;
    protected SearchResultListItemViewModel mItemViewModel;
    /**
     * Boxed types, so favorite and position are null until set.
     */
    protected Boolean mFavorite;
    protected Integer mPosition;
    protected android.view.View.OnClickListener mOnItemClickListener;
    protected android.view.View.OnClickListener mOnShareClickListener;

    /**
     * The arguments are positional with repeated types: five NutritionSimpleView, five TextView,
     * four ImageView and two LinearLayout. A swap between same-typed arguments compiles but binds
     * the wrong views.
     */
    protected RecipeDetailBinding4(Object _bindingComponent, View _root, int _localFieldCount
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
        super(_bindingComponent, _root, _localFieldCount);
        this.ingredientsLayout = ingredientsLayout;
        this.ingredientsTitle = ingredientsTitle;
        this.nutritionLayout = nutritionLayout;
        this.nutritionTitle = nutritionTitle;
        this.photoView = photoView;
        this.tagGroup = tagGroup;
        this.caloriesText = caloriesText;
        this.servingsText = servingsText;
        this.energyView = energyView;
        this.ingredientsView = ingredientsView;
        this.shareIcon = shareIcon;
        this.proteinView = proteinView;
        this.fatView = fatView;
        this.carbView = carbView;
        this.favoriteIcon = favoriteIcon;
        this.saltView = saltView;
        this.detailIcon = detailIcon;
        this.detailText = detailText;
    }

}
