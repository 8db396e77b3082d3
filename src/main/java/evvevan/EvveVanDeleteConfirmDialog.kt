/*
 * Shows a two-button delete alert only while show is true; the caller owns that flag and must
 * clear it from its callbacks to close the dialog.
 */
package evvevan

import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import theme2.SyrerenColors

@Composable
fun EvveVanDeleteConfirmDialog(
   show: Boolean,
   onClickDelete: () -> Unit,
   onClickCancel: () -> Unit,
) {
   if (show) {
      // Back presses and taps outside call the no-op dismiss handler, so the dialog can only close
      // through the caller's button callbacks.
      AlertDialog(
         onDismissRequest = DeleteConfirmNoOp,
         confirmButton = {
            TextButton(
               onClick = onClickDelete,
               colors = ButtonDefaults.textButtonColors(
                  contentColor = SyrerenColors.colors.swatchk
               ),
               content = EvveVanDeleteConfirmDialogTexts.deleteLabel
            )
         },
         dismissButton = {
            TextButton(
               onClick = onClickCancel,
               colors = ButtonDefaults.textButtonColors(
                  contentColor = SyrerenColors.colors.swatchc
               ),
               content = EvveVanDeleteConfirmDialogTexts.cancelLabel
            )
         },
         title = EvveVanDeleteConfirmDialogTexts.title,
         text = EvveVanDeleteConfirmDialogTexts.text
      )
   }
}
