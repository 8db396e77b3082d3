/*
 * Adds lazy list entries built from a Suggestions response: one recipe card per suggested recipe
 * and one food card per suggested food. Each recipe is converted to RecipeSimple before it is
 * shown. Click lambdas capture the converted recipe or the food item, so the callbacks receive the
 * same value the card displays.
 */
package brateren

import androidx.compose.foundation.lazy.LazyListScope
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.NutritionByDietaryConcern
import com.lorderel.android.data.model.RecipeSimple
import com.lorderel.android.data.model.SuggestionFood
import com.lorderel.android.syreren.syreren_network.menu.response.Suggestions
import com.lorderel.android.syreren.syreren_network.recipe.response.toRecipeSimple

class CandidateListBuilder(
    private val suggestions: Suggestions,
    private val concern: NutritionByDietaryConcern,
    private val geometry: KinuPhotoGeometry,
    private val onRecipeClick: (RecipeSimple) -> Unit,
    private val onRecipeSecondaryClick: (RecipeSimple) -> Unit,
    private val onFoodClick: (SuggestionFood) -> Unit,
    private val onFoodSecondaryClick: (SuggestionFood) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.addItems()
    }

    // Suggested recipes first, then suggested foods, in one row.
    private fun LazyListScope.addItems() {
        val recipes = suggestions.suggestion_recipes
        // The conversion runs inside the slot lambda, so it happens each time that slot is
        // composed rather than once in advance.
        items(recipes.size) { i: Int ->
            val card = suggestions.suggestion_recipes[i].recipe.toRecipeSimple()
            BrateRenRecipeCandidateCard(
                card.photo_urls,
                card.title,
                card.getNutritionText(concern, true),
                geometry,
                { onRecipeClick(card) },
                { onRecipeSecondaryClick(card) }
            )
        }
        val foods = suggestions.suggestion_foods
        // Food slots are added after every recipe slot, so with 3 recipes and 2 foods, the foods
        // take positions 3 and 4 among these entries.
        items(foods.size) { i: Int ->
            val item = suggestions.suggestion_foods[i]
            BrateRenFoodCandidateCard(
                item,
                geometry,
                concern,
                { onFoodClick(item) },
                { onFoodSecondaryClick(item) }
            )
        }
    }
}
