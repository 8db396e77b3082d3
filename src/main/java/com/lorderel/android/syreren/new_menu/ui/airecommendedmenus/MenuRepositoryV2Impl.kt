package com.lorderel.android.syreren.new_menu.ui.airecommendedmenus

import com.lorderel.android.data.model.Ingredients
import com.lorderel.android.syreren.syreren_repository.menu.ApiMenuRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * MenuRepositoryV2 over the app's menu repository. Refreshing the draft menu and its suggestions is the
 * menu repository's; the ingredients, recently used ingredients, user menu and draft deletion have no
 * endpoint in the app's services, so each of those reports [NoEndpoint] through its onError and ends.
 */
class MenuRepositoryV2Impl(private val menuRepository: ApiMenuRepository) : MenuRepositoryV2 {

    class NoEndpoint(operation: String) : UnsupportedOperationException("No endpoint for $operation")

    override fun fetchIngredients(
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit,
    ): Flow<Ingredients?> = flow {
        onStart()
        onError(NoEndpoint("ingredients"))
        onComplete()
    }

    override suspend fun updateRecentlyUsedIngredientsByPurpose(
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit,
    ) = fail("recently used ingredients", onStart, onError, onComplete)

    override suspend fun setRecentlyUsedIngredients(
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit,
    ) = fail("recently used ingredients", onStart, onError, onComplete)

    override suspend fun deleteBrateRen(onError: (Throwable) -> Unit, onComplete: () -> Unit) =
        fail("deleting the draft menu", {}, onError, onComplete)

    override suspend fun updateUserMenu(onStart: () -> Unit, onComplete: () -> Unit, onError: (Throwable) -> Unit) =
        fail("the user menu", onStart, onError, onComplete)

    override suspend fun setUserMenu(
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onSuccess: () -> Unit,
        onComplete: () -> Unit,
    ) = fail("the user menu", onStart, onError, onComplete)

    override fun refreshBrateRenAndSuggestions() = menuRepository.refreshBrateRenAndSuggestions()

    private fun fail(operation: String, onStart: () -> Unit, onError: (Throwable) -> Unit, onComplete: () -> Unit) {
        onStart()
        onError(NoEndpoint(operation))
        onComplete()
    }
}
