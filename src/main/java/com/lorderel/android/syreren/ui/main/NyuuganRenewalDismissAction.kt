/*
 * Dismiss callback that asks the fragment's view model to set the Nyuugan renewal dialog
 * visibility to false.
 */
package com.lorderel.android.syreren.ui.main

class NyuuganRenewalDismissAction(
    private val fragment: MainFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.setNyuuganRenewalDialogVisible(false)
    }
}
