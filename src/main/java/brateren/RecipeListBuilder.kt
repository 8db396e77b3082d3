/*
 * Fills a lazy list with a horizontal recipe card for each access-time entry that holds a recipe.
 * The builder is itself a function of LazyListScope, so it can be passed straight to a lazy list,
 * and invoke just forwards to addRecipeItems.
 */
package brateren

import androidx.compose.foundation.lazy.LazyListScope

import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.NutritionByDietaryConcern
import com.lorderel.android.syreren.syreren_network.home.response.LastRecipeAccessTime
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe

class RecipeListBuilder(
    private val list: List<LastRecipeAccessTime>,
    private val concern: NutritionByDietaryConcern,
    private val geometry: KinuPhotoGeometry,
    private val onClick: (Recipe) -> Unit,
    private val onSecondary: (Recipe) -> Unit
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        addRecipeItems(scope)
    }

    fun addRecipeItems(scope: LazyListScope) {
        // One slot is declared per entry, so an entry with no recipe still takes an index but
        // draws nothing.
        scope.items(list.size) { index ->
            // Entries without a recipe are skipped
            val recipe = list[index].recipe ?: return@items
            // The card's main tap goes to onClick and its add button to onSecondary, both with
            // this recipe.
            BrateRenRecipeCandidateCard(
                photoUrls = recipe.photo_urls,
                recipeTitle = recipe.title,
                nutritionText = recipe.getNutritionText(concern, true),
                geometry = geometry,
                isHorizontal = true,
                onClick = { onClick(recipe) },
                onClickAddButton = { onSecondary(recipe) }
            )
        }
    }
}
