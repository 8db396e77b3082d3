/*
 * Asks the repository to copy the draft shopping list for a shopping history id and passes the
 * caller's callbacks straight through, except that onFinish is handed over as the repository's
 * onSuccess.
 */
package app.menu.api

import com.lorderel.android.syreren.syreren_repository.menu.ApiMenuRepository

class CopyDraftShoppingListUseCase(
    private val menuRepository: ApiMenuRepository) {

    suspend fun copyDraftShoppingList(
        id: Int,
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onFinish: () -> Unit,
        onComplete: () -> Unit
    ) {
        menuRepository.putDraftShoppingListCopy(
            shoppingHistoryId = id,
            onStart = onStart,
            onComplete = onComplete,
            onSuccess = onFinish,
            onError = onError
        )
    }
}
