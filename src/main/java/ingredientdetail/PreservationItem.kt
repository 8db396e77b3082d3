/*
 * Builds the storage section of a lazy list item: every food article item in the preservation
 * category becomes one label/value row, in the list's original order.
 */
package ingredientdetail

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorderel.android.syreren.home.new_home.ingredients.IngredientDetail
import com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.ai_settings.LabelValuePair
import com.lorderel.android.syreren.syreren_network.home.response.FoodArticleItemCategory
import com.lorderel.android.syreren.syreren_network.home.response.FoodArticleItemType

class PreservationItem (
    private val ingredient: IngredientDetail,
) {
    @Composable
    fun Content(scope: LazyItemScope) {
        HowToStoreSection(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            methods = ingredient.foodArticleItems.filter {
                it.category == FoodArticleItemCategory.PRESERVATION
            }.map {
                LabelValuePair(
                    label = when (it.type) {
                        FoodArticleItemType.ORDINARY -> "常温"
                        FoodArticleItemType.COLD -> "冷蔵"
                        FoodArticleItemType.FREEZING -> "冷凍"
                        else -> ""
                    },
                    value = it.text
                )
            }
        )
    }
}
