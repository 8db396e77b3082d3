/*
 * Request body item pairing a nutrition name with its maximum intake value.
 */
package com.lorderel.android.syreren.syreren_repository.old.body

data class RequestManualNutritionStandard (
    val nutrition_name: String,
    val max_intake: Float
)
