package app.dish.ui

import androidx.compose.runtime.Composable

/** Composable content that draws nothing. */
data object SpacerContentB : @Composable () -> Unit {
    /**
     * Has no body, so calling it adds nothing to the layout.
     */
    @Composable
    override fun invoke() {
    }
}
