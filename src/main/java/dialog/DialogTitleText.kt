/*
 * A body2 text for the notification-permission message.
 */
package dialog

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import res.AppStrings
import theme2.AppTypography

/**
 * It takes no receiver because the AlertDialog text slot it fills is a plain composable.
 */
internal val DialogTitleText: @Composable () -> Unit = {
  Text(
    text = stringResource(AppStrings.notificationPermissionMessage),
    style = AppTypography.typography().body2,
  )
}
