package recipe.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.lorderel.android.data.model.StandardRecipeTag
import menu.ui.atom.recipeEasyTag
import ui.layout.ChipFlowRow

/**
 * One chip per tag name, in list order, wrapping with 8dp gaps both ways.
 */
@Composable
fun RecipeCoverEasyTags(recipeStandardTags: List<StandardRecipeTag>) {
    ChipFlowRow(
        mainAxisSpacing = 8.dp, crossAxisSpacing = 8.dp
    ) {
        recipeStandardTags.forEach { level ->
            recipeEasyTag(level.name)
        }
    }
}
