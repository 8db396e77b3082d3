package com.lorderel.android.syreren.new_menu.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Emits whether a pending action is currently set.
class NotNullFlow(private val upstream: Flow<(suspend () -> Unit)?>) : Flow<Boolean> {
    /**
     * Emits one boolean per upstream value; repeated equal values are not filtered.
     */
    suspend override fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(NotNullFlowCollector(collector))
    }
}
