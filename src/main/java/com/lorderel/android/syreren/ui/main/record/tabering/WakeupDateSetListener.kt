package com.lorderel.android.syreren.ui.main.record.tabering

import com.soywiz.klock.DateTimeTz

/**
 * Date picker callback for the wakeup date: hands the picked day to the view model, which keeps
 * the wakeup clock time.
 */
internal class WakeupDateSetListener(
    private val fragment: TaberingFragment
) : (DateTimeTz) -> Unit {
    override fun invoke(date: DateTimeTz) {
        fragment.taberingViewModel.setWakeupDate(date)
    }
}
