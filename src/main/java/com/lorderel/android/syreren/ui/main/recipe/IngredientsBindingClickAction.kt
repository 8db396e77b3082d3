/*
 * When invoked, it simulates a tap on the fragment's ingredients tab.
 */
package com.lorderel.android.syreren.ui.main.recipe

class IngredientsBindingClickAction(private val fragment: RecipeFragment) : () -> Unit {
    override fun invoke() {
        fragment.binding.ingredientsTab.performClick()
    }
}
