/*
 * An invokable action that sets a shared Boolean Compose state to true.
 */
package brateren

import androidx.compose.runtime.MutableState

private class SetFlagTrueAction(
    private val flag: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        flag.value = true
    }
}
