/*
 * Pairs a rounding integer with a unit string; with no @Json annotations, any keys match the
 * property names.
 */
package com.lorderel.android.syreren.syreren_network.home.response

data class Format(
    val rounding: Int,
    val unit: String
)
