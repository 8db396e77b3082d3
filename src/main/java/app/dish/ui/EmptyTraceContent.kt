package app.dish.ui

import androidx.compose.runtime.Composable

/** Composable content that draws nothing. */
data object EmptyTraceContent : @Composable () -> Unit {
    /**
     * Invoking it emits nothing, so it fits any slot that needs composable content.
     */
    @Composable
    override fun invoke() {
    }
}
