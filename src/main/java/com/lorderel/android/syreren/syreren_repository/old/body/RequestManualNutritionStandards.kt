/*
 * Request body holding an array of nutrition standards together with a display mode string.
 */
package com.lorderel.android.syreren.syreren_repository.old.body

data class RequestManualNutritionStandards (
    val manual_nutrition_standards: Array<RequestManualNutritionStandard>,
    val manual_nutrition_standards_display_mode: String
)
