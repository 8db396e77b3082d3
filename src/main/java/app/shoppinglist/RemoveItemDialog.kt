/*
 * Shows an alert asking whether to remove an item. Confirming calls onClickConfirmButton. The
 * dismiss button, a tap outside and the back key all call onClickDismissButton.
 */
package app.shoppinglist

import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import theme2.SyrerenColors

/**
 * Neither callback hides the dialog here, so it stays on screen until the caller stops composing
 * it, usually by changing state inside these callbacks.
 */
@Composable
fun RemoveItemDialog(
    onClickConfirmButton: () -> Unit,
    onClickDismissButton: () -> Unit,
) {
    // Confirm and dismiss buttons take different palette swatches. The texts come from
    // RemoveItemDialogTexts.
    AlertDialog(
        onDismissRequest = onClickDismissButton,
        confirmButton = {
            TextButton(
                onClickConfirmButton,
                colors = ButtonDefaults.textButtonColors(contentColor = SyrerenColors.colors.swatchk),
                content = RemoveItemDialogTexts.confirmText()
            )
        },
        dismissButton = {
            TextButton(
                onClickDismissButton,
                colors = ButtonDefaults.textButtonColors(contentColor = SyrerenColors.colors.swatcho),
                content = RemoveItemDialogTexts.dismissText()
            )
        },
        text = RemoveItemDialogTexts.messageText()
    )
}
