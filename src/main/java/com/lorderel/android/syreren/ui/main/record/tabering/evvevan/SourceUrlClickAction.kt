/*
 * Forwards a clicked source URL string to the view model's openUrl.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

internal class SourceUrlClickAction(
    private val viewModel: EvveVanViewModel
) : (String) -> Unit {
    override fun invoke(url: String) {
        viewModel.openUrl(url)
    }
}
