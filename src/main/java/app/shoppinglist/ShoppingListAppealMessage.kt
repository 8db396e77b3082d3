/*
 * Lays out an appeal message in one row: a leading icon, the appeal string and a trailing icon,
 * centred vertically. All three take the single colour the caller passes.
 */
package app.shoppinglist

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import res.AppStrings as ActionStrings
import res.DrawableIds as AppDrawables
import res.DimenIds
import theme2.AppTypography

/**
 * The message contains two icons on the start and the end.
 */
@Composable
fun ShoppingListAppealMessage(modifier: Modifier = Modifier, color: Color) {
    // Arrangement.Start packs the three children against the start edge, so any spare width in the
    // row is left empty after the trailing icon.
    Row(
        modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icons are decorative. A null contentDescription keeps them out of accessibility, so
        // screen readers announce only the text.
        Image(
            painter = painterResource(AppDrawables.leadingIcon),
            contentDescription = null,
            colorFilter = ColorFilter.tint(color)
        )

        // Medium horizontal padding keeps the text off both icons. Centring only shows when the
        // message wraps to more than one line.
        Text(
            text = stringResource(ActionStrings.appealMessage),
            modifier = Modifier.padding(horizontal = dimensionResource(DimenIds.paddingMedium)),
            color = color,
            textAlign = TextAlign.Center,
            style = AppTypography.typography().h5
        )

        // The trailing icon uses the same tint filter, so both icons always match the text colour.
        Image(
            painter = painterResource(AppDrawables.trailingIcon),
            contentDescription = null,
            colorFilter = ColorFilter.tint(color)
        )

    }
}
