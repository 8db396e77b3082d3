/*
 * Navigates the same way as OpenEvveVanFromListAction and runs as the success step after a
 * recorded evvevan is clicked.
 */
package com.lorderel.android.syreren.ui.main.record.tabering

import androidx.compose.ui.platform.ComposeView
import app.links.findNavController
import app.links.navigateWithPopUpToEvveVan

internal class OpenEvveVanFromRecordAction(
    private val view: ComposeView
) : () -> Unit {
    override fun invoke() {
        view.findNavController()?.navigateWithPopUpToEvveVan()
    }
}
