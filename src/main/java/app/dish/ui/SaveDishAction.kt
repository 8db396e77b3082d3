package app.dish.ui

import androidx.compose.runtime.MutableState
import com.lorderel.android.data.model.EvvevanDishToEdit

/**
 * Saves directly when the dish is unchanged, otherwise opens the confirmation dialog.
 */
internal class SaveDishAction(
    private val edit: EvvevanDishToEdit?,
    private val onSave: () -> Unit,
    private val dishState: MutableState<EvvevanDishToEdit>,
    private val dialogOpen: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Uses equals, so any changed field opens the dialog; a null original edit never equals
        // the current dish.
        if (edit == dishState.value) onSave()
        else dialogOpen.value = true
    }
}
