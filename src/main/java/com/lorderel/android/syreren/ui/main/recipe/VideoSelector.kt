/*
 * Extracts the recipe's video, giving null when the recipe itself is null.
 */
package com.lorderel.android.syreren.ui.main.recipe

import com.lorderel.android.data.model.Video
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe

internal val VideoSelector:(Recipe?)->Video? = { recipe ->
    recipe?.video
}
