/*
 * A no-argument callback that tells the view model's menu repository to refresh, then sets
 * saveMenuState to true.
 */
package com.lorderel.android.syreren.new_menu.ui.airecommendedmenus

import kotlinx.coroutines.flow.update

internal class RefreshMenuAction(private val viewModel: AiRecommendedMenuBottomSheetDialogViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.apiMenuRepository.refreshBrateRenAndSuggestions()
        viewModel.saveMenuState.update { true }
    }
}
