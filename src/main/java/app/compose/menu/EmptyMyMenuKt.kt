/*
 * Shows the My Menu empty state as a centered column holding an icon, a bold title and a message,
 * with the caller's modifier applied only to the outer column.
 */
package app.compose.menu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import res.AppStrings as ActionStrings
import res.DrawableIds
import theme2.AppTypography
import theme2.AppColors
import theme2.SyrerenColors

/** Empty state for My Menu. */
@Composable
fun EmptyMyMenu(modifier: Modifier = Modifier) {
    // Centering on both axes places the content in the middle only when the caller's modifier
    // gives the column space beyond its content.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The null content description keeps this decorative icon out of accessibility services,
        // because the title carries the meaning.
        Icon(
            painter = painterResource(DrawableIds.emptyMyMenuIcon),
            contentDescription = null,
            modifier = Modifier.size(44.dp),
            tint = SyrerenColors.iconTint,
        )
        // The padding leaves 23dp between the icon and the title and 14dp between the title and
        // the message.
        Text(
            text = stringResource(ActionStrings.title),
            modifier = Modifier.padding(top = 23.dp, bottom = 14.dp),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = AppTypography.typography().h2,
        )
        Text(
            text = stringResource(ActionStrings.message),
            style = AppTypography.typography().h5,
        )
    }
}
