package belrator

import androidx.annotation.StringRes
import res.AppStrings

/**
 * The two views of the recipe bookmarks tab: every bookmarked recipe, or the bookmark boxes.
 */
enum class RecipeSwitchType(@StringRes val labelResId: Int) {
    ALL_RECIPE(AppStrings.allRecipeLabel),
    RECIPE_BOX(AppStrings.recipeBoxLabel)
}
