/*
 * Keeps the tags from all the given groups whose keys appear among the repository's search tags.
 */
package domain.recipe

import com.lorderel.android.data.model.StandardRecipeTag
import com.lorderel.android.data.model.StandardRecipeTagGroup
import com.lorderel.android.syreren.syreren_repository.recipe.RecipeRepository

class RecipeSearchTagFilter(private val apiRecipeRepository: RecipeRepository) {
    private val searchTags = apiRecipeRepository.getSearchTags()

    suspend fun filterMatchingTags(groups: List<StandardRecipeTagGroup>): List<StandardRecipeTag> {
        // Keys are lowercased before matching, so Soup matches soup; a null key matches only a
        // null entry.
        return groups.map { it.standard_recipe_tags }.flatten()
            .filter { searchTags.contains(it.key?.lowercase()) }
    }
}
