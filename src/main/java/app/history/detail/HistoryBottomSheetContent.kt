/*
 * Builds the body of the history bottom sheet: a drag handle, a bold "go shopping" heading and,
 * only when there are items, a horizontal row of item cards. The row's opacity comes from the
 * scaffold state through getBottomSheetFraction, so the cards fade with the sheet's position while
 * the handle and heading stay opaque. Tapping a card passes its ShoppingItem to onClickItem, and
 * deletion is switched off for every card.
 */
package app.history.detail

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.shoppinglist.ShoppingListRecordable
import app.shoppinglist2.ShoppingItem
import app.ui.common2.BottomSheetHandle
import com.google.accompanist.insets.systemBarsPadding
import res.DimenIds
import res.AppStrings as ActionStrings
import theme2.AppTypography
import ui.extensions.getBottomSheetFraction

/**
 * The whole body is one Column. Its bottom padding plus systemBarsPadding(top = false) keeps
 * content clear of the bottom system bar without adding space above the handle.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalFoundationApi::class)
@Composable
internal fun HistoryBottomSheetContent(
    items: List<ShoppingItem>,
    bottomSheetScaffoldState: BottomSheetScaffoldState,
    onClickItem: (ShoppingItem) -> Unit,
) = Column(
    modifier = Modifier
        .padding(bottom = dimensionResource(id = DimenIds.spacingSmall))
        .systemBarsPadding(top = false),
    horizontalAlignment = Alignment.CenterHorizontally,
) {
    // The handle is the first child, so it sits centered at the top because of the Column's
    // horizontal alignment.
    BottomSheetHandle(
        modifier = Modifier.padding(
            top = dimensionResource(id = DimenIds.spacingLarge)
        )
    )

    // fillMaxWidth overrides the Column's centering, so the heading text starts at the leading
    // edge inside its padding.
    Text(
        text = stringResource(ActionStrings.go_shopping),
        style = AppTypography.typography().h4,
        fontWeight = FontWeight.Bold,
        modifier = Modifier
            .padding(
                top = dimensionResource(id = DimenIds.paddingLarge),
                start = dimensionResource(id = DimenIds.paddingStandard),
                end = dimensionResource(id = DimenIds.paddingStandard),
                bottom = dimensionResource(id = DimenIds.paddingStandard),
            )
            .fillMaxWidth()
    )

    // With an empty list no row is composed at all, leaving just the handle and the heading.
    if (items.isNotEmpty()) {
        // Alpha is applied through graphicsLayer, so opacity changes as the sheet moves redraw the
        // row without measuring it again.
        LazyRow(
            modifier = Modifier
                .padding(vertical = dimensionResource(id = DimenIds.rowVerticalPadding))
                .graphicsLayer(alpha = bottomSheetScaffoldState.getBottomSheetFraction()),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = DimenIds.itemSpacing)),
            contentPadding = PaddingValues(
                horizontal = dimensionResource(
                    id = DimenIds.paddingStandard
                )
            )
        ) {
            // No key is given, so each card is tracked by its position in the list.
            items(items) {
                // onClickDelete is a no-op, so only the click callback has any effect.
                ShoppingListRecordable(
                    state = it,
                    onClickItem = onClickItem,
                    onClickDelete = {},
                    canDelete = false,
                )
            }
        }
    }
}
