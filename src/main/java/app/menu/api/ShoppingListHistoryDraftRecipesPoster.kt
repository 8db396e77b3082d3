/*
 * Forwards a draft-recipes post for a shopping list id and history id pair to the menu repository,
 * keeping the start, complete, finish and error callbacks in their given order.
 */
package app.menu.api

import com.lorderel.android.syreren.syreren_repository.menu.ApiMenuRepository

class ShoppingListHistoryDraftRecipesPoster(private val menuRepository: ApiMenuRepository) {
    suspend fun postShoppingListHistoriesDraftRecipes(
        shoppingListId: Int,
        historyId: Int,
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onFinish: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        menuRepository.postShoppingListHistoriesDraftRecipes(
            shoppingListId, historyId, onStart, onComplete, onFinish, onError
        )
    }
}
