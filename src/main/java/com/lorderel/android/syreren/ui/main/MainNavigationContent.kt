/*
 * Draws the bottom navigation bar with the selected index from the view model's state, and routes
 * taps to MainNavigationSelectAction.
 */
package com.lorderel.android.syreren.ui.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState

@Composable
fun MainNavigationContent(fragment: MainFragment) {
    val state = fragment.viewModel.coachMarkFlowState().value
    MainBottomNavigationView(
        selectedIndex = (state as MainViewModel.MainScreenState).bottomNavigationCurrentIndex,
        onSelectItem = MainNavigationSelectAction(fragment)
    )
}
