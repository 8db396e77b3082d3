/*
 * Holds one nutrient's check result: its name, status, and excess and short ratios.
 */
package com.lorderel.android.data.model

data class NutritionCheck(
    val excess_ratio: Double,
    val nutrition_name: String,
    val short_ratio: Double,
    val status: String
)
