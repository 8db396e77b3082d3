/*
 * Asks the repository to finish the current draft shopping list and forwards the callbacks
 * unchanged, except that onFinish becomes the repository's onSuccess.
 */
package app.menu.api

import com.lorderel.android.syreren.syreren_repository.menu.ApiMenuRepository

class FinishDraftShoppingListUseCase(
    private val menuRepository: ApiMenuRepository) {

    suspend fun finishDraftShoppingList(
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onFinish: () -> Unit,
        onComplete: () -> Unit
    ) {
        menuRepository.putDraftShoppingListFinish(
            onStart = onStart,
            onComplete = onComplete,
            onSuccess = onFinish,
            onError = onError
        )
    }
}
