package app.dish.ui

import androidx.compose.runtime.Composable

/** Composable content that draws nothing. */
data object SectionSpacerContentB : @Composable () -> Unit {
    /**
     * Has an empty body, so the slot it fills stays blank.
     */
    @Composable
    override fun invoke() {
    }
}
