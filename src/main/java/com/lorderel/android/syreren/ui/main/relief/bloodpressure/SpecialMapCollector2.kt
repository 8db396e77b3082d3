package com.lorderel.android.syreren.ui.main.relief.bloodpressure

import app.datetime.StringToDate
import app.datetime.toCalendar
import kotlinx.coroutines.flow.FlowCollector
import java.util.Calendar

// Emits the second value of each pair, parsed as a date, as a Calendar.
internal class SpecialMapCollector2(
    private val collector: FlowCollector<Calendar>
) : FlowCollector<Pair<*, String>> {
    override suspend fun emit(value: Pair<*, String>) {
        // The first value is ignored. Output keeps upstream order, with exactly one Calendar per
        // pair.
        collector.emit(value.second.StringToDate().toCalendar())
    }
}
