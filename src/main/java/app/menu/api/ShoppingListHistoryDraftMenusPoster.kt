/*
 * Forwards a draft-menus post for a shopping list id and history id pair to the menu repository,
 * keeping the start, complete, finish and error callbacks in their given order.
 */
package app.menu.api

import com.lorderel.android.syreren.syreren_repository.menu.ApiMenuRepository

class ShoppingListHistoryDraftMenusPoster(private val menuRepository: ApiMenuRepository) {
    suspend fun postShoppingListHistoriesDraftMenus(
        shoppingListId: Int,
        historyId: Int,
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onFinish: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        menuRepository.postShoppingListHistoriesDraftMenus(
            shoppingListId, historyId, onStart, onComplete, onFinish, onError
        )
    }
}
