/*
 * Shows a centered error column: a retry icon button on top, and below it either an error message
 * or content supplied by the caller. The icon only calls onClickRetry, and any reloading is left
 * to the caller.
 */
package app.ui.common2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import res.AppStrings
import res.DrawableIds
import theme2.AppTypography
import theme2.SyrerenColors

@Composable
fun ErrorAndRetryView(
    modifier: Modifier = Modifier,
    message: String? = null,
    color: Color = SyrerenColors.colors.errorForeground,
    content: (@Composable ColumnScope.() -> Unit)? = null,
    iconTint: Color = SyrerenColors.colors.errorForeground,
    onClickRetry: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The icon has a null content description, so the retry button has no spoken label of its
        // own.
        IconButton(
            onClick = onClickRetry
        ) {
            Icon(
                painter = painterResource(DrawableIds.retryIcon),
                contentDescription = null,
                tint = iconTint,
            )
        }
        // Supplying content replaces the text entirely, so message and color are then ignored. If
        // there is neither content nor message, the AppStrings.errorMessage resource is shown.
        if(content == null) {
            Text(
                text = message ?: stringResource(AppStrings.errorMessage),
                color = color,
                style = AppTypography.typography().h6,
                textAlign = TextAlign.Center,
            )
        } else {
            content()
        }
    }
}
