/*
 * Maps raw gender keys to values; male_and_female has priority 1, the others 0.
 */
package com.lorderel.android.data.enums

enum class ConcernGender(val rawValue: String, val priority: Int) {
    Female("female", 0),
    Male("male", 0),
    MaleAndFemale("male_and_female", 1);

    companion object {
        /**
         * Matches case-sensitively; unknown keys give null.
         */
        fun fromKey(key: String): ConcernGender? {
            return values().find { it.rawValue == key }
        }
    }
}
