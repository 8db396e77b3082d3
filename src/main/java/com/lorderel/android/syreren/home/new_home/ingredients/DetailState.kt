/*
 * Represents a loaded ingredient detail, an empty result, or a failure carrying its error.
 */
package com.lorderel.android.syreren.home.new_home.ingredients

sealed class DetailState{
    data class Success(val detail: IngredientDetail): DetailState()
    object Empty: DetailState()
    data class Failure(val throwable: Throwable): DetailState()
}
