/*
 * Forwards each option picked in the renewal dialog, a pair of strings, to the view model's
 * selection update.
 */
package com.lorderel.android.syreren.ui.main

class NyuuganRenewalOptionSelected(
    private val viewModel: MainViewModel,
) : (Pair<String, String>) -> Unit {
    override fun invoke(option: Pair<String, String>) {
        viewModel.updateNyuuganSelected(option)
    }
}
