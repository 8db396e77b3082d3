/*
 * Wraps one IngredientDetail as a lazy list entry whose Content draws the ingredient header from
 * its display name, photo URLs and geometry, using the supplied modifier plus 16dp of horizontal
 * padding.
 */
package ingredientdetail

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorderel.android.syreren.home.new_home.ingredients.IngredientDetail

class IngredientSummaryItem (
    val modifier: Modifier,
    val ingredient: IngredientDetail,
) {
    @Composable
    fun Content(scope: LazyItemScope) {
        Header(
            modifier = modifier.padding(horizontal = 16.dp),
            name = ingredient.displayName,
            photoUrls = ingredient.photoUrls,
            geometry = ingredient.geometry
        )
    }
}
