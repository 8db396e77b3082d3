/*
 * Shows a confirm-or-dismiss alert whose two buttons forward to the caller's callbacks, with
 * button labels and body text taken from lambdas held in FinishDialogSingletons.
 */
package app.shoppinglist

import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import theme2.AppColors
import theme2.SyrerenColors

@Composable
fun FinishDialog(
    onClickConfirmButton: () -> Unit,
    onClickDismissButton: () -> Unit
) {
    // Tapping outside or pressing back also calls onClickDismissButton, so the caller cannot tell
    // that apart from the dismiss button; both buttons use the themed textButton colour.
    AlertDialog(
        onDismissRequest = onClickDismissButton,
        confirmButton = {
            TextButton(
                onClick = onClickConfirmButton,
                colors = ButtonDefaults.textButtonColors(
                    contentColor = SyrerenColors.colors.textButton
                ),
                content = FinishDialogSingletons.confirmButtonContent
            )
        },
        dismissButton = {
            TextButton(
                onClick = onClickDismissButton,
                colors = ButtonDefaults.textButtonColors(
                    contentColor = SyrerenColors.colors.textButton
                ),
                content = FinishDialogSingletons.dismissButtonContent
            )
        },
        text = FinishDialogSingletons.dialogTextContent
    )
}
