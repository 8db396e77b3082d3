/*
 * Forwards a complete-button press to the fragment's onCompleteClick handler.
 */
package com.lorderel.android.syreren.ui.main.recipe

internal class RecipeFragmentOnClickCompleteButton(private val fragment: RecipeFragment) :
    () -> Unit {
    override fun invoke() {
        RecipeFragment.onCompleteClick(fragment)
    }
}
