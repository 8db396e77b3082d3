/*
 * Shows a help dialog that holds one help text and two buttons, each tinted with a theme color.
 * The OK button calls onComplete. The dismiss button and any dismiss request from outside the
 * dialog both call onDismiss. The dialog has no visibility state of its own, so it stays on screen
 * while it remains in composition. The caller must therefore stop composing it from within those
 * callbacks.
 */
package step

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.lorderel.android.syreren.R
import theme2.AppColors
import theme2.SyrerenColors

@Composable
fun StepHelpDialog(
    modifier: Modifier = Modifier,
    onComplete: () -> Unit,
    onDismiss: () -> Unit,
) {
    MaterialTheme {
        // The width fill is chained after the caller's modifier, so the dialog always spans the
        // full width on top of whatever the caller set.
        val localModifier = modifier.fillMaxWidth()
        // Back presses and taps outside the dialog go to onDismissRequest, which is the same
        // callback as the dismiss button, so every way of closing without confirming behaves the
        // same.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = {
                TextButton(
                    onClick = onComplete,
                    colors =
                        ButtonDefaults.textButtonColors(
                            contentColor = SyrerenColors.primary,
                        ),
                    content = {
                        Text(
                            stringResource(R.string.ok),
                        )
                    },
                )
            },
            modifier = localModifier,
            dismissButton = {
                TextButton(
                    onClick = onDismiss,
                    colors =
                        ButtonDefaults.textButtonColors(
                            contentColor = SyrerenColors.secondary,
                        ),
                    content = {
                        Text(
                            stringResource(R.string.dismiss),
                        )
                    },
                )
            },
            text = {
                Text(
                    stringResource(R.string.step_help_text),
                )
            },
        )
    }
}
