/*
 * Flips the shared visibility flag: reads it through EvvevanDishEditingDialog.readFlag and writes
 * the negation back.
 */
package app.dish.ui

import androidx.compose.runtime.MutableState

internal class ToggleVisibilityAction(
    private val visible: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        EvvevanDishEditingDialog.writeFlag(visible, !EvvevanDishEditingDialog.readFlag(visible))
    }
}
