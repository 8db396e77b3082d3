package app.history.detail

import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import theme2.AppColors
import app.history.detail.ComposableSingletons as appIcons
import theme2.SyrerenColors

/**
 * ## DeleteShoppingListHistoryDialog
 *
 * ### DESCRIPTION:
 * A confirmation dialog for deleting a shopping list from history. Displays an `AlertDialog` with custom buttons.
 *
 * @param isOpen A state indicating whether the dialog should be visible.
 * @param onDismiss Callback for when the dialog should be dismissed.
 * @param onDelete Callback for when the confirm button is clicked.
 */
@Composable
fun DeleteShoppingListHistoryDialog(
    isOpen: State<Boolean>,
    onDismiss: () -> Unit,
    onDelete: () -> Unit
) {
    // Reading isOpen.value here makes this composable recompose when the flag changes; while it is
    // false nothing is emitted.
    if (isOpen.value) {
        // Back press, an outside tap and the dismiss button all call onDismiss. onDelete does not
        // hide the dialog, so it stays open until isOpen becomes false.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(
                    onClick = onDelete,
                    colors = ButtonDefaults.textButtonColors(contentColor = SyrerenColors.textButtonColor),
                    content = appIcons.confirmButtonContent()
                )
            },
            dismissButton = {
                TextButton(
                    onClick = onDismiss,
                    colors = ButtonDefaults.textButtonColors(contentColor = SyrerenColors.dismissButtonColor),
                    content = appIcons.dismissButtonContent()
                )
            },
            text = appIcons.dialogText()
        )
    }
}
