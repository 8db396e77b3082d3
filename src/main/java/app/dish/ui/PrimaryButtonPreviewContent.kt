package app.dish.ui

import androidx.compose.runtime.Composable

/**
 * Shows [DeleteAlertDialog] visible, with no-op confirm and cancel callbacks.
 */
data object PrimaryButtonPreviewContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Visible is fixed to true, so the dialog stays open whatever button is tapped.
        DeleteAlertDialog(
            visible = true,
            onConfirm = { },
            onCancel = { },
        )
    }
}
