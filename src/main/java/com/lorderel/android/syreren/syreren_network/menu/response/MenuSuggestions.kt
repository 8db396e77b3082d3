/*
 * Wraps the suggestions object under a single suggestions field.
 */
package com.lorderel.android.syreren.syreren_network.menu.response

data class MenuSuggestions(
    val suggestions: Suggestions
)
