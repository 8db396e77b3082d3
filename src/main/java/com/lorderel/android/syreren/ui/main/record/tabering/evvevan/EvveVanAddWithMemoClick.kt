/*
 * Adds a new meal entered as a user memo through the view model, then logs the click.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

internal class EvveVanAddWithMemoClick(
    private val fragment: EvveVanFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.evveVanViewModel.newUserMemoMeal()
        fragment.analytics.sendTaberingClick("tabering_evvevan_dishpanel_add_with_memo_button")
    }
}
