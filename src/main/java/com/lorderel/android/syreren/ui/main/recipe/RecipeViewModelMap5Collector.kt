/*
 * Emits true for a present no-argument function and false for null; other non-null types fail the
 * cast.
 */
package com.lorderel.android.syreren.ui.main.recipe

import kotlinx.coroutines.flow.FlowCollector

class RecipeViewModelMap5Collector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) = collector.emit(
        (value as Function0<*>?) != null
    )
}
