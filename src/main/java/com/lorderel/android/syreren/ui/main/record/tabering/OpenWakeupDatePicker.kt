/*
 * Opens a date picker preloaded with the record's current wakeup time and hands the picked date to
 * WakeupDateSetListener.
 */
package com.lorderel.android.syreren.ui.main.record.tabering

import app.datetime.toDateTimeTz
import com.lorderel.android.syreren.new_menu.ui.evvevan.DatePickerDialogFragment

internal class OpenWakeupDatePicker(
    private val fragment: TaberingFragment
) : () -> Unit {
    override fun invoke() {
        // The selected calendar date is converted with toDateTimeTz so that it matches the
        // picker's parameter type.
        val selectedDate = fragment.taberingViewModel
            .getCalendarUiState().value.selectedDate.toDateTimeTz()
        // The same selected date fills both of the two date arguments that follow the wakeup
        // value.
        DatePickerDialogFragment.show(
            fragment.childFragmentManager,
            fragment.taberingViewModel
                .getBrireBexEditUiState().value.brireBexRecord.wakeupAt,
            selectedDate,
            selectedDate,
            WakeupDateSetListener(fragment)
        )
    }
}
