/*
 * Wraps a list of MenuSegment values held in the menu_segments field.
 */
package com.lorderel.android.syreren.syreren_network.home.response

data class MenuSegmentsResponse(
    val menu_segments: List<MenuSegment>
)
