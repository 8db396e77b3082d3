/*
 * Turns a Boolean flow into visibility ints by collecting source through a VisibilityCollector
 * that maps true to View.VISIBLE and false to View.GONE.
 */
package com.lorderel.android.syreren.ui.main.recipe

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VisibilityFlow(private val source: Flow<Boolean>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(VisibilityCollector<Boolean>(collector))
    }
}
