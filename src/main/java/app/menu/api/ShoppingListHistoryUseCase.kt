/*
 * Returns the repository's flow of nullable history items after passing it the id and checked
 * flag, with onStart, onComplete and onError forwarded unchanged. The function itself does not
 * suspend.
 */
package app.menu.api

import com.lorderel.android.syreren.syreren_repository.menu.ApiMenuRepository
import com.lorderel.android.syreren.syreren_network.menu.response.shopping_list_history.ShoppingListHistoryItemResponse
import kotlinx.coroutines.flow.Flow

class ShoppingListHistoryUseCase(
    private val menuRepository: ApiMenuRepository) {

    fun loadShoppingListHistory(
        id: Int,
        checked: Boolean,
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (Throwable) -> Unit): Flow<ShoppingListHistoryItemResponse?> {

        return menuRepository.putShoppingListHistoryItems(
            id = id,
            checked = checked,
            onStart = onStart,
            onComplete = onComplete,
            onError = onError)
    }
}
