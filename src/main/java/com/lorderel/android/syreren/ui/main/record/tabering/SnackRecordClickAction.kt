/*
 * Click handler with no arguments: it gets the fragment's NavController and calls
 * navigateWithPopUpToEvveVan with true.
 */
package com.lorderel.android.syreren.ui.main.record.tabering

import app.links.navigateWithPopUpToEvveVan
import androidx.navigation.fragment.findNavController

internal class SnackRecordClickAction(
    private val fragment: TaberingFragment
) : () -> Unit {
    override fun invoke() {
        fragment.findNavController().navigateWithPopUpToEvveVan(true)
    }
}
