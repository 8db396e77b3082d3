/*
 * Keyboard action handler that clears focus through the supplied FocusManager whenever it runs;
 * the KeyboardActionScope argument is not used.
 */
package app.dish.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

internal class ClearFocusOnDoneAction(
    private val focusManager: FocusManager,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(p1: KeyboardActionScope) = clearFocusOnDone(p1)

    private fun clearFocusOnDone(actionScope: KeyboardActionScope) {
        focusManager.clearFocus()
    }
}
