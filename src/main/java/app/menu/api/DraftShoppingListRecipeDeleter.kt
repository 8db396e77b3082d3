/*
 * Deletes one recipe from the draft shopping list through the menu repository, forwarding
 * onComplete before onError, the reverse of its own parameter order.
 */
package app.menu.api

import com.lorderel.android.syreren.syreren_repository.menu.ApiMenuRepository

class DraftShoppingListRecipeDeleter(private val menuRepository: ApiMenuRepository) {
    fun deleteDraftShoppingListRecipe(
        recipeId: Int,
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    ) = menuRepository.deleteDraftShoppingListRecipe(
        recipeId, onStart, onComplete, onError
    )

}
