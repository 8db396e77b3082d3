/*
 * Renders the bottom sheet header for the current settings, passing the shared title content and
 * the close callback through unchanged.
 */
package ui.settings

import androidx.compose.runtime.Composable
import app.binding5.DrawableIds
import app.ui.common2.BottomSheetHeader

@Composable
internal fun CurrentSettingsHeader(onClickCloseButton: () -> Unit) {
    BottomSheetHeader(
        title = CurrentSettingsHeaderLambdas.titleContent,
        iconResId = DrawableIds.drawableSeven,
        onClickCloseButton = onClickCloseButton
    )
}
