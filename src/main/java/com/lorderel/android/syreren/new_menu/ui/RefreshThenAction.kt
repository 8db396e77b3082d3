/*
 * Action that triggers refreshBrateRenAndSuggestions on the menu repository, then runs the wrapped
 * action.
 */
package com.lorderel.android.syreren.new_menu.ui

internal class RefreshThenAction(
    private val model: MenuViewModel,
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        model.apiMenuRepository.refreshBrateRenAndSuggestions()
        action()
    }
}
