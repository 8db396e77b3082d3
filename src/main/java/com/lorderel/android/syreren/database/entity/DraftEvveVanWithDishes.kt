/*
 * Loads a DraftEvveVan together with seven kinds of child rows as one Room result, then derives
 * flags and filtered lists from them. Each derived property is recomputed on every access from the
 * loaded lists. Filtering on evvevanDishId splits posted items from unposted ones. Emptiness
 * checks decide whether the draft has dishes or counts as a recordable snack. Nothing is written
 * back.
 */
package com.lorderel.android.syreren.database.entity

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Room fills each list with rows whose draftEvvevanId equals the draft's id. A draft with no
 * rows gets empty lists.
 */
data class DraftEvveVanWithDishes(
    @Embedded
    val draftEvveVan: DraftEvveVan,

    @Relation(
        parentColumn = "id",
        entityColumn = "draftEvvevanId"
    )
    val draftEvveVanRecipes: List<DraftEvveVanRecipe>,

    @Relation(
        parentColumn = "id",
        entityColumn = "draftEvvevanId"
    )
    val draftEvveVanFoods: List<DraftEvveVanFood>,

    @Relation(
        parentColumn = "id",
        entityColumn = "draftEvvevanId"
    )
    val draftEvveVanUserMemoMeals: List<DraftEvveVanUserMemoMeal>,

    @Relation(
        parentColumn = "id",
        entityColumn = "draftEvvevanId"
    )
    val draftEvveVanNutritions: List<DraftEvveVanNutrition>,

    @Relation(
        parentColumn = "id",
        entityColumn = "draftEvvevanId"
    )
    val draftEvveVanOtherNutritions: List<DraftEvveVanOtherNutrition>,

    @Relation(
        parentColumn = "id",
        entityColumn = "draftEvvevanId"
    )
    val draftEvveVanTotalNutritions: List<DraftEvveVanTotalNutrition>,

    @Relation(
        parentColumn = "id",
        entityColumn = "draftEvvevanId"
    )
    val draftEvveVanUserTelletiaMenus: List<DraftEvveVanUserTelletiaMenu>,
) {
    /**
     * Only recipes, foods, memo meals and Telletia menus count, so a draft holding nothing but
     * nutrition rows returns false.
     */
    val hasDishes: Boolean
        get() = draftEvveVanRecipes.isNotEmpty() || draftEvveVanFoods.isNotEmpty() || draftEvveVanUserMemoMeals.isNotEmpty() || draftEvveVanUserTelletiaMenus.isNotEmpty()

    /**
     * A null evvevanDishId marks an item that has not been posted yet.
     */
    val unpostEvveVanRecipes: List<DraftEvveVanRecipe>
        get() = draftEvveVanRecipes.filter { it.evvevanDishId == null }

    val unpostEvveVanFoods: List<DraftEvveVanFood>
        get() = draftEvveVanFoods.filter { it.evvevanDishId == null }

    val unpostEvveVanUserMemoMeal: List<DraftEvveVanUserMemoMeal>
        get() = draftEvveVanUserMemoMeals.filter { it.evvevanDishId == null }

    /**
     * This is the complement of unpostEvveVanUserMemoMeal, so the two lists together cover every
     * memo meal.
     */
    val postedEvveVanUserMemoMeal: List<DraftEvveVanUserMemoMeal>
        get() = draftEvveVanUserMemoMeals.filter { it.evvevanDishId != null }

    /**
     * Uses the same null-evvevanDishId test as the other unposted lists.
     */
    val unpostEvveVanUserTelletiaMenu: List<DraftEvveVanUserTelletiaMenu>
        get() = draftEvveVanUserTelletiaMenus.filter { it.evvevanDishId == null }

    val recordableSnack: Boolean
        get() {
            // A snack is recordable when skipped is false or null, or when it is skipped but holds
            // at least one dish. For example, skipped=true with one food gives true, while
            // skipped=true with no dishes gives false. A draft that is not a snack always gives
            // false.
            return draftEvveVan.isSnack && (draftEvveVan.skipped != true ||
                (draftEvveVanRecipes.isNotEmpty()
                    || draftEvveVanFoods.isNotEmpty()
                    || draftEvveVanUserMemoMeals.isNotEmpty()
                    || draftEvveVanUserTelletiaMenus.isNotEmpty()))
        }
}
