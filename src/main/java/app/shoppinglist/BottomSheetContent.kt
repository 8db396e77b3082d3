/*
 * Shows a bottom sheet with a title row, a reset button and a horizontal row of shopping items.
 * Nothing is drawn for an empty list. Otherwise, on first composition a coroutine waits briefly
 * and then expands the sheet held in the given scaffold state. That same state feeds
 * getBottomSheetFraction, which sets the item row's alpha. Item clicks, delete clicks and reset
 * clicks go straight to the caller's callbacks.
 */
package app.shoppinglist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.shoppinglist2.ShoppingItem
import app.ui.common2.BottomSheetHandle
import kotlinx.coroutines.delay
import res.AppStrings as ActionStrings
import res.DimenIds
import theme2.AppTypography
import theme2.SyrerenColors
import ui.extensions.getBottomSheetFraction

@Composable
fun BottomSheetContent(
    items: List<ShoppingItem>,
    onClickReset: () -> Unit,
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    onClickItem: (ShoppingItem) -> Unit,
    onClickDelete: (ShoppingItem) -> Unit
) {
    // The effect below comes after this return, so it leaves composition when the list empties.
    // When items come back, it starts again and expands the sheet once more.
    if (items.isEmpty()) return
    // Keyed on Unit, so it runs once per entry into composition and is not restarted when the
    // items change. expand() suspends, so it has to run in this coroutine.
    LaunchedEffect(Unit) {
        // Short delay before the sheet is expanded
        delay(100L)
        bottomSheetScaffoldState.bottomSheetState.expand()
    }
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        BottomSheetHandle(
            modifier = Modifier
                .padding(top = dimensionResource(DimenIds.handleTopPadding))
        )
        // Header row: the title sits at the start edge and the reset button at the end edge, both
        // using the h4 style.
        Row(
            modifier = Modifier
                .padding(
                    start = dimensionResource(DimenIds.paddingStandard),
                    top = dimensionResource(
                        if (items.isNotEmpty()) DimenIds.listVerticalPadding
                        else DimenIds.emptyTopPadding
                    ),
                    end = dimensionResource(DimenIds.paddingStandard),
                    bottom = dimensionResource(DimenIds.paddingStandard)
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(ActionStrings.title),
                style = AppTypography.typography().h4,
                fontWeight = FontWeight.Bold
            )
            // The weighted spacer takes all leftover width in the row, which pushes the reset
            // button flush to the end padding.
            Spacer(modifier = Modifier.weight(1f))
            TextButton(
                onClick = onClickReset,
                colors = ButtonDefaults.textButtonColors(
                    contentColor = SyrerenColors.colors.accent
                )
            ) {
                Text(
                    text = stringResource(ActionStrings.reset),
                    color = SyrerenColors.colors.accent,
                    fontWeight = FontWeight.Bold,
                    style = AppTypography.typography().h4
                )
            }
        }
        // graphicsLayer alpha applies to the whole row and is read from the scaffold state on each
        // recomposition. A fraction of 0 makes the items invisible and 1 makes them fully opaque,
        // while they still take up their space.
        LazyRow(
            modifier = Modifier
                .padding(
                    vertical = dimensionResource(DimenIds.listVerticalPadding)
                )
                .graphicsLayer(
                    alpha = bottomSheetScaffoldState.getBottomSheetFraction()
                ),
            contentPadding = PaddingValues(
                horizontal = dimensionResource(DimenIds.paddingStandard)
            ),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(DimenIds.itemSpacing))
        ) {
            // Items in the sheet are drawn with canDelete set, so each shows its remove icon.
            items(items) { item ->
                ShoppingListRecordable(
                    state = item,
                    onClickItem = onClickItem,
                    onClickDelete = onClickDelete,
                    canDelete = true
                )
            }
        }
        // Adds standard padding under the item row so the last content does not sit on the sheet's
        // bottom edge.
        Spacer(Modifier.height(dimensionResource(DimenIds.paddingStandard)))
    }
}
