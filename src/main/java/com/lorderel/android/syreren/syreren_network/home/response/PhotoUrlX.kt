/*
 * Data class carrying one non-null string property, compared by value.
 */
package com.lorderel.android.syreren.syreren_network.home.response

data class PhotoUrlX(
    val m: String
)
