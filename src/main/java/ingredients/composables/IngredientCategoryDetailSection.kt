/*
 * Draws the panel for one selected ingredient category: its ingredient filter, followed by the
 * description of the selected ingredient. The nullable entry point stops when it gets no category
 * and otherwise hands everything to the non-null variant. The selected ingredient is matched by id
 * against the category's ingredients. The details callback is reached only for ingredients that
 * have detail.
 */
package ingredients.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.lorderel.android.syreren.home.new_home.ingredients.RecommendedIngredient
import com.lorderel.android.syreren.home.new_home.ingredients.RecommendedIngredientCategory
import theme2.SyrerenColors

@Composable
fun IngredientCategoryDetailSection(
    modifier: Modifier = Modifier,
    category: RecommendedIngredientCategory?,
    selectedId: Int,
    onClickIngredient: (item: RecommendedIngredient) -> Unit,
    onClickIngredientDetails: (item: RecommendedIngredient) -> Unit
) {
    // A null category emits no UI at all, not even the background column.
    category ?: return
    IngredientCategoryDetail(
        modifier = modifier,
        category = category,
        selectedId = selectedId,
        onClickIngredient = onClickIngredient,
        onClickIngredientDetails = onClickIngredientDetails
    )
}

@Composable
fun IngredientCategoryDetail(
    modifier: Modifier = Modifier,
    category: RecommendedIngredientCategory,
    selectedId: Int,
    onClickIngredient: (item: RecommendedIngredient) -> Unit,
    onClickIngredientDetails: (item: RecommendedIngredient) -> Unit
) {
    Column(
        modifier = modifier
            .background(SyrerenColors.colors.swatchN)
            .fillMaxWidth()
            .padding(vertical = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        IngredientsFilter(
            ingredients = category.ingredients,
            selectedId = selectedId,
            onClick = onClickIngredient
        )
        // If selectedId matches no ingredient in this category, only the filter is shown and there
        // is no description.
        val item = category.ingredients.find { it.id == selectedId }
        if (item != null) {
            // hasDetail is checked again inside onClick, so onClickIngredientDetails is reached
            // only for ingredients with detail, whatever Description does with onClick.
            Description(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .fillMaxWidth(),
                text = item.description,
                showButton = item.hasDetail,
                onClick = { if (item.hasDetail) onClickIngredientDetails(item) }
            )
        }
    }
}
