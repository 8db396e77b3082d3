/*
 * Raw gender strings with Japanese titles.
 */
package com.lorderel.android.data.enums

enum class Gender(val value: String, val title: String) {
    Male("male", "男性"),
    Female("female", "女性"),
    ;

    companion object {
        /**
         * Falls back to Male when nothing matches, including null.
         */
        fun fromValue(value: String?): Gender =
            fromValueOrNull(value) ?: Male

        /**
         * Lowercases input before matching, so "FEMALE" gives Female; null gives null.
         */
        fun fromValueOrNull(value: String?): Gender? =
            values().find { it.value == value?.lowercase() }
    }
}
