/*
 * Holds a list of suggestion strings read from the suggestion key.
 */
package com.lorderel.android.data.model

data class AutoComplete(
    val suggestion: List<String>
)
