/*
 * Carries what one bookmarked recipe row shows: title, five optional nutrients, diet-concern
 * nutrition, photo data, cooking time and a click callback.
 */
package app.bookmark.state

import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.Nutrition
import com.lorderel.android.data.model.NutritionByDietaryConcern
import com.lorderel.android.data.model.PhotoUrls

/**
 * Any nutrient may be null, and onClickRecipe takes no arguments, so the row's identity must be
 * captured in the lambda.
 */
data class BookmarkedRecipeListItemState(
    val title: String,
    val energy: Nutrition?,
    val salt: Nutrition?,
    val protein: Nutrition?,
    val potassium: Nutrition?,
    val phosphorus: Nutrition?,
    val nutritionByDietaryConcern: NutritionByDietaryConcern,
    val photoUrls: PhotoUrls,
    val geometry: KinuPhotoGeometry,
    val cookingTime: String,
    val onClickRecipe: () -> Unit
)
