/*
 * Wraps one recipe index, and the snake_case property name doubles as its JSON key.
 */
package com.lorderel.android.data.model

data class BasicRecipeIndexResponse(val basic_recipe_index: BasicRecipeIndex)
