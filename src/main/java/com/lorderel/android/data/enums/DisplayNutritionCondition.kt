/*
 * Maps raw comparison conditions to Japanese suffixes shown with a value; None shows nothing.
 */
package com.lorderel.android.data.enums

enum class DisplayNutritionCondition(val condition: String, val displayCondition: String) {
    None("none", ""),
    GreaterThanOrEqualTo("greater_than_or_equal_to", "以上"),
    LessThan("less_than", "未満"),
    LessThanOrEqualTo("less_than_or_equal_to", "以下"),
    ;

    companion object {
        /**
         * Case-sensitive match; unknown conditions give null rather than None.
         */
        fun find(condition: String): DisplayNutritionCondition? {
            return values().find { it.condition == condition }
        }
    }
}
