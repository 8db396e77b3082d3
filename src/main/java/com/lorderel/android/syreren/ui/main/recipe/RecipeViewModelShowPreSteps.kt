/*
 * True only when the recipe exists and has at least one pre-step; a null recipe or null list
 * counts as false.
 */
package com.lorderel.android.syreren.ui.main.recipe

import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe

private val RecipeViewModelShowPreSteps: (recipe: Recipe?) -> Boolean =
        { recipe -> recipe?.pre_steps?.isNotEmpty() == true }
