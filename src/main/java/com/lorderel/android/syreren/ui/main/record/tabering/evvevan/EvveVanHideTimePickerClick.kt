/*
 * Asks the view model to hide the time picker.
 */
package com.lorderel.android.syreren.ui.main.record.tabering.evvevan

internal class EvveVanHideTimePickerClick(
    private val fragment: EvveVanFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.evveVanViewModel.hideTimePicker()
    }
}
