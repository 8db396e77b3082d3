package app.meal

import com.lorderel.android.data.model.Nutrition

interface NutritionInfo {

  val nutrition: Nutrition

  /**
   * Returns the slice style for the given weight in grams.
   */
  fun scale(weightGrams: Float): SliceStyle
}
