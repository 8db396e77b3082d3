/*
 * Opens the fragment's time picker preloaded with the hours and minutes of the record's current
 * wakeup time.
 */
package com.lorderel.android.syreren.ui.main.record.tabering

internal class ShowWakeupTimePicker(
    private val fragment: TaberingFragment
) : () -> Unit {
    override fun invoke() {
        val brireBexWakeupAt = fragment.taberingViewModel
            .getBrireBexEditUiState().value.brireBexRecord.wakeupAt

        // The hour and minute are taken straight from wakeupAt, and the request key identifies
        // this picker as the wakeup one.
        fragment.showTimePickerDialog(
            requestKey = "key_request_wakeup_time",
            hourOfDay = brireBexWakeupAt.hours,
            minute = brireBexWakeupAt.minutes
        )
    }
}
