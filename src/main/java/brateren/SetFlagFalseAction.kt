/*
 * An invokable action that sets a shared Boolean Compose state to false.
 */
package brateren

import androidx.compose.runtime.MutableState

private class SetFlagFalseAction(
    private val flag: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        flag.value = false
    }
}
