/*
 * Pairs a segment name with the title kept for that segment.
 */
package com.lorderel.android.syreren.syreren_network.home.response

data class MenuSegment(
    val segment_name: String,
    val title: String
)
