/*
 * Applies a recipe detail response to the view model: stores the detail, recipe and any bookmark,
 * then sets the favorite icon, servings, ingredients, bookmark count and tags. It returns false
 * for a null response and true once every field is set.
 */
package com.lorderel.android.syreren.ui.main.recipe

import com.lorderel.android.syreren.syreren_network.recipe.response.RecipeDetailResponse
import kotlinx.coroutines.flow.update

internal class GetRecipeDetailCollector(private val viewModel: RecipeViewModel) : suspend (RecipeDetailResponse?) -> Boolean {
    override suspend fun invoke(recipeDetailResponse: RecipeDetailResponse?): Boolean {
        if (recipeDetailResponse == null)
            return false
        viewModel.setRecipeDetail(recipeDetailResponse)
        viewModel.setRecipe(recipeDetailResponse.recipe_detail.recipe)
        recipeDetailResponse.recipe_detail.recipe_bookmark?.let {
            viewModel.setRecipeBookmark(it)
        }
        viewModel.favoriteIconLiveData.value = viewModel.favoriteIconFor(recipeDetailResponse.recipe_detail.recipe_bookmark?.isMarked ?: false)
        // servings is used when overrides_initial_servings is true, else stored_servings, and a
        // null result falls back to 1, so a null flag with stored_servings 4 gives 4.
        viewModel.servingsLiveData.value = if (recipeDetailResponse.recipe_detail.recipe.overrides_initial_servings == true) {
                recipeDetailResponse.recipe_detail.recipe.servings
            } else {
                recipeDetailResponse.recipe_detail.recipe.stored_servings
            } ?: 1
        // A null ingredients list throws here, before the bookmark count and tags are set.
        viewModel.ingredientsLiveData.value = recipeDetailResponse.recipe_detail.recipe.ingredients!!
        viewModel.bookmarksCountLiveData.value = recipeDetailResponse.recipe_detail.recipe.recipe_bookmarks_count ?: 0
        viewModel.applyRecipeTags(recipeDetailResponse.recipe_detail.recipe)
        viewModel.tagsFlow.update {
            viewModel.recipeSearchTagFilter.filterMatchingTags(
                recipeDetailResponse.recipe_detail.recipe.standard_recipe_tag_groups
            )
        }
        return true
    }
}
