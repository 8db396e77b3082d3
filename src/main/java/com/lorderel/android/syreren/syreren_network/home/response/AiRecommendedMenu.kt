/*
 * Models one recommended menu and derives its display title and nutrition lookups from the raw
 * recipe, food and nutrition lists.
 */
package com.lorderel.android.syreren.syreren_network.home.response

import com.lorderel.android.data.enums.NutrientType

data class AiRecommendedMenu(
    val id: Int,
    val menu_foods: List<MenuFood>,
    val menu_recipes: List<MenuRecipe>,
    val nutritions: List<Nutrition>,
    val recommended_message: String,
) {
    val count: Int
        get() = menu_recipes.size + menu_foods.size

    private val isShowCount: Boolean
        get() = count > 1

    /**
     * This is read once at construction, so a menu with no recipes fails to build.
     */
    private val displayTitle: String = menu_recipes[0].title

    /**
     * With two recipes and one food, count is 3, which gives the first recipe title followed by
     * 他2品.
     */
    fun titleAndCount(): String =
        if (isShowCount) "$displayTitle 他${count - 1}品" else displayTitle


    /**
     * Throws when no entry matches the name, or when any of the entry's four fields is null.
     */
    fun getNutrition(name: String): com.lorderel.android.data.model.Nutrition = nutritions.find {
        it.name == name
    }!!.let { com.lorderel.android.data.model.Nutrition(it.name!!, it.name_label!!, it.value!!, it.format!!) }


    /**
     * A missing energy or salt entry shows up as the text null in this string.
     */
    val calAndSalt: String
        get() = "${findNutritionOrNull(NutrientType.ENERGY)?.valueWithUnit} ${findNutritionOrNull(NutrientType.SALT)?.formatedLabel}"

    private fun findNutritionOrNull(nutrition: NutrientType): com.lorderel.android.data.model.Nutrition? =
        nutritions.find { it.name == nutrition.key }?.let {
            com.lorderel.android.data.model.Nutrition(it.name, it.name_label, it.value, it.format)
        }

    fun getNutrition(nutrition: NutrientType): com.lorderel.android.data.model.Nutrition = findNutritionOrNull(nutrition)!!
}
