/*
 * Models a food lookup as either loading or loaded with an optional error message;
 * errorMessageOrNull returns that message only for Success and null while loading.
 */
package app.food.result

import com.lorderel.android.syreren.database.entity.FoodWithNutritions

sealed class FoodResult {
  object Loading : FoodResult()

  data class Success(
    val food: FoodWithNutritions,
    val errorMessage: String? = null
  ) : FoodResult()

  val errorMessageOrNull: String?
    get() = if (this is Success) errorMessage else null
}
