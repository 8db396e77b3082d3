/*
 * Yields View.VISIBLE only for a recipe with a non-empty pre_steps list; a null recipe or null
 * list yields View.GONE.
 */
package com.lorderel.android.syreren.ui.main.recipe

import android.view.View
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe

internal val PreStepCookingTimeVisibility:(Recipe?)->Int = { recipe ->
    if(recipe?.pre_steps?.isNotEmpty() ?: false) View.VISIBLE else View.GONE
}
