/*
 * Shows a confirmation alert with a positive and a cancel button, coloured from the SyrerenColors
 * palette, only while the caller's show flag is true. The caller owns visibility, so each button's
 * callback must clear show to hide it.
 */
package evvevan

import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import theme2.AppColors
import theme2.SyrerenColors

@Composable
fun EvveVanMergeSnackConfirmDialog(
    show: Boolean,
    onClickPositive: () -> Unit,
    onClickCancel: () -> Unit
) {
    // When show is false nothing is composed, so the dialog enters and leaves composition as the
    // flag changes.
    if (show)
        // The empty dismiss handler means tapping outside or pressing back keeps the dialog open;
        // only the two buttons can end it.
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {
                TextButton(
                    colors = ButtonDefaults.textButtonColors(contentColor = SyrerenColors.colors.positive),
                    onClick = onClickPositive,
                    content = MergeSnackConfirmDialogTexts.positiveButtonLabel
                )
            },
            dismissButton = {
                TextButton(
                    colors = ButtonDefaults.textButtonColors(contentColor = SyrerenColors.colors.cancel),
                    onClick = onClickCancel,
                    content = MergeSnackConfirmDialogTexts.cancelButtonLabel
                )
            },
            title = MergeSnackConfirmDialogTexts.title,
            text = MergeSnackConfirmDialogTexts.message
        )
}
