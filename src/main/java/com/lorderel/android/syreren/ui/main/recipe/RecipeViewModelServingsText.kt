/*
 * Puts the count before a fixed suffix, so 2 becomes "2 人分".
 */
package com.lorderel.android.syreren.ui.main.recipe

internal val RecipeViewModelServingsText: (servingsNumber: Int?) -> String = { servingsNumber ->
    "$servingsNumber 人分"
}
