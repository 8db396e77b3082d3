package app.mapper

import com.lorderel.android.data.enums.tabering.evvevan.EvvevanDishType
import com.lorderel.android.data.model.EvvevanDish
import com.lorderel.android.syreren.database.entity.Food

/**
 * The local Food row a draft keeps for a recorded food dish; null for a dish that holds no food
 * (a recipe or a store menu, or one without a food id). The dish carries no nutrition id, kind or
 * unit of its own: the food id, the dish type and no unit stand in for them.
 */
fun EvvevanDish.toFood(): Food? {
    if (dishType == EvvevanDishType.RECIPE || dishType == EvvevanDishType.TELLETIA_MENU) return null
    val foodId = userWeightedFoodDetails?.food_id ?: dishId ?: return null
    return Food(
        foodId = foodId,
        displayName = title ?: "",
        foodNutritionId = foodId,
        gram = userWeightedFoodDetails?.gram ?: 0,
        kind = dishType?.value ?: "",
        photoUrl = photoUrls?.map?.entries?.firstOrNull()?.value,
        title = title ?: "",
        unit = null,
    )
}
