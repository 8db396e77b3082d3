/*
 * Shows a Material alert dialog with one confirm button. Its label is read from a string resource
 * id. The caller's composable is placed as the dialog's body. Dismissing from outside and pressing
 * the button both report through onDismiss. Only the button also runs onConfirm.
 */
package app.ui.common2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import res.AppStrings
import theme2.SyrerenColors
import theme2.AppTypography

/**
 * confirmLabel is a string resource id, not text. onConfirm defaults to a no-op, so callers that
 * only need acknowledgement can pass just onDismiss.
 */
@Composable
fun InformationDialog(
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit,
    title: @Composable (() -> Unit)? = null,
    confirmLabel: Int = AppStrings.dialogConfirmLabel,
    onConfirm: () -> Unit = {}
) {
    MaterialTheme {
        // The title lambda fills the text slot, so it renders as body content. The button calls
        // onDismiss before onConfirm, so the confirm action runs after hiding has been requested.
        AlertDialog(
            modifier = modifier.fillMaxWidth(),
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(
                    onClick = {
                        onDismiss()
                        onConfirm()
                    },
                    colors = ButtonDefaults.textButtonColors(
                        contentColor = SyrerenColors.swatchL
                    )
                ) {
                    Text(
                        style = AppTypography.typography().body2,
                        text = stringResource(confirmLabel),
                        color = SyrerenColors.swatchL,
                        fontWeight = FontWeight.Bold
                    )
                }
            },
            text = title
        )
    }
}
