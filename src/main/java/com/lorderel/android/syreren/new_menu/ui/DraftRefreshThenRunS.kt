/*
 * Calls refreshBrateRenAndSuggestions on the API menu repository, then runs the wrapped function.
 */
package com.lorderel.android.syreren.new_menu.ui

class DraftRefreshThenRunS(private val model: MenuViewModel, private val function: () -> Unit) : () -> Unit {
  override fun invoke() {
    model.apiMenuRepository.refreshBrateRenAndSuggestions()
    function.invoke()
  }
}
