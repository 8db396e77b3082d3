package app.dish.ui

import androidx.compose.runtime.Composable

/** Composable content that draws nothing. */
data object SectionSpacerContent : @Composable () -> Unit {
    /**
     * Draws nothing and adds no height between sections.
     */
    @Composable
    override fun invoke() {
    }
}
