/*
 * Composable text button that calls the stored callback on click, tinted with the SyrerenColors
 * dialogButtonText color, with content from AppIcons.deleteAlertFirstButtonContent(). It must be
 * invoked from a composable context.
 */
package app.dish.ui

import androidx.compose.material.ButtonDefaults
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import theme2.SyrerenColors

internal class DeleteAlertFirstButton(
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
            content = AppIcons.deleteAlertFirstButtonContent(),
        )
    }
}
