/*
 * Wraps a single SimpleRecipe in the todays_recipe field.
 */
package com.lorderel.android.data.model

data class TodaysRecipe(
    val todays_recipe: SimpleRecipe,
)
