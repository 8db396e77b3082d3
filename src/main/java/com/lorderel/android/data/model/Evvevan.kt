/*
 * Parses a meal record from JSON with Moshi and works out its display data once, at construction.
 * It builds an ordered dish list, then takes the title, the photo URLs and the count of other
 * dishes from that list. It also builds an energy and salt subtitle and maps the start time onto a
 * 24-hour circle. The timing helpers only compare the timing enum.
 */
package com.lorderel.android.data.model

import com.lorderel.android.data.enums.RecipeType
import com.lorderel.android.data.enums.tabering.evvevan.EvveVanTiming
import com.lorderel.android.data.enums.tabering.evvevan.EvvevanDishType
import com.squareup.moshi.Json
import com.lorderel.android.data.enums.NutrientType
import java.time.ZonedDateTime
import java.time.temporal.ChronoUnit

data class Evvevan(
    @Json(name = "id") val id: Int,
    @Json(name = "user_id") val userId: Int,
    @Json(name = "had_on") val hadOn: String,
    @Json(name = "fixed_at") val fixedAt: String?,
    @Json(name = "started_having_at") val startedHavingAt: String?,
    @Json(name = "ended_having_at") val endedHavingAt: String?,
    @Json(name = "timing") val timing: EvveVanTiming,
    @Json(name = "skipped") val skipped: Boolean,
    @Json(name = "nutritions") val nutritions: List<Nutrition>,
    @Json(name = "other_nutritions") val otherNutritions: List<Nutrition>,
    @Json(name = "total_nutritions") val totalNutritions: List<Nutrition>,
    @Json(name = "memo") val memo: String?,
    @Json(name = "evvevan_dishes") val evvevanDishes: List<EvvevanDish>,
) {
    private val mainDish = evvevanDishes.firstOrNull { it.recipeDishTypeKey == RecipeType.MainDish.key }
    private val carbohydrateMainDish = evvevanDishes.firstOrNull { it.recipeDishTypeKey == RecipeType.CarbohydrateMainDish.key }
    private val carbohydrateDish = evvevanDishes.firstOrNull { it.recipeDishTypeKey == RecipeType.CarbohydrateDish.key }

    /**
     * Fallback order is main dish, then carbohydrate main dish, then carbohydrate dish, then the
     * first dish with any recipe type key; the result is null if none matches.
     */
    private val mainRecipe = mainDish ?: carbohydrateMainDish ?: carbohydrateDish ?: evvevanDishes.firstOrNull { it.recipeDishTypeKey != null }
    private val otherRecipes = evvevanDishes.filter { it.dishType == EvvevanDishType.RECIPE && it.id != mainRecipe?.id }

    private val mainDishWithoutRecipe = evvevanDishes.filter { it.dishType != EvvevanDishType.RECIPE }.firstOrNull()
    private val otherDishesWithoutRecipe = evvevanDishes.filter { it.dishType != EvvevanDishType.RECIPE && it.id != mainDishWithoutRecipe?.id }

    /**
     * Order is main recipe, first non-recipe dish, other recipe dishes, then other non-recipe
     * dishes; missing main entries are dropped as nulls.
     */
    private val orderedDishes = listOf(mainRecipe, mainDishWithoutRecipe).plus(otherRecipes).plus(otherDishesWithoutRecipe).filterNotNull()
    private val photoUrlsList = orderedDishes.map { it.photoUrls }.filterNotNull()

    private val mainTitle = orderedDishes.firstNotNullOfOrNull { it.title }

    /**
     * Takes the energy entry in nutritions and combines it with the matching otherNutritions
     * entry, which may be null; with no entry in nutritions the total is null.
     */
    private val totalEnergy = nutritions.firstOrNull { it.name == NutrientType.ENERGY.key }?.plus(otherNutritions.firstOrNull { it.name == NutrientType.ENERGY.key })

    private val totalSalt = nutritions.firstOrNull { it.name == NutrientType.SALT.key }?.plus(otherNutritions.firstOrNull { it.name == NutrientType.SALT.key })

    /**
     * A null total contributes an empty part, so with neither total the subtitle is a single
     * space.
     */
    val subTitle = "${totalEnergy?.valueWithUnit ?: ""} ${totalSalt?.formatedLabel ?: ""}"

    val hasMemo = !memo.isNullOrBlank()

    fun isBreakfast(): Boolean {
        return timing == EvveVanTiming.Breakfast
    }

    fun isLunch(): Boolean {
        return timing == EvveVanTiming.Lunch
    }

    fun isDinner(): Boolean {
        return timing == EvveVanTiming.Dinner
    }

    fun isSnack(): Boolean {
        return timing == EvveVanTiming.Snack
    }

    /**
     * The value is parsed again on every read; ZonedDateTime.parse needs an ISO zoned timestamp
     * and throws otherwise.
     */
    private val targetAt: ZonedDateTime? get() = startedHavingAt?.let { ZonedDateTime.parse(it) }

    // Minutes since midnight mapped onto a full 360 degree day circle
    fun getAngleInDegrees(): Double {
        // Midnight is taken in the timestamp's own zone; 06:00 gives 360 minutes × 0.25 = 90
        // degrees, and a missing start time gives 0.0.
        return targetAt?.let {
            val start = it.truncatedTo(ChronoUnit.DAYS)
            ChronoUnit.MINUTES.between(start, targetAt) * (360 / 1440.0)
        } ?: 0.0
    }

    fun getAngleInRadians(): Double {
        return Math.toRadians(getAngleInDegrees())
    }

    fun getPhotoUrlsList() = photoUrlsList

    fun getTitle(): String {
        // Uses the first non-null dish title; with 3 dishes titled first "Rice" the result is
        // "Rice 他2品", and a null or blank title gives "".
        return if (mainTitle.isNullOrBlank()) "" else "$mainTitle${if (orderedDishes.size > 1) " 他${orderedDishes.size - 1}品" else ""}"
    }
}
