/*
 * Confirms deletion of skipped snacks through the view model. Its callback then runs the state's
 * delete action in the view lifecycle scope.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import evvevan.ui.EvveVanState

class EvveVanDeleteSkippedClick(
    private val fragment: EvveVanFragment,
    private val state: EvveVanState,
) : () -> Unit {
    override fun invoke() {
        fragment.evveVanViewModel.onClickDeleteSkippedSnackConfirmDialog action@{
            // The value is read when the callback runs, not when the handler is built.
            val onDeleteSkipped = state.deleteSkippedActionOrDefault
            fragment.viewLifecycleOwner.lifecycleScope.launch {
                onDeleteSkipped()
            }
        }
    }
}
