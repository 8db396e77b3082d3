/*
 * Pairs two plain strings, head and body, with no JSON name annotations.
 */
package com.lorderel.android.syreren.syreren_network.registration.response

data class NutritionPoint(
    val head: String,
    val body: String
)
