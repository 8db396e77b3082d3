/*
 * Shows a reset confirmation alert with the same layout and button colours as the remove-item
 * dialog, but takes its message and button contents from MenuCoachContent.
 */
package app.shoppinglist

import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import theme2.SyrerenColors

@Composable
fun ResetDialog(
    onClickConfirmButton: () -> Unit,
    onClickDismissButton: () -> Unit,
) {
    // A tap outside or the back key runs onClickDismissButton, the same as the dismiss button, so
    // every way of cancelling reaches one handler.
    AlertDialog(
        onDismissRequest = onClickDismissButton,
        confirmButton = {
            TextButton(
                onClickConfirmButton,
                colors = ButtonDefaults.textButtonColors(contentColor = SyrerenColors.colors.swatchk),
                content = MenuCoachContent.confirmText()
            )
        },
        dismissButton = {
            TextButton(
                onClickDismissButton,
                colors = ButtonDefaults.textButtonColors(contentColor = SyrerenColors.colors.swatcho),
                content = MenuCoachContent.dismissText()
            )
        },
        text = MenuCoachContent.messageText()
    )
}
