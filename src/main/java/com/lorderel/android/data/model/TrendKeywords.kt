/*
 * Wraps a single list of keyword strings under the property trend_keywords.
 */
package com.lorderel.android.data.model

data class TrendKeywords(
    val trend_keywords: List<String>
)
