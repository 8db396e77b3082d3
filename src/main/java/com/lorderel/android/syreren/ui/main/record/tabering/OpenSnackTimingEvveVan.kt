/*
 * Navigates the same way as OpenEvveVanFromTimingAction and runs as the success step of
 * saveDraftEvveVan for a new snack.
 */
package com.lorderel.android.syreren.ui.main.record.tabering

import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import app.links.navigateWithPopUpToEvveVan

internal class OpenSnackTimingEvveVan(
    private val view: ComposeView
) : () -> Unit {
    override fun invoke() {
        view.findNavController()
            .navigateWithPopUpToEvveVan(true)
    }
}
