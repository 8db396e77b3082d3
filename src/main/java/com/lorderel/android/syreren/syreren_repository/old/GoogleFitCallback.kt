package com.lorderel.android.syreren.syreren_repository.old

import com.google.android.gms.fitness.result.a_2

/**
 * There is one callback per metric, each receiving the raw fetch result.
 */
interface GoogleFitCallback {
    fun fetchStepCount(result: a_2)
    fun fetchWeight(result: a_2)
    fun fetchBloodPressure(result: a_2)
}
