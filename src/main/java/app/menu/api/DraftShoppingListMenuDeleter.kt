/*
 * Deletes one menu from the draft shopping list through the menu repository; onComplete and
 * onError swap places when forwarded.
 */
package app.menu.api

import com.lorderel.android.syreren.syreren_repository.menu.ApiMenuRepository

class DraftShoppingListMenuDeleter(private val menuRepository: ApiMenuRepository) {
    fun deleteDraftShoppingListMenu(
        menuId: Int,
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    ) = menuRepository.deleteDraftShoppingListMenu(
        menuId, onStart, onComplete, onError
    )
}
