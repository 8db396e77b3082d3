/*
 * Shows an alert dialog with one confirm button whose title, body and button content are all read
 * from shared state. The caller passes only a modifier and a dismiss callback, and must hide the
 * dialog itself when that callback runs.
 */
package dialog

import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme2.SyrerenColors

/**
 * The confirm button and any dismiss request, such as a tap outside or the back key, both call the
 * same onDismiss, so the caller cannot tell them apart.
 */
@Composable
fun UnexpectedErrorDialog(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit
) {
        // Only the confirm button's text color is overridden, using swatchd.
        MaterialTheme {
            // Title, text and button label come from ZenleNoNotificationState.dialogContent,
            // whatever screen shows this dialog.
            AlertDialog(
                onDismissRequest = onDismiss,
                confirmButton = {
                    TextButton(
                        onClick = onDismiss,
                        colors = ButtonDefaults.textButtonColors(
                            contentColor = SyrerenColors.colors.swatchd
                        ),
                        content = ZenleNoNotificationState.dialogContent.buttonLabel()
                    )
                },

                title = ZenleNoNotificationState.dialogContent.title(),
                modifier = modifier,
                text = ZenleNoNotificationState.dialogContent.text()
            )
        }

}
