/*
 * Holds one analytics key/value pair with a type label. Each accessor is a bare cast that ignores
 * type and throws ClassCastException when value has another class.
 */
package com.lorderel.android.syreren.syreren_repository.util

data class SyrerenAnalyticsParam(
    val key: String,
    val value: Any,
    val type: SyrerenAnalyticsParamType
) {
    fun toStringValue(): String {
        return value as String
    }

    fun toBooleanValue(): Boolean {
        return value as Boolean
    }

    fun toIntValue(): Int {
        return value as Int
    }
}
