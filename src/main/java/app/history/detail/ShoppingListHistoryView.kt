/*
 * Renders a past shopping list as one scrolling column: a restore action, the grouped shopping
 * ingredients with a total count, an optional divider, the regular pantry stock with its count,
 * then restore and delete actions again. ShoppingListHistoryView receives ready-built state lists
 * and two callbacks, keeps no state of its own, and passes every tap straight to the caller. Which
 * headers and dividers appear is decided from two counts computed on each composition, so the
 * layout follows whatever lists the caller supplies.
 */
package app.history.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.shoppinghistory.IngredientsGroupedListState
import app.shoppinghistory.IngredientsState
import app.shoppinglist.IngredientsSectionHeader
import app.ui.common2.IngredientsGroupLabel
import app.ui.common2.PrimaryOutlinedButton
import res.AppStrings as ActionStrings
import res.DimenIds as ItemDimens
import res.DimenIds
import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography

@Composable
fun ShoppingListHistoryView(
    ingredientsList: List<IngredientsGroupedListState>,
    regularStockList: List<IngredientsState>,
    onClickDelete: () -> Unit,
    onClickRestore: () -> Unit
) {
    // Counts individual ingredients across all groups, not the groups themselves: groups holding 3
    // and 2 items give 5, and that 5 is the number shown in the shopping section header.
    val ingredientsSize = ingredientsList.sumOf { it.items.size }
    val stockSize = regularStockList.size
    LazyColumn(
        contentPadding = PaddingValues(bottom = dimensionResource(id = DimenIds.paddingLarge)),
    ) {
        // The restore button appears here at the top and again near the bottom of the list, and
        // both copies call onClickRestore.
        item {
            PrimaryOutlinedButton(
                modifier = Modifier.padding(
                    horizontal = dimensionResource(id = DimenIds.paddingLarge),
                    vertical = dimensionResource(id = DimenIds.spacingSmall)
                ),
                onClick = onClickRestore,
                content = {
                    Text(
                        text = stringResource(id = ActionStrings.restore),
                    )
                }
            )
        }
        // This lazy item is always emitted but draws nothing when there are no ingredients, so an
        // empty shopping section shows no header at all.
        item {
            if (ingredientsSize != 0) {
                IngredientsSectionHeader(
                    count = ingredientsSize,
                    text = stringResource(id = ActionStrings.shopping),
                )
            }
        }
        // Each group is a single lazy item whose label and all of its rows are composed together
        // through forEach, so a long group is never split across separate lazy items.
        items(
            ingredientsList.size
        ) {
            val item = ingredientsList[it]
            IngredientsGroupLabel(
                modifier = Modifier.padding(dimensionResource(DimenIds.paddingStandard)),
                text = item.header,
                color = item.headerColor,
            )
            item.items.forEach {
                IngredientsItem(
                    name = it.title,
                    unit = it.unit,
                )
            }
            Spacer(modifier = Modifier.height(dimensionResource(DimenIds.paddingStandard)))
        }
        // The divider is drawn only when both sections have content; with 5 ingredients and 0
        // stock items this item stays empty.
        item {
            if (ingredientsSize != 0 && stockSize != 0) {
                Spacer(modifier = Modifier.height(dimensionResource(DimenIds.paddingStandard)))
                // A Spacer filled with the divider colour and given the divider height acts as a
                // full-width horizontal rule between the two sections.
                Spacer(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimensionResource(ItemDimens.dividerHeight))
                        .background(
                            color = SyrerenColors.colors.dividerColor,
                        ),
                )
            }
        }
        item {
            if (stockSize != 0) {
                // The pantry string resource is used as a format pattern with stockSize as its
                // only argument, so 4 stock items put 4 into its placeholder.
                Text(
                    modifier = Modifier.padding(
                        start = dimensionResource(DimenIds.paddingStandard),
                        top = dimensionResource(DimenIds.paddingLarge),
                        end = dimensionResource(DimenIds.paddingStandard),
                        bottom = dimensionResource(DimenIds.paddingStandard),
                    ),
                    text = stringResource(id = ActionStrings.pantry).format(stockSize),
                    style = AppTypography.typography().h2,
                    fontWeight = FontWeight.Bold
                )
            }
        }
        // Stock entries are flat, one lazy item per entry, with no group labels, unlike the
        // shopping section above.
        items(
            regularStockList.size
        ) {
            val item = regularStockList[it]
            IngredientsItem(
                name = item.title,
                unit = item.unit,
            )
        }
        item {
            PrimaryOutlinedButton(
                modifier = Modifier.padding(
                    start = dimensionResource(DimenIds.paddingLarge),
                    top = dimensionResource(DimenIds.paddingLarge),
                    end = dimensionResource(DimenIds.paddingLarge)
                ),
                onClick = onClickRestore,
                content = {
                    Text(
                        text = stringResource(id = ActionStrings.restore),
                    )
                }
            )
        }
        item {
            Box(
                modifier = Modifier
                    .padding(top = dimensionResource(id = DimenIds.paddingStandard))
                    .fillMaxWidth(),
                contentAlignment = Alignment.Center

            ) {
                // Delete is a text button centred in a full-width Box and tinted with the theme's
                // delete text colour.
                TextButton(
                    onClick = onClickDelete,
                    colors = ButtonDefaults.textButtonColors(
                        contentColor = SyrerenColors.colors.deleteTextColor
                    )
                ) {
                    Text(text = stringResource(id = ActionStrings.delete))
                }
            }
        }
        item {
            // Fixed trailing space below the delete action, added on top of the list's own bottom
            // contentPadding.
            Spacer(
                modifier = Modifier.height(72.dp)
            )
        }
    }
}
