/*
 * Lays out one RecipeAdjustTag chip per StandardRecipeTag, passing only its name, in a wrapping
 * flow with 8dp gaps between chips and rows, keeping list order.
 */
package recipe.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.lorderel.android.data.model.StandardRecipeTag
import menu.ui.atom.RecipeAdjustTag
import app.ui.common2.ChipFlowRow
@Composable
fun RecipeCoverAdjustTags(recipeStandardTags: List<StandardRecipeTag>) {
    ChipFlowRow(
        horizontalSpacing = 8.dp, verticalSpacing = 8.dp
    ) {
        recipeStandardTags.forEach { level ->
            RecipeAdjustTag(level.name)
        }
    }
}
