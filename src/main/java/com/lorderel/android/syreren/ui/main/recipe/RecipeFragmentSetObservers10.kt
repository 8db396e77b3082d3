/*
 * Logs each babyFoodVisibility value it receives, writing "babyFoodVisibility = null" for null.
 */
package com.lorderel.android.syreren.ui.main.recipe

import logging.Logger

internal object RecipeFragmentSetObservers10 : (Int?) -> Unit {
    override fun invoke(babyFoodVisibility: Int?) {
        Logger.log("babyFoodVisibility = $babyFoodVisibility")
    }

}
