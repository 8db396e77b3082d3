/*
 * Composable text button that runs the stored callback when clicked, colored with SyrerenColors
 * dialogButtonText, showing AppIcons.deleteAlertSecondButtonContent(). Invoke only from within a
 * composable context.
 */
package app.dish.ui

import androidx.compose.material.ButtonDefaults
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import theme2.SyrerenColors

internal class DeleteAlertSecondButton(
    private val m: () -> Unit,
) {
    @Composable
    operator fun invoke() {
        TextButton(
            onClick = m,
            colors =
                ButtonDefaults.textButtonColors(
                    contentColor = SyrerenColors.colors.dialogButtonText
                ),
            content = AppIcons.deleteAlertSecondButtonContent(),
        )
    }
}
