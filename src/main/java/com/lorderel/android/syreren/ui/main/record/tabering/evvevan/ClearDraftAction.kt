/*
 * Clears the draft through the view model looked up from the fragment.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

internal class ClearDraftAction(
    private val fragment: EvveVanFragment
) : () -> Unit {
    override fun invoke() {
        evveVanViewModelOf(fragment).clearDraft()
    }
}
