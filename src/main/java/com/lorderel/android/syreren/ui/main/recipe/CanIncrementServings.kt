/*
 * Predicate telling whether a servings count may be raised.
 */
package com.lorderel.android.syreren.ui.main.recipe

private object CanIncrementServings : (Int?) -> Boolean {
    private fun canIncrement(integer: Int?): Boolean {
        // True only below 12, so 11 gives true and 12 gives false; null throws.
        return integer!! < 12
    }

    override fun invoke(integer: Int?): Boolean {
        return canIncrement(integer)
    }
}
