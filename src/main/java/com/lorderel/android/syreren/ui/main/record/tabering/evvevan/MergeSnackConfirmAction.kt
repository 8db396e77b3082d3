/*
 * Confirms the merge-snack dialog by passing the application context and a callback to the view
 * model.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import evvevan.ui.EvveVanState

internal class MergeSnackConfirmAction(
    private val fragment: EvveVanFragment,
    private val state: EvveVanState
) : () -> Unit {
    override fun invoke() {
        fragment.evveVanViewModel.run {
            onClickPositiveMergeSnackConfirmDialog(fragment.requireContext().applicationContext) {
                val mergeAction = state.mergeActionOrDefault
                // The callback launches the state's merge action in the view lifecycle scope, so
                // the action is cancelled if the view is destroyed.
                val scope = fragment.viewLifecycleOwner.lifecycleScope
                scope.launch { mergeAction() }
            }
        }
    }
}
