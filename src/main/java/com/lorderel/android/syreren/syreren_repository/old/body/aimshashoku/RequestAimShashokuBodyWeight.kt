/*
 * Request body item holding one weight value with its recorded_on date string.
 */
package com.lorderel.android.syreren.syreren_repository.old.body.aimshashoku

data class RequestAimShashokuBodyWeight (
    val recorded_on:String,
    val weight: Float
)
