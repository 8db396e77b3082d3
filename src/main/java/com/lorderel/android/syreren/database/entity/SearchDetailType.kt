/*
 * Lists the search detail categories, each paired with the string that SearchDetail.type stores.
 */
package com.lorderel.android.syreren.database.entity

enum class SearchDetailType(val rawName: String) {
    SYMPTOM("symptom"),
    PHYSICAL("physical"),
    NUTRITION("nutrition"),
    ALLERGEN("allergen"),
    MEALTIMING("mealTiming"),
    MEALCATEGORY("mealcategory"),
    MEALFEELING("mealFEELING"),
    COOKINGMETHOD("cookingmethod");

    companion object {
        fun fromKey(key: String): SearchDetailType? {
            // Compares the key to rawName exactly, so case matters, and returns null when nothing
            // matches.
            return values().find { key == it.rawName }
        }
    }
}
