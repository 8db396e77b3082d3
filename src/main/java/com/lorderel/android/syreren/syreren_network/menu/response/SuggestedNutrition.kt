package com.lorderel.android.syreren.syreren_network.menu.response

/**
 *  nutrition
 * @param name nutrition名
 * @param label nutrition表示
 */
data class SuggestedNutrition (
    val name: String,
    val label: String
)
