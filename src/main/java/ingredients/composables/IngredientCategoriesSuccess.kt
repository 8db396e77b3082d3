/*
 * Adds the loaded ingredient-category content to a lazy list, and supplies a retry view for when
 * there are no categories. The list builder emits, in order, the category filter row, the detail
 * panel of the selected category, the recipe items and a final fixed item. The caller's
 * SelectedFilter decides which category and which ingredient are highlighted. Every click and
 * refresh request goes straight to the caller's callbacks, so no state is held here.
 */
package ingredients.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.binding5.StringIds
import app.ui.common2.ErrorAndRetryView
import com.lorderel.android.data.model.NutritionByDietaryConcern
import com.lorderel.android.syreren.home.new_home.ingredients.RecipesUiState
import com.lorderel.android.syreren.home.new_home.ingredients.RecommendedIngredient
import com.lorderel.android.syreren.home.new_home.ingredients.RecommendedIngredientCategory
import com.lorderel.android.syreren.home.new_home.ingredients.SelectedFilter
import com.lorderel.android.syreren.syreren_network.home.response.RecipeSummary

fun LazyListScope.ingredientCategoriesSuccess(
    categories: List<RecommendedIngredientCategory>,
    selectedFilter: SelectedFilter,
    onClickIngredientCategory: (RecommendedIngredientCategory) -> Unit,
    onClickIngredient: (RecommendedIngredient) -> Unit,
    onClickIngredientDetails: (RecommendedIngredient) -> Unit,
    onClickRecipe: (recipe: RecipeSummary) -> Unit,
    recipesUiState: RecipesUiState,
    nutritionByDietaryConcern: NutritionByDietaryConcern,
    refreshRecipes: () -> Unit,
    updateRecipes: () -> Unit
) {
    // Fixed string keys let the lazy list keep these items' state and position stable across
    // recompositions.
    item(key = "ingredientCategoriesFilter") {
        IngredientCategoriesFilter(
            categories = categories,
            selectedId = selectedFilter.categoryId,
            onClick = onClickIngredientCategory
        )
    }
    // find returns null when no category matches categoryId, and the detail section then draws
    // nothing.
    item(key = "ingredientCategoryDetailSection") {
        IngredientCategoryDetailSection(
            category = categories.find { it.id == selectedFilter.categoryId },
            selectedId = selectedFilter.id,
            onClickIngredient = onClickIngredient,
            onClickIngredientDetails = onClickIngredientDetails
        )
    }
    ingredientRecipeView(recipesUiState, nutritionByDietaryConcern, onClickRecipe, refreshRecipes, updateRecipes)
    item(content = IngredientCategoriesSingletons.content)
}

@Composable
fun IngredientCategoriesSuccessEmpty(
    modifier: Modifier = Modifier,
    onClickRetryIngredientCategories: () -> Unit
) {
    ErrorAndRetryView(
        modifier = modifier.fillMaxWidth(),
        message = stringResource(StringIds.ingredientCategoriesEmptyMessage),
        onClickRetry = onClickRetryIngredientCategories
    )
}
