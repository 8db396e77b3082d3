/*
 * Represents a recommended ingredient summary result as idle, loaded, empty, or failed with its
 * error.
 */
package com.lorderel.android.syreren.home.new_home.ingredients

sealed class SummaryState{
    object Idle: SummaryState()
    data class Success(val summary: RecommendedIngredientSummary): SummaryState()
    object Empty: SummaryState()
    data class Failure(val throwable: Throwable): SummaryState()
}
