/*
 * Fetches the shopping list for a given id from the menu repository and returns that call's result
 * unchanged.
 */
package app.menu.api

import com.lorderel.android.syreren.syreren_repository.menu.ApiMenuRepository

class ShoppingListGetter(private val menuRepository: ApiMenuRepository) {
    fun getShoppingList(
        id: Int,
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (Throwable) -> Unit
    ) = menuRepository.getShoppingList(id, onStart, onComplete, onError)
}
