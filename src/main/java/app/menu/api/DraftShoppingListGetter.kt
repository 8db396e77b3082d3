/*
 * Fetches the draft shopping list by delegating to the menu repository and returns whatever that
 * non-suspending call returns.
 */
package app.menu.api

import com.lorderel.android.syreren.syreren_repository.menu.ApiMenuRepository

class DraftShoppingListGetter(private val menuRepository: ApiMenuRepository) {
    fun getDraftShoppingList(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (Throwable) -> Unit
    ) = menuRepository.getDraftShoppingList(onStart, onComplete, onError)
}
