/*
 * Supplies the top bar as a composable slot, passing the back and save callbacks straight through
 * and deriving the save button's enabled flag from the shared Boolean state.
 */
package evvevan

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

internal class EvveVanContentLambda(
    private val onBackClick: () -> Unit,
    private val onSaveClick: () -> Unit,
    private val saveEnabledState: State<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        evveVanTopBar(
            onBackClick = onBackClick,
            onSaveClick = onSaveClick,
            isSaveEnabled = getBooleanState(saveEnabledState),
        )
    }
}
