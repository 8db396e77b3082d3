/*
 * Draws the apricot plus drawable either as a clickable icon button or as a plain image, and both
 * use the same string resource as their accessibility description.
 */
package app.ui.common2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import res.AppStrings as ActionStrings
import res.DrawableIds

/**
 * Apricot plus icon, as an icon button.
 */
@Composable
fun PlusApricotButton(
    modifier: Modifier = Modifier,
    padding: Dp = 0.dp,
    size: Dp = 24.dp,
    enabled: Boolean = true,
    onClick: () -> Unit = {}
) {
    // Padding is applied before size, so the size holds the button inside the padding. With
    // padding 4.dp and size 24.dp, the button takes 32.dp in all. Enabled is passed to IconButton,
    // and the Image adds no click handling of its own.
    IconButton(
        onClick = onClick,
        modifier = modifier.padding(padding).size(size),
        enabled = enabled,
        content = {
            Image(
                painter = painterResource(id = DrawableIds.plusApricot),
                contentDescription = stringResource(ActionStrings.plusApricotDescription)
            )
        }
    )
}

/**
 * Apricot plus icon image.
 */
@Composable
fun PlusApricotIcon(modifier: Modifier = Modifier) {
    // Has no click handling, so the caller's modifier alone decides size and behaviour.
    Image(
        painter = painterResource(id = DrawableIds.plusApricot),
        contentDescription = stringResource(ActionStrings.plusApricotDescription),
        modifier = modifier
    )
}
