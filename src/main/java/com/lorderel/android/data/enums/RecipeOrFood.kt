package com.lorderel.android.data.enums

/**
 * レシピまたは単品食品を区別する列挙型。
 *
 * @property rawValue 対応する数値。
 */
enum class RecipeOrFood(val rawValue: Int) {
    /**
     * rawValue is a numeric code, not the ordinal: RECIPE is 1.
     */
    RECIPE(1),
    FOOD(2)
}
