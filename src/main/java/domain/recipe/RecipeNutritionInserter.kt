/*
 * Converts a network recipe's nutrition list into database entities tagged with the recipe id,
 * then passes them with the lifecycle callbacks to the repository for insertion.
 */
package domain.recipe

import com.lorderel.android.syreren.database.entity.RecipeNutrition
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import com.lorderel.android.syreren.syreren_repository.recipe.RecipeRepository

class RecipeNutritionInserter(private val repository: RecipeRepository) {
    /**
     * Produces one entity per nutrition, in order; an empty nutrition list yields an empty list,
     * which is still passed to the repository.
     */
    private fun toRecipeNutritions(recipe: Recipe): List<RecipeNutrition> {
        return recipe.nutritions.map { nutrition ->
            RecipeNutrition(
                recipeId = recipe.id,
                name = nutrition.name,
                nameLabel = nutrition.name_label,
                value = nutrition.value,
                nutritionFormat = nutrition.format,
                formatValue = nutrition.formatedValue,
            )
        }
    }

    suspend fun insertRecipeNutritions(
        recipe: Recipe,
        onStart: () -> Unit,
        onError: (e: Throwable) -> Unit,
        onComplete: () -> Unit,
    ) {
        val recipeNutritions = toRecipeNutritions(recipe)
        repository.insertRecipeNutritions(recipeNutritions, onStart, onError, onComplete)
    }
}
