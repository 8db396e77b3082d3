/*
 * Holds the label and trailing icon used inside the Description button as one lambda stored in an
 * object. Description therefore passes the same lambda instance on every call.
 */
package ingredients.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.binding5.StringIds
import res.DrawableIds
import theme2.AppTypography
import theme2.AppColors
import theme2.SyrerenColors

// Lambda singletons for Description.kt

internal object DescriptionSingletons {
    /**
     * Runs in the button's RowScope and places the label and then a 12dp icon, both centred
     * vertically. The 4dp start padding comes after size, so it eats into the 12dp and leaves the
     * icon drawn 8dp wide.
     */
    val content: @Composable() (RowScope.() -> Unit) = { Text(text = stringResource(StringIds.buttonLabel), modifier = Modifier.align(alignment = Alignment.CenterVertically), color = SyrerenColors.colors.accent, style = AppTypography.typography().h6);
            Icon(painter = painterResource(DrawableIds.buttonTrailingIcon), contentDescription = null, modifier = Modifier.size(12.dp).padding(start = 4.dp).align(alignment = Alignment.CenterVertically))
        }
}
