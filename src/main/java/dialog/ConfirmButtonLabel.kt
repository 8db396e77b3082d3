/*
 * A bold body2 label for the dialog's confirm button, drawn in the theme's confirm colour and
 * showing the notification-permission confirm string.
 */
package dialog

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import res.AppStrings
import theme2.AppTypography
import theme2.AppColors
import theme2.SyrerenColors

/**
 * The RowScope receiver lets this be passed straight into a TextButton content slot.
 */
internal val ConfirmButtonLabel: @Composable RowScope.() -> Unit = {
  Text(
    text = stringResource(AppStrings.notificationPermissionConfirm),
    fontWeight = FontWeight.Bold,
    style = AppTypography.typography().body2,
    color = SyrerenColors.colors.confirmColor,
  )
}
