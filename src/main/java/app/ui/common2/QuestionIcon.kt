/*
 * A small question-mark icon button, tinted a muted color by default, that calls onClick when
 * tapped.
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
import res.DrawableIds
import res.AppStrings as ActionStrings
import theme2.SyrerenColors

@Composable
fun QuestionIcon(
    modifier: Modifier = Modifier,
    color: Color = SyrerenColors.colors.mutedForeground,
    padding: Dp = 4.dp,
    size: Dp = 24.dp,
    onClick: () -> Unit,
) {
    // Padding comes before size in the chain, so the 4 dp padding surrounds the 24 dp box instead
    // of shrinking it.
    IconButton(
        onClick = onClick,
        modifier = modifier
            .padding(padding)
            .size(size),
    ) {
        // Because the description comes from a string resource, accessibility services announce
        // this button.
        Icon(
            painter = painterResource(DrawableIds.questionIcon),
            contentDescription = stringResource(ActionStrings.questionDescription),
            tint = color,
        )
    }
}
