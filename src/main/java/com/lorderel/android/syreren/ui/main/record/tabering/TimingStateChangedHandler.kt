package com.lorderel.android.syreren.ui.main.record.tabering

import androidx.compose.ui.platform.ComposeView
import evvevan.ui.EvveVanTimingState

internal class TimingStateChangedHandler(
    private val fragment: TaberingFragment,
    private val view: ComposeView
) : (EvveVanTimingState) -> Unit {
    /**
     * Saves the chosen timing as a draft, then opens the evvevan flagged as coming from the
     * snack timing.
     */
    override fun invoke(evveVanTimingState: EvveVanTimingState) {
        fragment.taberingViewModel.saveDraftEvveVan(
            evveVanTimingState = evveVanTimingState,
            onSuccess = OpenSnackTimingEvveVan(view)
        )
    }
}
