/*
 * Renders one scrolling shopping list from grouped ingredients and a flat list of common
 * ingredients, in a fixed row order: a counted header, one block per group, a divider, a counted
 * heading with the common rows, a save section and trailing space. Checkbox changes go back
 * through the two click callbacks with the item id and its new checked state. The function keeps
 * no state, so everything shown follows from the lists passed in.
 */
package app.shoppinglist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.shoppinghistory.IngredientsGroupedListState
import app.shoppinghistory.IngredientsState
import app.ui.common2.IngredientsGroupLabel
import res.AppStrings as ActionStrings
import res.DimenIds as ItemDimens
import res.DimenIds
import theme2.AppTypography
import theme2.AppColors
import theme2.SyrerenColors

@Composable
fun IngredientsList(
    data: List<IngredientsGroupedListState>,
    common: List<IngredientsState>,
    onClickIngredients: (Int, Boolean) -> Unit,
    onClickCommonIngredients: (Int, Boolean) -> Unit,
    onShoppingListSaveButtonClicked: () -> Unit,
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
    ) {
        // Counts items across all groups, not groups. For example, groups of 3 and 2 items give 5,
        // and this value gates both the header and the divider.
        val totalIngredientsItemCount = data.sumOf { it.items.size }
        val commonIngredientsCount = common.size
        // This slot is always emitted, so with no grouped items it still exists as a lazy item but
        // draws nothing.
        item {
            if (totalIngredientsItemCount != 0) {
                IngredientsSectionHeader(
                    modifier = Modifier.padding(top = dimensionResource(DimenIds.paddingStandard)),
                    count = totalIngredientsItemCount,
                    text = stringResource(ActionStrings.ingredientsTitle)
                )
            }

        }
        // Each group is a single lazy item, so all of a group's ingredient rows are composed
        // together rather than one row at a time.
        items(count = data.size) {
            val item = data[it]
            IngredientsGroupLabel(
                item.header,
                item.headerColor,
                modifier = Modifier.padding(dimensionResource(DimenIds.paddingStandard))
            )
            // The lambda captures this row's own id, so the callback gets the ingredient's id
            // rather than its position within the group.
            item.items.forEach {
                IngredientsItemCheck(
                    it.checked,
                    { state -> onClickIngredients(it.id, state) },
                    it.title,
                    it.unit
                )
            }
            Spacer(Modifier.height(dimensionResource(DimenIds.paddingStandard)))
        }

        item {
            // The divider is drawn only when both sections have content. With grouped items but no
            // common ones, or the reverse, it is skipped.
            if (commonIngredientsCount != 0 && totalIngredientsItemCount != 0) {
                Spacer(Modifier.height(dimensionResource(DimenIds.paddingStandard)))
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(ItemDimens.spacerHeight))
                        .background(SyrerenColors.colors.swatchy)
                )
            }
        }

        item {
            if (commonIngredientsCount != 0) {
                // The common count is filled into a string resource format, so 4 common items put
                // 4 into that text.
                Text(
                    text = stringResource(ActionStrings.countFormat).format(commonIngredientsCount),
                    modifier = Modifier.padding(
                        start = dimensionResource(DimenIds.paddingStandard),
                        top = dimensionResource(DimenIds.dimenCapH),
                        end = dimensionResource(DimenIds.paddingStandard),
                        bottom = dimensionResource(DimenIds.paddingStandard)
                    ),
                    fontWeight = FontWeight.Bold,
                    style = AppTypography.typography().h2,
                )
            }
        }

        items(count = common.size) {
            val item = common[it]
            // Common rows report through a separate callback, which lets the caller tell the two
            // lists apart even if their ids overlap.
            IngredientsItemCheck(
                item.checked,
                { state -> onClickCommonIngredients(item.id, state) },
                item.title,
                item.unit
            )
        }

        // The save section is shown even when both lists are empty.
        item {
            ShoppingListSaveButtonSection(
                modifier = Modifier
                    .padding(dimensionResource(DimenIds.dimenCapH)),
                onButtonClicked = onShoppingListSaveButtonClicked
            )
        }

        // Adds fixed extra space after the save section at the end of the scroll.
        item {
            Spacer(Modifier.height(dimensionResource(DimenIds.dimenXxl)))
        }
    }
}
