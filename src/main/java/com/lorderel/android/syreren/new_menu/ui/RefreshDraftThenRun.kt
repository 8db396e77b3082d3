/*
 * Same body as DraftRefreshThenRunS: calls refreshBrateRenAndSuggestions, then runs the wrapped
 * function.
 */
package com.lorderel.android.syreren.new_menu.ui

class RefreshDraftThenRun(private val model: MenuViewModel, private val function: () -> Unit) : () -> Unit {
  override fun invoke() {
    model.apiMenuRepository.refreshBrateRenAndSuggestions()
    function.invoke()
  }
}
