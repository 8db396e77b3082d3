/*
 * Parses a weight string into WeightValue, and any unparsable text becomes 0.
 */
package com.lorderel.android.data.model

fun String.toWeight() = WeightValue(toFloatOrNull() ?: 0f)
