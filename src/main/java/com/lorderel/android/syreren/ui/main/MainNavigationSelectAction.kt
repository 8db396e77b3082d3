/*
 * Routes bottom-navigation taps.
 */
package com.lorderel.android.syreren.ui.main

import androidx.navigation.fragment.findNavController
import app.links.navigateToDraftMenuWithPopUp

class MainNavigationSelectAction(private val fragment: MainFragment) : (Int) -> Unit {
    override fun invoke(selectedItem: Int) {
        // Index 2 opens the draft menu instead of switching tabs, and leaves the stored index
        // unchanged. Any other index updates the view model first, then the shown tab.
        if (selectedItem == 2) {
            fragment.findNavController().navigateToDraftMenuWithPopUp()
        } else {
            fragment.viewModel.updateScreenIndex(selectedItem)
            fragment.selectTab(selectedItem)
        }
    }
}
