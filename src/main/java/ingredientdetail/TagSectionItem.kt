/*
 * Renders the ingredient's nutritions through NutritionSection inside a lazy list item, with only
 * 24dp of top padding rather than the 16dp side insets the other section items add.
 */
package ingredientdetail

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorderel.android.syreren.home.new_home.ingredients.IngredientDetail

class TagSectionItem (
    private val ingredient: IngredientDetail
) {
    @Composable
    fun Content(scope: LazyItemScope) {
        NutritionSection(
            modifier = Modifier
                .padding(top = 24.dp),
            nutrition = ingredient.nutritions
        )
    }
}
