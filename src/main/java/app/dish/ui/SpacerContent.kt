package app.dish.ui

import androidx.compose.runtime.Composable

/** Composable content that draws nothing. */
data object SpacerContent : @Composable () -> Unit {
    /**
     * Emits no nodes, so it takes up no space where it is placed.
     */
    @Composable
    override fun invoke() {
    }
}
