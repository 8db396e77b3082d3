/*
 * For each pending action received, emits true downstream when one is set and false when it is
 * null.
 */
package com.lorderel.android.syreren.new_menu.ui

import kotlinx.coroutines.flow.FlowCollector

class NotNullFlowCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<(suspend () -> Unit)?> {
    suspend override fun emit(value: (suspend () -> Unit)?) {
        downstream.emit(value != null)
    }
}
