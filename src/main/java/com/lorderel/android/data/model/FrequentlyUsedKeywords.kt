/*
 * Wraps a list of frequently used keyword strings.
 */
package com.lorderel.android.data.model

data class FrequentlyUsedKeywords(
    val frequently_used_keywords: List<String>
)
