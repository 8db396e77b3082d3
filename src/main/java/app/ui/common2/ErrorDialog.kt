/*
 * Collects the flow as Compose state, so setting an error or null recomposes the dialog in or out.
 */
package app.ui.common2

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.flow.StateFlow
import res.AppStrings

/**
 * Shows an error dialog while the flow holds an error; nothing while it holds null.
 */
@Composable
fun ErrorDialog(
    uiErrorStateFlow: StateFlow<Throwable?>,
    onDismiss: () -> Unit
) {
    val error by uiErrorStateFlow.collectAsState()
    // The error's own message is not shown; any non-null Throwable gets the generic text.
    if (error == null) return
    // OK and a dismiss outside the dialog both call onDismiss; the dialog stays until the flow
    // holds null again.
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(onClick = onDismiss) {
                Text(text = "OK")
            }
        },
        text = {
            Text(text = stringResource(AppStrings.genericErrorMessage))
        }
    )
}
