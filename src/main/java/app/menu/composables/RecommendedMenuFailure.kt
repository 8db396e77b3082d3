/*
 * Shows the recommendation failure by delegating to the shared ErrorAndRetryView. It uses the same
 * retry accent for both the color and the icon tint, and passes the caller's modifier and retry
 * callback through unchanged.
 */
package app.menu.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme2.AppColors
import theme2.SyrerenColors
import app.ui.common2.ErrorAndRetryView

@Composable
fun RecommendedMenuFailure(
    modifier: Modifier = Modifier,
    onClickRetry: () -> Unit
) {
    ErrorAndRetryView(
        modifier = modifier,
        color = SyrerenColors.retryAccent,
        iconTint = SyrerenColors.retryAccent,
        onClickRetry = onClickRetry
    )
}
