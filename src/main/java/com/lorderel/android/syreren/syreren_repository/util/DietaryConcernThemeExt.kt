/*
 * Maps network response objects to database entity objects. A dietary-concern theme becomes a
 * DietaryConcernTheme, and a recipe becomes a DietaryConcernThemeRecipe that records its theme's
 * id. Neither function reads or writes the database.
 */
package com.lorderel.android.syreren.syreren_repository.util

import com.lorderel.android.syreren.database.entity.DietaryConcernTheme
import com.lorderel.android.syreren.database.entity.DietaryConcernThemeRecipe
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import com.lorderel.android.data.enums.NutrientType

/**
 * A null description is stored as an empty string. The thumbnail takes the first photo-map entry
 * and the header the last one; each is null when its map has no entries.
 */
fun com.lorderel.android.syreren.syreren_network.home.response.DietaryConcernTheme.toLocalEntityTable(): DietaryConcernTheme =
    DietaryConcernTheme(
        themeId = id,
        title = title,
        subTitle = subTitle,
        description = description ?: "",
        thumbnailPhotoUrls = thumbnailPhotoUrls?.map?.entries?.firstOrNull()?.value,
        headerPhotoUrls = headerPhotoUrls.map.entries.lastOrNull()?.value
    )

/**
 * themeId is stored as dietaryConcernThemeId. Each nutrient column is null when getNutrition
 * returns nothing for that NutrientType.
 */
fun Recipe.toRecipeLocalEntityTable(themeId: Int) =
    DietaryConcernThemeRecipe(
        dietaryConcernThemeId = themeId,
        recipe_id = id,
        title = title,
        photoUrl = photo_urls.map.entries.firstOrNull()?.value,
        energy = getNutrition(NutrientType.ENERGY)?.formatedValue,
        salt = getNutrition(NutrientType.SALT)?.formatedValue,
        protein = getNutrition(NutrientType.PROTEIN)?.formatedValue,
        potassium = getNutrition(NutrientType.POTASSIUM)?.formatedValue,
        phosphorus = getNutrition(NutrientType.PHOSPHORUS)?.formatedValue,
        ingredients = ingredientsText
    )
