/*
 * Shows a confirmation dialog for removing a bookmark along with its box, or nothing when isShown
 * is false. The caller owns visibility and must set isShown to false to close the dialog.
 */
package bookmark

import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import theme2.AppColors
import theme2.SyrerenColors

@Composable
fun RemoveBookmarkWithBoxDialog(
  onClickRemoveConfirm: () -> Unit,
  onDismissRequest: () -> Unit,
  isShown: Boolean
) {
  if (isShown.not()) return

  AlertDialog(
    onDismissRequest = { onDismissRequest() },
    confirmButton = {
      TextButton(
        onClick = { onClickRemoveConfirm() },
        colors = ButtonDefaults.textButtonColors(
          contentColor = SyrerenColors.colors.dialogConfirmText
        ),
        content = MenuCoachContent.confirmContent()
      )
    },
    dismissButton = {
      TextButton(
        onClick = onDismissRequest,
        colors = ButtonDefaults.textButtonColors(
          contentColor = SyrerenColors.colors.dialogDismissText
        ),
        content = MenuCoachContent.dismissContent()
      )
    },
    text = MenuCoachContent.dialogText()
  )
}
