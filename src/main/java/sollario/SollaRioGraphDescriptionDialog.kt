/*
 * Shows a modal dialog with a fixed text and one confirm button; the button and outside dismissal
 * both call onDismissRequest.
 */
package sollario

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import res.AppStrings
import theme2.AppTypography

@Composable
fun SollaRioGraphDescriptionDialog(onDismissRequest: () -> Unit) {
    // The dialog keeps no open state, so the caller closes it by no longer composing it.
    AlertDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(onClick = onDismissRequest) {
                Text(stringResource(AppStrings.sollaRioDialogConfirm), style = AppTypography.typography().button)
            }
        },
        text = { Text(stringResource(AppStrings.sollaRioGraphDescription), style = AppTypography.typography().body1) }
    )
}
