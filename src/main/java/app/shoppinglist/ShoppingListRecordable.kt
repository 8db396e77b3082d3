/*
 * Draws one shopping-list entry as a fixed-width clickable column. The column holds an image built
 * from the entry's items, an optional delete control over the top-right corner, a one-line bold
 * title and a pill-shaped person-count label. ShoppingListRecordable reads everything from the
 * ShoppingItem it is given and passes that same object back through both callbacks, so the caller
 * owns all state and decides what a tap or delete does. PersonNumberLabel draws the count pill on
 * its own.
 */
package app.shoppinglist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import app.datetime.StringIds
import app.shoppinglist2.ShoppingItem
import app.ui.common2.CircleRecipesImage
import app.ui.common2.RemoveIcon
import res.DimenIds
import theme2.AppTypography
import theme2.AppColors
import theme2.SyrerenColors
import theme2.appFontFamily

@Composable
fun PersonNumberLabel(personNumber: Int) {
    // The circular background comes before the padding, so the colored pill spans the padded area
    // instead of hugging the text.
    Row(modifier = Modifier
        .background(
            color = SyrerenColors.colors.swatchh, shape = CircleShape
        )
        .padding(
            horizontal = dimensionResource(DimenIds.dimenCapL),
            vertical = dimensionResource(DimenIds.dimenCapP)
        ),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Center
    ) {
        // Both texts use alignByBaseline so the label and the count share one baseline in the Row.
        // This matters because only this first text sets appFontFamily, so the two may have
        // different font metrics.
        Text(
            modifier = Modifier
                .alignByBaseline(),
            text = stringResource(StringIds.stringIdO),
            style = AppTypography.typography().caption,
            fontFamily = appFontFamily(),
            fontWeight = FontWeight.Bold,
            fontSize = dimensionResource(DimenIds.dimenS0).value.sp,
            color = SyrerenColors.colors.swatchL
        )
        // The count gets a multiplication sign in front, so personNumber 3 shows as "×3"; zero or
        // negative values are shown unchanged.
        Text(
            modifier = Modifier
                .alignByBaseline(),
            text = "×${personNumber}",
            style = AppTypography.typography().caption,
            fontWeight = FontWeight.Bold,
            fontSize = dimensionResource(DimenIds.dimenS0).value.sp,
            color = SyrerenColors.colors.swatchL
        )
    }
}

@Composable
fun ShoppingListRecordable(
    state: ShoppingItem,
    onClickItem: (ShoppingItem) -> Unit,
    onClickDelete: (ShoppingItem) -> Unit,
    canDelete: Boolean
) {
    // Because clickable comes before width, a tap anywhere in the fixed-width column, including
    // the image and labels, calls onClickItem with this state.
    Column(
        modifier = Modifier
            .clickable { onClickItem(state) }
            .width(dimensionResource(res.DimenIds.k)),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            CircleRecipesImage(images = state.items)
            // When canDelete is false the remove control is not composed at all, so onClickDelete
            // can never fire.
            if (canDelete) {
                // This clickable is nested inside the column's clickable. A tap on the icon is
                // handled by this innermost handler, so it calls onClickDelete and not
                // onClickItem.
                RemoveIcon(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .clickable { onClickDelete(state) }
                )
            }
        }
        // fillMaxWidth inside the fixed-width column, together with maxLines 1 and Ellipsis, cuts
        // long titles to the column width instead of widening the column.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = dimensionResource(DimenIds.dimenCapL),
                    bottom = dimensionResource(DimenIds.dimenCapP)
                ),
            text = state.title,
            style = AppTypography.typography().caption,
            fontWeight = FontWeight.Bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        PersonNumberLabel(personNumber = state.personNum)
    }
}
