/*
 * One food entry in a menu, with nutrition lookups that tolerate a missing list.
 */
package com.lorderel.android.data.model

data class MenuFood(
    val created_at: String?,
    val food: Food,
    val food_id: Int,
    val food_weight: FoodWeight,
    val gram: Int,
    val id: Int?,
    val menu_id: Int,
    val nutritions: List<Nutrition>?,
    val position: Int,
    val unit: String?,
    val updated_at: String
) {
    val display_name_gram: String
        get() = "${food.displayName}（${gram}g）"

    fun getNutrition(name: String): Nutrition? {
        // Returns the first match by name, or null if nutritions is null.
        return nutritions?.find { it.name == name }
    }

    fun getNutritions(name: List<String>): List<Nutrition> {
        // Keeps list order; a null nutritions yields an empty list.
        return nutritions?.filter { name.contains(it.name) } ?: listOf()
    }
}
