/*
 * Shows a two-button delete alert while show is true, with the same layout and button colors as
 * EvveVanDeleteConfirmDialog but its own title, text and labels. The parent holds the flag and
 * hides the dialog by clearing it from onClickDelete or onClickCancel.
 */
package evvevan

import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import theme2.SyrerenColors

@Composable
fun EvveVanDeleteSkippedSnackConfirmDialog(
   show: Boolean,
   onClickDelete: () -> Unit,
   onClickCancel: () -> Unit,
) {
   if (show) {
      // Dismissal by back press or outside tap is ignored, so the user must press one of the two
      // buttons.
      AlertDialog(
         onDismissRequest = DeleteSkippedSnackNoOp,
         confirmButton = {
            TextButton(
               onClick = onClickDelete,
               colors = ButtonDefaults.textButtonColors(
                  contentColor = SyrerenColors.colors.swatchk
               ),
               content = EvveVanDeleteSkippedSnackConfirmDialogTexts.deleteLabel
            )
         },
         dismissButton = {
            TextButton(
               onClick = onClickCancel,
               colors = ButtonDefaults.textButtonColors(
                  contentColor = SyrerenColors.colors.swatchc
               ),
               content = EvveVanDeleteSkippedSnackConfirmDialogTexts.cancelLabel
            )
         },
         title = EvveVanDeleteSkippedSnackConfirmDialogTexts.title,
         text = EvveVanDeleteSkippedSnackConfirmDialogTexts.text
      )
   }
}
