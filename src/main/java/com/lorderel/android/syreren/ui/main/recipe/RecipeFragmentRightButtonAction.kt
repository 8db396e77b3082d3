/*
 * Forwards each right-button press to the view model fetched from the fragment at call time.
 */
package com.lorderel.android.syreren.ui.main.recipe

internal class RecipeFragmentRightButtonAction(private val fragment: RecipeFragment) :
    () -> Unit {
    override fun invoke() {
        RecipeFragment.getViewModel(fragment).onRightButtonClick()
    }
}
