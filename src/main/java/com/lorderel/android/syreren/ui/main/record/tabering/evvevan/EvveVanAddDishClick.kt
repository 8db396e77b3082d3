/*
 * Reports the add-dish button tap to analytics and does nothing else.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

class EvveVanAddDishClick(private val fragment: EvveVanFragment) : () -> Unit {
    override fun invoke() {
        fragment.analytics.sendTaberingClick(viewId = "tabering_evvevan_add_dish_button")
    }
}
