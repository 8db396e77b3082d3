/*
 * Composable bottom-bar slot that draws the bar only while isHiddenState is false and forwards its
 * click to onClose.
 */
package evvevan

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

internal class SheetVisibilityLambda(
    private val isHiddenState: MutableState<Boolean>,
    private val onClose: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        if (!isHiddenState.value) {
            evveVanBottomBar { onClose() }
        }
    }
}
