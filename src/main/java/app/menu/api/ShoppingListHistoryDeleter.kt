/*
 * Deletes one shopping list history entry through the menu repository; callbacks are forwarded as
 * start, finish, complete, error, which differs from the parameter order.
 */
package app.menu.api

import com.lorderel.android.syreren.syreren_repository.menu.ApiMenuRepository

class ShoppingListHistoryDeleter(private val menuRepository: ApiMenuRepository) {
    suspend fun deleteShoppingListHistory(
        historyId: Int,
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (Throwable) -> Unit,
        onFinish: () -> Unit
    ) {
        menuRepository.deleteShoppingListHistory(
            historyId, onStart, onFinish, onComplete, onError
        )
    }
}
