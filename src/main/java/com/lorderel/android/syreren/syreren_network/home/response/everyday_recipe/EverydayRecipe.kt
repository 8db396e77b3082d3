/*
 * One everyday entry wrapping a Recipe, with created_at, updated_at and published_on kept as
 * non-null raw strings.
 */
package com.lorderel.android.syreren.syreren_network.home.response.everyday_recipe

import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe

data class EverydayRecipe(
    val created_at: String,
    val id: Int,
    val published_on: String,
    val recipe: Recipe,
    val updated_at: String
)
