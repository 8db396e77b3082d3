/*
 * Invoking passes the dish held in dishState at that moment to onSelect, including any prior
 * edits.
 */
package app.dish.ui

import androidx.compose.runtime.MutableState
import com.lorderel.android.data.model.EvvevanDishToEdit

internal class SelectionConfirmAction(
    private val onSelect: (EvvevanDishToEdit) -> Unit,
    private val dishState: MutableState<EvvevanDishToEdit>,
) : () -> Unit {
    override fun invoke() = onSelect(dishState.value)
}
