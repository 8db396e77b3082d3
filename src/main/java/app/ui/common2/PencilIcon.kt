/*
 * Draws a pencil icon inside an IconButton, and the caller can override its tint, padding, size
 * and click handler. The defaults are a 24 dp icon with 4 dp padding and a click that does
 * nothing, so the icon can be placed before any handler exists.
 */
package app.ui.common2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import res.AppStrings as ActionStrings
import res.DrawableIds
import theme2.SyrerenColors

@Composable
fun PencilIcon(
    modifier: Modifier = Modifier,
    color: Color = SyrerenColors.colors.iconTint,
    padding: Dp = 4.dp,
    size: Dp = 24.dp,
    onClick: () -> Unit = NoOpAction
) {
    // Padding comes before size in the modifier chain, so the padding sits outside the sized box
    // instead of shrinking it.
    IconButton(
            modifier = modifier
                .padding(padding)
                .size(size),
            onClick = onClick
    ) {
        // The content description comes from a string resource, so accessibility services read a
        // localized label.
        Icon(
                painter = painterResource(DrawableIds.icPencil),
                contentDescription = stringResource(ActionStrings.pencilIconDescription),
                tint = color
        )
    }
}
