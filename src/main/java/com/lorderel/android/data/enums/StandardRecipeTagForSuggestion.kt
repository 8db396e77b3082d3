/*
 * Maps recipe tag ids to the four baby-food stages, each with a fixed id and Japanese label;
 * isBabyFood checks an id against those four, so 461 returns true and any id outside 460–463
 * returns false.
 */
package com.lorderel.android.data.enums

/**
 * @property id tag id
 */
enum class StandardRecipeTagForSuggestion(val id: Int, val rawValue: String) {
    DIETARY_CONCERN_BABY_FOOD_EARLY(460, "離乳食（初期）"),
    DIETARY_CONCERN_BABY_FOOD_MIDDLE(461, "離乳食（中期）"),
    DIETARY_CONCERN_BABY_FOOD_LAST(462, "離乳食（後期）"),
    DIETARY_CONCERN_BABY_FOOD_WEANED(463, "離乳食（完了期）");

    companion object {
        fun isBabyFood(id: Int): Boolean {
            val babyFoodIds = listOf(
                DIETARY_CONCERN_BABY_FOOD_EARLY.id,
                DIETARY_CONCERN_BABY_FOOD_MIDDLE.id,
                DIETARY_CONCERN_BABY_FOOD_LAST.id,
                DIETARY_CONCERN_BABY_FOOD_WEANED.id
            )
            return id in babyFoodIds
        }
    }
}
