/*
 * Receives Google Fit DataReadResponse results, one callback each for step count, weight and blood
 * pressure.
 */
package com.lorderel.android.syreren.syreren_repository.old

import com.google.android.gms.fitness.result.DataReadResponse

interface GoogleFitCallback {
    fun fetchStepCount(result: DataReadResponse)
    fun fetchWeight(result: DataReadResponse)
    fun fetchBloodPressure(result: DataReadResponse)
}
