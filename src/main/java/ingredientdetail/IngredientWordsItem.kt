/*
 * Renders an ingredient's tags as a tag section inside a lazy list item, using the caller's
 * modifier with 16dp of padding on the start, top and end.
 */
package ingredientdetail

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorderel.android.syreren.home.new_home.ingredients.IngredientDetail

class IngredientWordsItem (
    private val modifier: Modifier,
    private val ingredient: IngredientDetail
) {
    @Composable
    fun Content(scope: LazyItemScope) {
        // Tags are split on single spaces, so two adjacent spaces produce an empty entry.
        TagSection(
            modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            ingredient.tags.split(" ")
        )
    }
}
