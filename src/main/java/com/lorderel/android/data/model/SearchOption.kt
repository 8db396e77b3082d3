/*
 * Holds the name of the current tab as a single string.
 */
package com.lorderel.android.data.model

data class SearchOption(val current_tab: String)
