/*
 * Renders a text button that runs the given click handler, tinted with the swatcho content color,
 * and takes its label from the shared AnalysisComposableSingletons.dialogButtonContent.
 */
package app.analysis

import androidx.compose.material.ButtonDefaults
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import theme2.SyrerenColors

/**
 * Text button shown in the not-a-meal dialog.
 */
private class TextButtonContent(
    private val onClick: () -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, params: Int) {
        TextButton(
            onClick = onClick,
            colors = ButtonDefaults.textButtonColors(
                contentColor = SyrerenColors.colors.swatcho
            ),
            content = AnalysisComposableSingletons.dialogButtonContent
        )
    }
}
