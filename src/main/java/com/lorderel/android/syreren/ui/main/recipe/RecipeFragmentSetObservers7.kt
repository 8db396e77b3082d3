/*
 * Logs each isRecipeCountUpUser value it receives, writing "isRecipeCountUpUser = null" for null.
 */
package com.lorderel.android.syreren.ui.main.recipe

import logging.Logger

internal object RecipeFragmentSetObservers7 : (Boolean?) -> Unit {
    override fun invoke(isRecipeCountUpUser: Boolean?) {
        Logger.log("isRecipeCountUpUser = $isRecipeCountUpUser")
    }

}
