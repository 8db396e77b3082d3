package com.lorderel.android.syreren.new_menu.ui.airecommendedmenus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

// Block for transformLatest: forwards every value of the latest inner flow.
internal val emitInnerFlow: suspend FlowCollector<Any?>.(Any?) -> Unit = { inner ->
    @Suppress("UNCHECKED_CAST")
    emitAll(inner as Flow<Any?>)
}
