package com.lorderel.android.syreren.ui.main.result

import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe

/**
 * isBrateRen defaults to false and takes part in equals and hashCode.
 */
data class SearchResultRecipeItem(
    var recipe: Recipe,
    private var isBrateRen :Boolean = false
)
