/*
 * Shows a confirm or cancel alert dialog whose title, body and button content come from shared
 * lambdas. Both buttons use the theme's dialog button text color.
 */
package app.ui.common2

import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import theme2.AppColors
import theme2.SyrerenColors

@Composable
fun DeleteMenuDialog(
    modifier: Modifier = Modifier,
    onClickConfirm: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    // With makes DeleteMenuDialogSingletons the receiver, so the button, title and text lambdas
    // below can come from its members.
    with(DeleteMenuDialogSingletons) {
        // Cancel and outside dismissal both call onDismissRequest, and only the confirm button
        // calls onClickConfirm. The dialog does not hide itself on confirm, so the caller must
        // stop composing it.
        AlertDialog(
            onDismissRequest = onDismissRequest,
            confirmButton = {
                TextButton(
                    onClick = onClickConfirm,
                    colors = ButtonDefaults.textButtonColors(
                        contentColor = SyrerenColors.colors.dialogButtonText
                    ),
                    content = confirmButtonLambda
                )
            },
            modifier = modifier,
            dismissButton = {
                TextButton(
                    onClick = onDismissRequest,
                    colors = ButtonDefaults.textButtonColors(
                        contentColor = SyrerenColors.colors.dialogButtonText
                    ),
                    content = cancelButtonLambda
                )
            },
            title = titleLambda,
            text = bodyLambda
        )
    }
}
