package com.lorderel.android.syreren.ui.main.record.tabering

internal class ShowWakeupTimePicker(
    private val fragment: TaberingFragment
) : () -> Unit {
    /**
     * Prefills the wakeup time picker from the record being edited.
     */
    override fun invoke() {
        val brireBexWakeupAt = fragment.taberingViewModel
            .brireBexEditUiState.value.brireBexRecord.wakeupAt

        // The result comes back under this request key, so any listener must use the same string.
        TaberingFragment.showTimePicker(
            fragment = fragment,
            requestCode = "key_request_wakeup_time",
            hour = brireBexWakeupAt.hour,
            minute = brireBexWakeupAt.minute
        )
    }
}
