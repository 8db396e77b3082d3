/*
 * Builds the step section of a lazy list item from the ingredient's pretreatment food article
 * items, with one label/value pair per item.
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

class PretreatmentItem (
    private val ingredient: IngredientDetail
) {
    @Composable
    fun Content(scope: LazyItemScope) {
        StepSection(
            modifier = Modifier
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            steps = ingredient.foodArticleItems.filter {
                it.category == FoodArticleItemCategory.PRETREATMENT
            }.map {
                // Steps keep the order of foodArticleItems, not of position; position only becomes
                // the label text, so an item with position 2 is labelled "2" wherever it sits.
                LabelValuePair(
                    label = it.position.toString(),
                    value = it.text
                )
            }
        )
    }
}
