/*
 * Wraps a nullable Gender flow without changing its element type; what reaches the collector
 * depends wholly on InvertedGenderLabelCollector.
 */
package com.lorderel.android.syreren.new_profile.ui.body_profile

import com.lorderel.android.data.enums.Gender
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the upstream flow through [InvertedGenderLabelCollector].
 */
class ForwardingFlow(
    private val flow: Flow<Gender?>,
) : Flow<Gender?> {
    override suspend fun collect(collector: FlowCollector<Gender?>) {
        // The type argument Gender? matches this flow's nullable elements.
        flow.collect(InvertedGenderLabelCollector<Gender?>(collector))
    }
}
