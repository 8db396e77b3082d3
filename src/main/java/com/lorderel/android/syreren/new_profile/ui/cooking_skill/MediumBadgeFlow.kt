/*
 * Wraps a Boolean flow so that each collection re-collects the upstream and emits medium badge
 * color ids.
 */
package com.lorderel.android.syreren.new_profile.ui.cooking_skill

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MediumBadgeFlow(
    private val upstream: Flow<Boolean>
) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(MediumBadgeCollector(collector))
    }
}
