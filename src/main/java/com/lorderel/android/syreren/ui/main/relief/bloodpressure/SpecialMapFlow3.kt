package com.lorderel.android.syreren.ui.main.relief.bloodpressure

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.util.Calendar

/**
 * Maps all emissions from the incoming flow such that the end result is a flow mapping
 * every entry in the corresponding stream to a [Calendar].
 *
 */
internal class SpecialMapFlow3(
    private val upstream: Flow<Pair<*, String>>
) : Flow<Calendar> {
    override suspend fun collect(collector: FlowCollector<Calendar>) {
        // Each collect starts a new upstream collection with a fresh wrapper, so the parsing is
        // repeated for every collector.
        upstream.collect(SpecialMapCollector3(collector))
    }
}
