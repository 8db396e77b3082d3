/*
 * Turns an access record into a HistoryAccessRecipe that holds only its recipe, mapped by
 * toRecipeLocalEntityTable().
 */
package com.lorderel.android.syreren.syreren_repository.util

import com.lorderel.android.syreren.database.entity.HistoryAccessRecipe
import com.lorderel.android.syreren.syreren_network.home.response.LastRecipeAccessTime

fun LastRecipeAccessTime.toHistoryAcessRecipe(): HistoryAccessRecipe {
    return HistoryAccessRecipe(recipe = this.recipe.toRecipeLocalEntityTable())
}
