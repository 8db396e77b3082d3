package app.analysis

import androidx.compose.runtime.Composer
import app.ui.common2.BackIconButton

/**
 * Composable content that shows the back icon button.
 */
private class LoadingContent(
    private val onBack: () -> Unit
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, params: Int) {
        // Composer and params are ignored; only the back handler varies per instance.
        BackIconButton(
            onClick = onBack
        )
    }
}
