package com.lorderel.android.syreren.ui.main.recipe

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

/** [FlowCollector] for outputting the view visibility of [Boolean]s. */
internal class VisibilityCollector<T>(private val downstream: FlowCollector<Int>) :
    FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values must be Boolean at runtime or the cast throws; false gives GONE, so the view
        // takes no layout space.
        return downstream.emit(if (value as Boolean) View.VISIBLE else View.GONE)
    }
}
