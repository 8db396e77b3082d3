package app.menu.api

import com.lorderel.android.syreren.syreren_repository.menu.ApiMenuRepository
import kotlinx.coroutines.flow.Flow

class ShoppingListHistoryUseCase(
    private val menuRepository: ApiMenuRepository) {

    fun loadShoppingListHistory(
        id: Int,
        checked: Boolean,
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (Throwable) -> Unit): Flow<*> {

        // The repository's flow is returned as Flow<*>, so callers must cast or ignore its
        // elements.
        return menuRepository.putShoppingListHistoryItems(
            id = id,
            checked = checked,
            onStart = onStart,
            onComplete = onComplete,
            onError = onError)
    }
}
