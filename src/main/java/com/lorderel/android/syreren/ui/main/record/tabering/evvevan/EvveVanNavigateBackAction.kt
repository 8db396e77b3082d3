/*
 * Pops the back stack of the nav controller that owns the given Compose view.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController

internal class EvveVanNavigateBackAction(
    private val view: ComposeView
) : Function0<Unit> {
    override fun invoke() {
        // findNavController throws if the view has no controller attached.
        view.findNavController().popBackStack()
    }
}
