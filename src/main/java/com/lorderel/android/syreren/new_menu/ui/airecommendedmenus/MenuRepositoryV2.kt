/*
 * Declares the menu operations with start, error and completion callbacks. fetchIngredients
 * returns a Flow and does not suspend, the other callback operations suspend, and
 * refreshBrateRenAndSuggestions takes no callbacks.
 */
package com.lorderel.android.syreren.new_menu.ui.airecommendedmenus

import com.lorderel.android.data.model.Ingredients
import kotlinx.coroutines.flow.Flow

/**
 * The menu operations AiRecommendedMenuBottomSheetDialogViewModel calls beyond ApiMenuRepository.
 * Each reports through its callbacks: onStart before the request, onError on failure, onComplete
 * at the end.
 */
interface MenuRepositoryV2 {

    fun fetchIngredients(
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit,
    ): Flow<Ingredients?>

    suspend fun updateRecentlyUsedIngredientsByPurpose(
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit,
    )

    suspend fun setRecentlyUsedIngredients(
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit,
    )

    /**
     * Takes no onStart callback.
     */
    suspend fun deleteBrateRen(
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit,
    )

    /**
     * Unlike the others, onComplete comes before onError, so callers passing lambdas by position
     * must keep this order.
     */
    suspend fun updateUserMenu(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (Throwable) -> Unit,
    )

    /**
     * The only operation with an onSuccess callback.
     */
    suspend fun setUserMenu(
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onSuccess: () -> Unit,
        onComplete: () -> Unit,
    )

    fun refreshBrateRenAndSuggestions()
}
