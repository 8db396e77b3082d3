/*
 * Builds the point section of a lazy list item from the ingredient's food article items, picking
 * one text each for the nutrition, warning and caution categories.
 */
package ingredientdetail

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorderel.android.syreren.home.new_home.ingredients.IngredientDetail
import com.lorderel.android.syreren.syreren_network.home.response.FoodArticleItemCategory

class NutritionPointItem (
    private val ingredient: IngredientDetail
) {
    @Composable
    fun Content(scope: LazyItemScope) {
        val items = ingredient.foodArticleItems

        // Each lookup takes the first item of its category, so later items of the same category
        // are ignored, and a missing category passes an empty string.
        PointSection(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            nutritionText = items.find {
                it.category == FoodArticleItemCategory.NUTRITION_POINT
            }?.text ?: "",
            warningText = items.find {
                it.category == FoodArticleItemCategory.WARNING_POINT
            }?.text ?: "",
            cautionText = items.find {
                it.category == FoodArticleItemCategory.CAUTION
            }?.text ?: ""
        )
    }
}
