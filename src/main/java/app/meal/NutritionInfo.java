package app.meal;

import com.lorderel.android.data.model.Nutrition;

public interface NutritionInfo {

  Nutrition getNutrition();

  /**
   * Returns the slice style for the given weight in grams.
   */
  SliceStyle scale(float weightGrams);
}
