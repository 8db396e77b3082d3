/*
 * Adds one recipe card to a lazy list for each recipe in a nutritional suggestion. The nutrition
 * text is built for the dietary concern and is also given the name of the suggested nutrition.
 * Both click handlers pass that SimpleRecipe to the callbacks.
 */
package brateren

import androidx.compose.foundation.lazy.LazyListScope
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.NutritionByDietaryConcern
import com.lorderel.android.data.model.SimpleRecipe
import com.lorderel.android.syreren.syreren_network.menu.response.NutritionalBrateRenSuggestion

class NutritionalSuggestionsBuilder(
    private val suggestion: NutritionalBrateRenSuggestion,
    private val concern: NutritionByDietaryConcern,
    private val geometry: KinuPhotoGeometry,
    private val onRecipeClick: (SimpleRecipe) -> Unit,
    private val onRecipeSecondaryClick: (SimpleRecipe) -> Unit
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        lazyListScope.addItems()
    }

    private fun LazyListScope.addItems() {
        val recipes = suggestion.suggestedRecipes
        // The slot count is read once from suggestedRecipes, and each slot then reads the list
        // again by its index.
        items(recipes.size) { i: Int ->
            val r = suggestion.suggestedRecipes[i]
            BrateRenRecipeCandidateCard(
                r.photoUrls,
                r.title,
                r.getNutritionText(concern, true, suggestion.suggestedNutrition.name),
                geometry,
                { onRecipeClick(r) },
                { onRecipeSecondaryClick(r) }
            )
        }
    }
}
