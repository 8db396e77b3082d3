package mapper

import com.lorderel.android.data.enums.tabering.evvevan.EvvevanDishType
import com.lorderel.android.data.model.EvvevanDish
import com.lorderel.android.syreren.database.entity.Recipe

/**
 * The local Recipe row a draft keeps for a recorded recipe dish; null for any other dish or one
 * without a recipe id. The dish carries no ingredients or nutrients, so those stay empty.
 */
fun EvvevanDish.toRecipe(): Recipe? {
    if (dishType != EvvevanDishType.RECIPE) return null
    val recipeId = dishId ?: return null
    return Recipe(
        recipeId = recipeId,
        title = title ?: "",
        ingredients = null,
        energy = null,
        salt = null,
        protein = null,
        potassium = null,
        phosphorus = null,
        photoUrl = photoUrls?.map?.entries?.firstOrNull()?.value,
    )
}
