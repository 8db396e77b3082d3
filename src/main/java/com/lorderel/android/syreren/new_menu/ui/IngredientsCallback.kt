/*
 * Passes non-null ingredients to the callback and reports whether it ran; null returns false
 * without calling it.
 */
package com.lorderel.android.syreren.new_menu.ui

import com.lorderel.android.data.model.Ingredients

class IngredientsCallback(
    private val callback: (Ingredients) -> Unit
) {
    suspend fun invokeIngredients(ingredients: Ingredients?): Boolean {
        ingredients ?: return false
        callback(ingredients)
        return true
    }
}
