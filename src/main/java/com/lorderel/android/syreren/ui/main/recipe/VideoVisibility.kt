/*
 * Gives View.VISIBLE exactly when VideoSelector would return a non-null video for the same recipe.
 */
package com.lorderel.android.syreren.ui.main.recipe

import android.view.View
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe

internal val VideoVisibility:(Recipe?)->Int = { recipe ->
    if(recipe?.video!=null) View.VISIBLE else View.GONE
}
