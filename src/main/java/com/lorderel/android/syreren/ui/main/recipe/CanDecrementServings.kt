/*
 * Predicate telling whether a servings count may be lowered.
 */
package com.lorderel.android.syreren.ui.main.recipe

private object CanDecrementServings : (Int?) -> Boolean {
    private fun canDecrement(integer: Int?): Boolean {
        // True only above 1, so 2 gives true and 1 gives false; null throws.
        return 1 < integer!!
    }

    override fun invoke(integer: Int?): Boolean {
        return canDecrement(integer)
    }
}
