/*
 * Holds a label and a string value; the empty companion accepts extensions.
 */
package com.lorderel.android.syreren.home.new_home.menu_recommendation.bottomsheet.ai_settings

data class LabelValuePair(
    val label: String,
    val value: String,
) {
    companion object
}
