/*
 * Models a menu from a JSON response and derives display data from its recipes and foods. A main
 * recipe is chosen by dish type and energy, and the other recipes and foods are placed after it.
 * Titles, type labels and photo URL lists are built from those orderings. Every derived property
 * is a getter, so it is recomputed on each access and follows the current lists.
 */
package com.lorderel.android.syreren.syreren_network.menu.response

import com.lorderel.android.data.data.ConditionRecipeType
import com.lorderel.android.data.enums.RecipeType
import com.lorderel.android.data.model.MenuFood
import com.lorderel.android.data.model.MenuManagedAs
import com.lorderel.android.data.model.Nutrition
import com.lorderel.android.data.model.NutritionalInformationProvider
import com.lorderel.android.data.model.PhotoUrls
import com.squareup.moshi.Json
import com.lorderel.android.data.enums.NutrientType

/**
 * Moshi maps snake_case property names straight to JSON keys, and only the two annotated fields
 * are renamed.
 */
data class Menu(
    val created_at: String?,
    val fixed_at: String?,
    val id: Int,
    val is_reached_dish_count_limit: Boolean?,
    val managed_as: MenuManagedAs?,
    val menu_foods: List<MenuFood>,
    val menu_recipes: List<MenuRecipe>,
    val note: String?,
    val nutrition_cache_id: Int?,
    override val nutritions: List<Nutrition>,
    val state: String?,
    val title: String?,
    val updated_at: String?,
    val user_id: Int?,
    @Json(name = "recommended_message")
    val recommendedMessage: String?,
    @Json(name = "simplicity_score")
    val simplicityScore: Float?,
) : NutritionalInformationProvider {
    private val firstFood get() = menu_foods.firstOrNull()
    /**
     * Drops every food that shares the first food's food id, so a repeat of the first food appears
     * nowhere in menuFoods.
     */
    private val otherFoods get() = menu_foods.filter { it.food.id != firstFood?.food?.id }
    val menuFoods get() = listOfNotNull(firstFood).plus(otherFoods).filterNotNull()
    /**
     * sortedBy puts null energies first, so after reversing, the highest non-null energy wins. A
     * recipe without energy is picked only when no other recipe of that type exists.
     */
    private val mainDish get() = menu_recipes.filter { it.recipe.recipeType == RecipeType.MainDish }.sortedBy { it.recipe.getNutrition("energy")?.value }.reversed().firstOrNull()
    private val carbohydrateDish get() = menu_recipes.filter { it.recipe.recipeType == RecipeType.CarbohydrateDish }.sortedBy { it.recipe.getNutrition("energy")?.value }.reversed().firstOrNull()
    private val carbohydrateMainDish get() = menu_recipes.filter { it.recipe.recipeType == RecipeType.CarbohydrateMainDish }.sortedBy { it.recipe.getNutrition("energy")?.value }.reversed().firstOrNull()
    private val energyMaxFood get() = menu_foods.sortedBy { it.getNutrition("energy")?.value }.reversed().firstOrNull()
    private val energyMaxRecipe get() = menu_recipes.sortedBy { it.recipe.getNutrition("energy")?.value }.reversed().firstOrNull()
    private val energyMaxRecipeTitle get() = energyMaxRecipe?.recipe?.title
    /**
     * Compares the top food's energy (0 when absent) with the top recipe's energy, and the recipe
     * title wins ties. For example, food 300 against recipe 300 gives the recipe title. Food 350
     * against recipe 300 gives the food's displayName, or its title if there is none.
     */
    private val energyMaxTitle get() = (energyMaxFood?.getNutrition("energy")?.value ?: 0f).let { if (energyMaxRecipe != null && it <= (energyMaxRecipe?.recipe?.getNutrition("energy")?.value ?: 0f)) energyMaxRecipe?.recipe?.title else energyMaxFood?.food?.displayName ?: energyMaxFood?.food?.title }
    val count get() = menu_recipes.size + menu_foods.size
    /**
     * With two recipes and one food, count is 3, which gives "title 他2品". A single item shows only
     * the title.
     */
    fun titleAndCount() = if (isShowCount) "$displayTitle 他${count - 1}品" else "$displayTitle"
    val displayTitle get() = mainRecipe?.recipe?.title ?: energyMaxTitle ?: ""

    // Names that occur more than once get a running number appended
    val foodTypeNames
        get() =
            menuFoods.let { foods ->
                foods.groupingBy {
                    ConditionRecipeType.getByKind(it.food.kind)?.title ?: ""
                }.eachCount().toList()
                    .let { counts ->
                        foods.fold(mutableListOf<Triple<String, Int, Boolean>>()) { acc, food ->
                            val title = ConditionRecipeType.getByKind(food.food.kind)?.title ?: ""
                            // Each entry holds the title, its occurrence number so far, and
                            // whether the title repeats overall. Titles A, B, A become A1, B, A2.
                            // Kinds with no match all share the empty title.
                            acc.add(Triple(title, acc.count { it.first == title } + 1, (counts.find { it.first == title }?.second ?: 0) > 1))
                            acc
                        }.map {
                            if (it.third) "${it.first}${it.second}" else it.first
                        }
                    }
            }

    /**
     * Priority goes by dish type, taking the highest-energy recipe within each type. When none of
     * the three types is present, the highest-energy recipe of any type is used.
     */
    val mainRecipe get() = mainDish ?: carbohydrateMainDish ?: carbohydrateDish ?: energyMaxRecipe
    /**
     * Filters by recipe id, so a second entry with the main recipe's id is removed as well.
     */
    val otherRecipes get() = menu_recipes.filter { it.recipe.id != mainRecipe?.recipe?.id }
    val orderMenuRecipes get() = listOfNotNull(mainRecipe).plus(otherRecipes).filterNotNull()

    // Names that occur more than once get a running number appended
    val recipeTypeNames
        get() = orderMenuRecipes.let { recipes ->
            recipes.groupingBy {
                it.recipe.recipeType?.displayName ?: ""
            }.eachCount().toList()
                .let { counts ->
                    recipes.fold(mutableListOf<Triple<String, Int, Boolean>>()) { acc, recipe ->
                        val title = recipe.recipe.recipeType?.displayName ?: ""
                        acc.add(Triple(title, acc.count { it.first == title } + 1, (counts.find { it.first == title }?.second ?: 0) > 1))
                        acc
                    }.map {
                        if (it.third) "${it.first}${it.second}" else it.first
                    }
                }
        }

    // menusAPIのrecipe_photo_urlsはnullable
    val recipesAndFoodsPhotoUrls get() = listOf(mainRecipe?.recipe?.photo_urls, firstFood?.food?.photoUrls).plus(otherRecipes.map { it.recipe.photo_urls }).plus(otherFoods.map { it.food.photoUrls }).filterNotNull()

    fun specificFood(foodIds: List<Int>): MenuFood? {
        // Returns the first menu food, in list order, whose food_id is in foodIds, or null when
        // nothing matches or either list is empty.
        return menu_foods.find { foodIds.contains(it.food_id) }
    }

    // menusAPIのrecipe_photo_urlsはnullable
    fun orderRecipesAndFoodsPhotoUrlsSpecificFood(foodIds: List<Int>): List<PhotoUrls> {
        val specificMenuFood = specificFood(foodIds)
        // The matched food comes second, after the main recipe. The remaining foods follow, with
        // every entry of the same food id removed.
        return listOf(mainRecipe?.recipe?.photo_urls, specificMenuFood?.food?.photoUrls).plus(otherRecipes.map { it.recipe.photo_urls }).plus(menu_foods.filter { it.food.id != specificMenuFood?.food?.id }.map { it.food.photoUrls }).filterNotNull()
    }

    /**
     * Throws NoSuchElementException when no nutrition has that name, instead of returning null.
     */
    fun getNutrition(name: String) = nutritions.first { it.name == name }

    val calAndSalt get() = "${getNutrition(NutrientType.ENERGY)?.valueWithUnit} ${getNutrition(NutrientType.SALT)?.formatedLabel}"
    val isShowCount get() = count > 1
    /**
     * Unlike mainRecipe, this takes the first recipe of each type in list order and ignores
     * energy. If none of the three types is present, it falls back to the first recipe.
     */
    val mainMenuRecipe get() = menu_recipes.find { it.recipe.recipeType == RecipeType.MainDish } ?: menu_recipes.find { it.recipe.recipeType == RecipeType.CarbohydrateMainDish } ?: menu_recipes.find { it.recipe.recipeType == RecipeType.CarbohydrateDish } ?: menu_recipes.firstOrNull()
    val otherRecipeOrMenuFoods get() = listOfNotNull(firstFood).plus(otherRecipes).plus(otherFoods).filterNotNull()
    val recipes
        get() = menu_recipes.map {
            it.recipe
        }
    /**
     * Same order as recipesAndFoodsPhotoUrls but without the main recipe's photos, and null URL
     * sets are dropped.
     */
    val otherRecipeOrMenuFoodsPhotoUrls get() = listOf(firstFood?.food?.photoUrls).plus(otherRecipes.map { it.recipe.photo_urls }).plus(otherFoods.map { it.food.photoUrls }).filterNotNull()
    val hasLeastOneRecipe get() = menu_recipes.isNotEmpty()
}
