/*
 * Forwards a recipe post for one menu id to the menu repository, handing over the start, complete,
 * finish and error callbacks in the order received.
 */
package app.menu.api

import com.lorderel.android.syreren.syreren_repository.menu.ApiMenuRepository

class BrateRenRecipePoster(private val menuRepository: ApiMenuRepository) {
    suspend fun postBrateRenRecipe(
        menuId: Int,
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onFinish: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        menuRepository.postBrateRenRecipe(
            menuId, onStart, onComplete, onFinish, onError
        )
    }
}
