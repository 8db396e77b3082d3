/*
 * An AlertDialog asking about notification permission, wrapped in MaterialTheme. Confirm calls
 * onComplete. Dismiss, by button or outside tap, calls onDismiss. The button labels and message
 * come from NotificationPermissionSingletons, so each call passes the same lambda instances.
 */
package dialog

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme2.AppColors
import theme2.SyrerenColors

/**
 * Both callbacks are required and the dialog never hides itself. The caller must stop composing it
 * from inside onComplete or onDismiss.
 */
@Composable
fun NotificationPermissionDialog(
  modifier: Modifier = Modifier,
  onComplete: () -> Unit,
  onDismiss: () -> Unit
) {
  MaterialTheme {
    // The dialog has no title slot. The message goes in the text slot, and the caller's modifier
    // is widened with fillMaxWidth.
    AlertDialog(
      onDismissRequest = onDismiss,
      confirmButton = {
        TextButton(
          onClick = onComplete,
          content = NotificationPermissionSingletons.confirmLabel,
          colors = ButtonDefaults.textButtonColors(contentColor = SyrerenColors.colors.confirmColor)
        )
      },
      modifier = modifier.fillMaxWidth(),
      dismissButton = {
        TextButton(
          onClick = onDismiss,
          content = NotificationPermissionSingletons.bodyText,
          colors = ButtonDefaults.textButtonColors(contentColor = SyrerenColors.colors.dismissColor)
        )
      },
      text = NotificationPermissionSingletons.titleText
    )
  }
}
