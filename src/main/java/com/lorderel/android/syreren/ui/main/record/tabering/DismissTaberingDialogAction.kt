/*
 * Wraps the view model's dialog dismissal as a no-argument callback.
 */
package com.lorderel.android.syreren.ui.main.record.tabering

internal class DismissTaberingDialogAction(
    private val viewModel: TaberingViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.dismissTaberingDialog()
    }
}
