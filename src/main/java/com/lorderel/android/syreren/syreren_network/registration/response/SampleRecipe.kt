/*
 * Pairs a Recipe with a title and subtitle; without Json annotations, JSON keys must match the
 * property names.
 */
package com.lorderel.android.syreren.syreren_network.registration.response

import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe

data class SampleRecipe (
    val recipe: Recipe,
    val title: String,
    val subtitle: String
)
