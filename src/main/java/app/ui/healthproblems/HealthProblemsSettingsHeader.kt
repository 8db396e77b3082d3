/*
 * Shows the health problems settings bottom sheet header, with the shared title content and a
 * close icon that calls the caller's callback.
 */
package app.ui.healthproblems

import androidx.compose.runtime.Composable
import res.DrawableIds
import app.ui.common2.BottomSheetHeader

@Composable
fun HealthProblemsSettingsHeader(
    onClickCloseButton: () -> Unit
) {
    BottomSheetHeader(
        title = HealthProblemsSettingsHeaderSingletons.headerLambda,
        onClickCloseButton = onClickCloseButton,
        iconResId = DrawableIds.closeIcon
    )
}
