/*
 * Describes a food portion with its gram amount and nutrient list, plus lookups that match
 * nutrients by NutrientType key.
 */
package com.lorderel.android.data.model

import com.lorderel.android.data.enums.NutrientType

data class WeightedFood(
    val created_at: String?,
    val display_name: String,
    val food_nutrition_id: Int,
    val gram: Int,
    val id: Int,
    val kind: String,
    val nutritions: List<Nutrition>,
    val photo_saved_at: String,
    val photo_urls: PhotoUrls,
    val published_at: String,
    val title: String,
    val unit: String,
    val updated_at: String
) : KinuPhotoGeometryParameterBuildable {
  /**
   * Compares Nutrition.name with the enum key and returns the first match, or null if there is
   * none.
   */
  fun getNutrition(nutriton: NutrientType): Nutrition? = nutritions.firstOrNull { it.name == nutriton.key }
  fun getNutritions(nutritionKeys: List<NutrientType>): List<Nutrition> = nutritions.filter { nutrition ->
    nutritionKeys.any { it.key == nutrition.name }
  }

  /**
   * For example, display_name "Rice", unit "bowl" and gram 150 give "Rice bowl 150g".
   */
  fun getDisplayTitle(): String = String.format("%s %s %dg", display_name, unit, gram)
}
