/*
 * Fluent builder for a steps request body that holds a single entry made from the set date and
 * step count.
 */
package com.lorderel.android.syreren.syreren_repository.old.body.aimshashoku

import com.soywiz.klock.DateTime

class RequestAimShashokuStepsBuilder {
    /**
     * Defaults to the time the builder was created, not the time build() runs.
     */
    private var recordedOn: DateTime = DateTime.now()
    private var stepCount: Float = 0f
    fun setRecordedOn(recordedOn: DateTime):RequestAimShashokuStepsBuilder{
        this.recordedOn = recordedOn
        return this
    }
    fun setStepCount(stepCount: Float):RequestAimShashokuStepsBuilder{
        this.stepCount = stepCount
        return this
    }
    fun build(): RequestAimShashokuSteps{
        return RequestAimShashokuSteps(arrayOf(
            RequestAimShashokuStep(recordedOn.local.format("YYYY-MM-dd"), stepCount)
        ))
    }
}
