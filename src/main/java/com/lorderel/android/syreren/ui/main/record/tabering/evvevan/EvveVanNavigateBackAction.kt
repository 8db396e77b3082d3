package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import androidx.compose.ui.platform.ComposeView
import n2.k0_2

internal class EvveVanNavigateBackAction(
    private val view: ComposeView
) : Function0<Unit> {
    override fun invoke() {
        // Resolved from the ComposeView on each call rather than cached.
        k0_2.a(view).b0()
    }
}
