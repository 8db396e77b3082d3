package app.menu.api

import com.lorderel.android.syreren.syreren_repository.menu.ApiMenuRepository
import kotlinx.coroutines.flow.Flow

class ShoppingListHistoryUseCase(
    private val menuRepository: ApiMenuRepository) {

    fun loadShoppingListHistory(
        id: Int,
        refresh: Boolean,
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (String) -> Unit): Flow<*> {

        // The repository's flow is returned as Flow<*>, so callers must cast or ignore its
        // elements.
        return menuRepository.putShoppingListHistoryItems(
            id = id,
            refresh = refresh,
            onStart = onStart,
            onComplete = onComplete,
            onError = onError)
    }
}
