/*
 * Deletes one menu by id through the menu repository, forwarding the start, complete, finish and
 * error callbacks in the order received.
 */
package app.menu.api

import com.lorderel.android.syreren.syreren_repository.menu.ApiMenuRepository

class MenuDeleter(private val menuRepository: ApiMenuRepository) {
    suspend fun deleteMenu(
        menuId: Int,
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onFinish: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        menuRepository.deleteMenu(
            menuId, onStart, onComplete, onFinish, onError
        )
    }
}
