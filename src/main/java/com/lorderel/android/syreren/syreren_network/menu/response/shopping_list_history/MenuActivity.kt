/*
 * Holds three integer counts: eaters, meal records and references.
 */
package com.lorderel.android.syreren.syreren_network.menu.response.shopping_list_history

data class MenuActivity(
    val eaters_count: Int,
    val meal_record_count: Int,
    val reference_count: Int
)
