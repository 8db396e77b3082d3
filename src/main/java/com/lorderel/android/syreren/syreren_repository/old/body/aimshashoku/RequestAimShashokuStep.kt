/*
 * Request body item holding one step count with its recorded_on date string.
 */
package com.lorderel.android.syreren.syreren_repository.old.body.aimshashoku

data class RequestAimShashokuStep (
    val recorded_on: String,
    val step_count: Float
)
