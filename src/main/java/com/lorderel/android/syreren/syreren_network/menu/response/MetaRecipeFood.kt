/*
 * Turns a menu response into one flat list of display rows, each either a recipe or a food item,
 * so callers can handle both alike. The public mapping overloads take a Menu or an
 * AiRecommendedMenu and hand off to a private builder. Each builder puts all recipes before all
 * foods. Rows are ordered by recipe type id through compareTo.
 */
package com.lorderel.android.syreren.syreren_network.menu.response

import com.lorderel.android.data.enums.RecipeOrFood
import com.lorderel.android.data.enums.RecipeType
import com.lorderel.android.data.model.StandardRecipeTag
import com.lorderel.android.syreren.syreren_network.home.response.AiRecommendedMenu
import com.lorderel.android.syreren.syreren_network.home.response.MenuFood
import com.lorderel.android.data.enums.RecipeTagGroupType

/**
 * @param standardRecipeTag null の可能性がある
 */
data class MetaRecipeFood(
    val title: String?,
    val photoUrls: String?,
    val energy: String?,
    val salt: String?,
    val recipeType: RecipeType?,
    val standardRecipeTag: StandardRecipeTag?,
    val recipeOrFood: RecipeOrFood,
    val id: Int,
    val gram: Int?
): Comparable<MetaRecipeFood> {
    companion object {

        /**
         * Builds rows from a regular menu. Recipe rows read title, photo, nutrition and type from
         * the nested recipe, take the first dish-type tag as standardRecipeTag, and leave gram
         * null. Food rows use the gram display name, the fixed Food type, no tag and the food's
         * own gram amount.
         */
        private fun createList(
            menuRecipes: List<MenuRecipe>,
            menuFoods: List<com.lorderel.android.data.model.MenuFood>
        ): List<MetaRecipeFood> {
            val result: MutableList<MetaRecipeFood> = mutableListOf()

            // map is used only for its side effect of adding to result, and input order is kept:
            // two recipes and three foods give five rows, with the recipes at indexes 0 and 1.
            menuRecipes.map {
                result.add(
                    MetaRecipeFood(
                        title = it.recipe.title,
                        photoUrls = it.recipe.photo_urls.m,
                        energy = it.recipe.getNutrition("energy")?.formatedValue,
                        salt = it.recipe.getNutrition("salt")?.formatedValue,
                        recipeType = it.recipe.recipeType,
                        standardRecipeTag = it.recipe.getStandardRecipeTags(RecipeTagGroupType.DISHTYPE)?.get(0),
                        recipeOrFood = RecipeOrFood.RECIPE,
                        id = it.recipe_id,
                        gram = null
                    )
                )
            }

            menuFoods.map {
                result.add(
                    MetaRecipeFood(
                        title = it.display_name_gram,
                        photoUrls = it.food.photoUrls.m,
                        energy = it.getNutrition("energy")?.formatedValue,
                        salt = it.getNutrition("salt")?.formatedValue,
                        recipeType = RecipeType.Food,
                        standardRecipeTag = null,
                        recipeOrFood = RecipeOrFood.FOOD,
                        id = it.food_id,
                        gram = it.gram
                    )
                )
            }

            return result
        }

        /**
         * Builds rows from an AI menu, and a null menu gives an empty list. Energy and salt come
         * from the whole menu's nutrition, not from each item, so every row in one result shows
         * the same two values; every recipe row is typed MainDish.
         */
        private fun createAiList(menu: AiRecommendedMenu?): List<MetaRecipeFood> {
            val menuRecipes: List<com.lorderel.android.syreren.syreren_network.home.response.MenuRecipe>? = menu?.menu_recipes
            val menuFoods: List<MenuFood>? = menu?.menu_foods

            val aiMenu = (menuRecipes ?: emptyList()).map {
                MetaRecipeFood(
                    title = it.title,
                    photoUrls = it.photo_url.m,
                    energy = menu?.getNutrition("energy")?.formatedValue,
                    salt = menu?.getNutrition("salt")?.formatedValue,
                    recipeType = RecipeType.MainDish,
                    standardRecipeTag = null,
                    recipeOrFood = RecipeOrFood.RECIPE,
                    id = it.id,
                    gram = null
                )
            } + (menuFoods ?: emptyList()).map {
                MetaRecipeFood(
                    title = it.display_name_gram,
                    photoUrls = it.photo_url.m,
                    energy = menu?.getNutrition("energy")?.formatedValue,
                    salt = menu?.getNutrition("salt")?.formatedValue,
                    recipeType = RecipeType.Food,
                    standardRecipeTag = null,
                    recipeOrFood = RecipeOrFood.FOOD,
                    id = it.id,
                    gram = it.gram
                )
            }

            return aiMenu
        }

        /**
         * Overload for a regular Menu; a null menu or null lists give an empty result.
         */
        fun mappingMetaRecipeFood(menu: Menu?): List<MetaRecipeFood> {
            val menuRecipes: List<MenuRecipe> = menu?.menu_recipes ?: emptyList()
            val menuFoods: List<com.lorderel.android.data.model.MenuFood> = menu?.menu_foods ?: emptyList()
            return createList(menuRecipes, menuFoods)
        }

        fun mappingMetaRecipeFood(menu: AiRecommendedMenu?): List<MetaRecipeFood> {
            return createAiList(menu)
        }
    }

    fun isFood(): Boolean {
        return this.recipeOrFood == RecipeOrFood.FOOD
    }

    fun isRecipe(): Boolean {
        return this.recipeOrFood == RecipeOrFood.RECIPE
    }

    /**
     * Orders by recipeType id with compareValues, which places null before any value, so a row
     * with no recipeType sorts ahead of all the others.
     */
    override fun compareTo(other: MetaRecipeFood): Int {
        return compareValues(this.recipeType?.id, other.recipeType?.id)
    }
}
