/*
 * Provides the app's menu, BrateRen, shopping-list and AI-recommendation operations by calling
 * either ApiMenuDataSource or ApiMenuService directly. Most operations follow one of four
 * patterns. Suspend methods wrap the call in try/catch/finally and report through callbacks. Flow
 * builders are passed to collectWithCallbacks. Flows are moved to Dispatchers.IO with flowOn.
 * Reaction and menu posts use runCatching, forwarding failures to ErrorChannels. The only state is
 * an Int counter exposed as a StateFlow, which refreshBrateRenAndSuggestions bumps so observers
 * can reload.
 */
package com.lorderel.android.syreren.syreren_repository.menu

import app.datetime.ErrorChannels
import app.datetime.collectWithCallbacks
import com.lorderel.android.data.model.AiRecommendedMenusExistenceResults
import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.data.model.ShoppingItemResponse
import com.lorderel.android.data.model.UserShoppingListResponse
import com.lorderel.android.data.model.toQueryMap
import com.lorderel.android.syreren.syreren_network.menu.ApiMenuDataSource
import com.lorderel.android.syreren.syreren_network.menu.ApiMenuService
import com.lorderel.android.syreren.syreren_network.menu.request.PostMenus
import com.lorderel.android.syreren.syreren_network.home.response.AiMenuResponse
import com.lorderel.android.syreren.syreren_network.menu.response.AiReactionResponse
import com.lorderel.android.syreren.syreren_network.menu.response.BrateRenResponse
import com.lorderel.android.syreren.syreren_network.menu.response.GetShoppingListHistoriesResponse
import com.lorderel.android.syreren.syreren_network.menu.response.MenuResponse
import com.lorderel.android.syreren.syreren_network.menu.response.NutritionalBrateRenSuggestion
import com.lorderel.android.syreren.syreren_network.menu.response.shopping_list_history.GetShoppingListHistoryDetail
import com.lorderel.android.syreren.syreren_network.menu.response.shopping_list_history.ShoppingListHistoryItemResponse
import com.lorderel.android.util.exception.SyrerenNetworkException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import logging.Logger
import retrofit2.Response

/**
 * Implements ApiMenuRepository over three collaborators: the data source, the error channel, and
 * the raw Retrofit service used where callers need the whole Response.
 */
class ApiMenuRepositoryImpl(
    private val menuDataSource: ApiMenuDataSource,
    private val errorHandler: ErrorChannels,
    private val service: ApiMenuService
) :
    ApiMenuRepository {
    /**
     * Starts at 0 and only ever grows by one per refresh request. A StateFlow drops values equal
     * to its current one, so incrementing makes every request a new value (0, then 1, then 2) that
     * collectors receive.
     */
    private val _shouldRefreshBrateRenSuggestions = MutableStateFlow(0)
    /**
     * Read-only view, so only this class can change the counter.
     */
    override val shouldRefreshBrateRenAndSuggestions: StateFlow<Int> = _shouldRefreshBrateRenSuggestions.asStateFlow()
    /**
     * onStart runs before the call and onSuccess only if the call returns. Any Throwable,
     * including one thrown by onSuccess itself, goes to onError and is not rethrown. onComplete
     * runs from finally in every case. A failing call therefore gives onStart, onError,
     * onComplete.
     */
    override suspend fun deleteBrateRenWeightedFood(
        foodId: Int,
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        try {
            onStart()
            menuDataSource.deleteBrateRenWeightedFood(foodId)
            onSuccess()
        } catch (e: Throwable) {
            onError(e)
        } finally {
            onComplete()
        }
    }

    /**
     * The flow is cold, so the delete happens only when the returned flow is collected. The
     * callbacks are passed to collectWithCallbacks in the order start, error, complete, which
     * differs from this method's parameter order.
     */
    override fun deleteDraftShoppingListMenu(
        menuId: Int,
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (Throwable) -> Unit
    ): Flow<*> = flow {
        emit(menuDataSource.deleteDraftShoppingListMenu(menuId))
    }.collectWithCallbacks(onStart, onError, onComplete)

    override fun deleteDraftShoppingListRecipe(
        recipeId: Int,
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (Throwable) -> Unit
    ): Flow<*> = flow {
        emit(menuDataSource.deleteDraftShoppingListRecipe(recipeId))
    }.collectWithCallbacks(onStart, onError, onComplete)

    /**
     * Same callback order as deleteBrateRenWeightedFood, but it removes the menu through
     * deleteMenus.
     */
    override suspend fun deleteMenu(
        menuId: Int,
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        try {
            onStart()
            menuDataSource.deleteMenus(menuId)
            onSuccess()
        } catch (e: Throwable) {
            onError(e)
        } finally {
            onComplete()
        }
    }

    /**
     * Same try/catch/finally callback pattern, applied to one shopping-list history entry.
     */
    override suspend fun deleteShoppingListHistory(
        id: Int,
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        try {
            onStart()
            menuDataSource.deleteShoppingListHistory(id)
            onSuccess()
        } catch (e: Throwable) {
            onError(e)
        } finally {
            onComplete()
        }
    }

    /**
     * flowOn(Dispatchers.IO) moves the upstream data-source call onto the IO dispatcher, while the
     * collector stays on its own context.
     */
    override fun getAiMenu(menuId: Int, geometries: List<KinuPhotoGeometryParameter>): Flow<MenuResponse?> {
        return flow {
            emit(
                menuDataSource.getAiMenu(
                    menuId,
                    geometries
                )
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * A null menuId returns null without any request. Otherwise the geometries are turned into
     * query parameters by toQueryMap and the raw Response is returned.
     */
    override suspend fun getAiMenuCoroutine(
        menuId: Int?,
        geometries: List<KinuPhotoGeometryParameter>,
    ): Response<MenuResponse>? {
        return menuId?.let {
            service.getAiMenu(menuId, geometries.toQueryMap())
        }
    }

    /**
     * Forwards all four arguments in order to the data source. The single emitted result may be
     * null if the data source returns null.
     */
    override fun getAiRecommendedMenuWithRecipeId(
        recipeId: Int,
        excludeRecentSuggestedRecipes: Boolean,
        geometries: List<KinuPhotoGeometryParameter>,
        perPage: Int
    ): Flow<AiMenuResponse?> {
        return flow {
            emit(
                menuDataSource.getAiRecommendedMenusWithRecipeId(
                    recipeId,
                    excludeRecentSuggestedRecipes,
                    geometries,
                    perPage
                )
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Emits one existence result for the given recipe and food ids. strict is passed through
     * unchanged.
     */
    override fun getAiRecommendedMenusExistence(
        recipeIds: List<Int>,
        foodIds: List<Int>,
        strict: Boolean
    ): Flow<AiRecommendedMenusExistenceResults?> {
        return flow {
            emit(
                menuDataSource.getAiRecommendedMenusExistence(
                    recipeIds, foodIds, strict
                )
            )
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Though marked suspend, this only builds the flow, and the data source is not called until
     * the flow is collected.
     */
    override suspend fun getBrateRen(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (Throwable) -> Unit
    ): Flow<BrateRenResponse?> = flow {
        emit(menuDataSource.getBrateRen())
    }.collectWithCallbacks(onStart, onError, onComplete)

    /**
     * Emits the current draft shopping list once per collection, with the callbacks attached
     * through collectWithCallbacks.
     */
    override fun getDraftShoppingList(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (Throwable) -> Unit
    ): Flow<GetShoppingListHistoryDetail?> = flow {
        emit(menuDataSource.getDraftShoppingList())
    }.collectWithCallbacks(onStart, onError, onComplete)

    /**
     * When menuId is null nothing is emitted, so collectors see the flow complete with no value
     * rather than an error.
     */
    override fun getMenu(menuId: Int?): Flow<Response<MenuResponse>> = flow {
        menuId?.let { emit(service.getMenu(it)) }
    }.flowOn(Dispatchers.IO)

    /**
     * Direct suspend variant of getMenu that returns null instead of an empty flow for a null id.
     */
    override suspend fun getMenuCoroutine(
        menuId: Int?
    ): Response<MenuResponse>? {
        return menuId?.let {
            service.getMenu(menuId)
        }
    }

    /**
     * Like getAiMenuCoroutine but calls the search endpoint. A null menuId still short-circuits to
     * null.
     */
    override suspend fun getMenuSearchCoroutine(
        menuId: Int?,
        geometries: List<KinuPhotoGeometryParameter>,
    ): Response<MenuResponse>? {
        return menuId?.let {
            service.getSearchMenu(menuId, geometries.toQueryMap())
        }
    }

    /**
     * The annotation only records the exception for Java callers. Errors from the data source
     * propagate uncaught from here.
     */
    @Throws(SyrerenNetworkException::class)
    override suspend fun getNutritionalSupplementaryRecipeSuggestions(geometries: List<KinuPhotoGeometryParameter>): List<NutritionalBrateRenSuggestion>? {
        return menuDataSource.getNutritionalSupplementaryRecipeSuggestions(geometries = geometries)
    }

    /**
     * flowOn is applied after collectWithCallbacks, so the data-source call and everything
     * collectWithCallbacks adds upstream run on Dispatchers.IO.
     */
    override fun getSearchMenu(
        menuId: Int,
        geometries: List<KinuPhotoGeometryParameter>,
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (Throwable) -> Unit
    ): Flow<MenuResponse?> {
        return flow {
            emit(
                menuDataSource.getSearchMenu(
                    menuId,
                    geometries
                )
            )
        }.collectWithCallbacks(
            onStart,
            onError,
            onComplete
        ).flowOn(Dispatchers.IO)
    }

    /**
     * catch handles only upstream failures from the service call. After it forwards the exception
     * to the error channel, the flow completes without emitting, so collectors receive no
     * Response.
     */
    override fun getShoppingList(menuId: Int, servings: Int?): Flow<Response<UserShoppingListResponse>> {
        return flow {
            emit(
                service.getUserShoppingLists(
                    menuId,
                    servings
                )
            )
        }.catch {
            // The throwable is cast to Exception before being handed to the error channel.
            errorHandler.emitException(it as Exception)
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Overload chosen by its callback parameters. Unlike the servings variant, it reads through
     * the data source and returns the parsed detail.
     */
    override fun getShoppingList(
        menuId: Int,
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (Throwable) -> Unit
    ): Flow<GetShoppingListHistoryDetail?> =
        flow {
            emit(
                menuDataSource.getShoppingList(menuId)
            )
        }.collectWithCallbacks(onStart, onError, onComplete)

    /**
     * Emits one page of history. page and perPage are forwarded unchanged, with no range check
     * here.
     */
    override fun getShoppingListHistories(
        page: Int,
        perPage: Int,
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (Throwable) -> Unit
    ): Flow<GetShoppingListHistoriesResponse?> {
        return flow {
            emit(
                menuDataSource.getShoppingListHistories(
                    page,
                    perPage
                )
            )
        }.collectWithCallbacks(
            onStart,
            onError,
            onComplete
        )
    }

    // Failures are passed to the error handler and yield null.
    override suspend fun postBad(menuId: Int): Response<AiReactionResponse>? {
        // Sends the reaction value "bad" for this menu.
        return runCatching {
            service.postReaction(menuId, "bad")
        }.getOrElse {
            errorHandler.emitException(it as Exception)
            null
        }
    }

    /**
     * Adds a recipe to BrateRen, reporting through the same onStart, onSuccess/onError, onComplete
     * sequence as the other suspend mutators.
     */
    override suspend fun postBrateRenRecipe(
        recipeId: Int,
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        try {
            onStart()
            menuDataSource.postBrateRenRecipes(recipeId)
            onSuccess()
        } catch (e: Throwable) {
            onError(e)
        } finally {
            onComplete()
        }
    }

    /**
     * Both foodId and gram are forwarded unchanged. The callback order matches the other suspend
     * mutators.
     */
    override suspend fun postBrateRenWeightedFood(
        foodId: Int,
        gram: Int,
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        try {
            onStart()
            menuDataSource.postBrateRenWeightedFood(foodId, gram)
            onSuccess()
        } catch (e: Throwable) {
            onError(e)
        } finally {
            onComplete()
        }
    }

    // Failures are passed to the error handler and yield null.
    override suspend fun postGood(menuId: Int): Response<AiReactionResponse>? {
        // Identical to postBad except for the reaction value "good".
        return runCatching {
            service.postReaction(menuId, "good")
        }.getOrElse {
            errorHandler.emitException(it as Exception)
            null
        }
    }

    // Failures are passed to the error handler and yield null.
    override suspend fun postMenus(body: PostMenus): Response<Void>? {
        // The Response has no body type, so callers can only inspect status and headers.
        return runCatching {
            service.postMenus(body)
        }.getOrElse {
            errorHandler.emitException(it as Exception)
            null
        }
    }

    /**
     * Adds a menu with a serving count to the draft shopping list through
     * postShoppingListBrateRen.
     */
    override suspend fun postShoppingListHistoriesDraftMenus(
        menuId: Int,
        serves: Int,
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        try {
            onStart()
            menuDataSource.postShoppingListBrateRen(menuId, serves)
            onSuccess()
        } catch (e: Throwable) {
            onError(e)
        } finally {
            onComplete()
        }
    }

    /**
     * Recipe counterpart of postShoppingListHistoriesDraftMenus, calling
     * postShoppingListDraftRecipe.
     */
    override suspend fun postShoppingListHistoriesDraftRecipes(
        recipeId: Int,
        serves: Int,
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        try {
            onStart()
            menuDataSource.postShoppingListDraftRecipe(recipeId, serves)
            onSuccess()
        } catch (e: Throwable) {
            onError(e)
        } finally {
            onComplete()
        }
    }

    /**
     * Calls putMenusDraft with the menu id and uses the same callback sequence.
     */
    override suspend fun putBrateRen(
        menuId: Int,
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        try {
            onStart()
            menuDataSource.putMenusDraft(menuId)
            onSuccess()
        } catch (e: Throwable) {
            onError(e)
        } finally {
            onComplete()
        }
    }

    /**
     * Copies a shopping-list history entry, identified by shoppingHistoryId, through the data
     * source.
     */
    override suspend fun putDraftShoppingListCopy(
        shoppingHistoryId: Int,
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        try {
            onStart()
            menuDataSource.putDraftShoppingListCopy(shoppingHistoryId)
            onSuccess()
        } catch (e: Throwable) {
            onError(e)
        } finally {
            onComplete()
        }
    }

    /**
     * Takes no id and finishes the current draft shopping list.
     */
    override suspend fun putDraftShoppingListFinish(
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    ) {
        try {
            onStart()
            menuDataSource.putDraftShoppingListFinish()
            onSuccess()
        } catch (e: Throwable) {
            onError(e)
        } finally {
            onComplete()
        }
    }

    /**
     * Runs on Dispatchers.IO and catches only Exception. It logs the failure and rethrows, so the
     * caller still sees it, unlike the callback-based methods.
     */
    override suspend fun putFinishBrateRen() {
        withContext(Dispatchers.IO) {
            try {
                menuDataSource.putFinishBrateRen()
            } catch (e: Exception) {
                Logger.logError(e)
                throw e
            }
        }
    }

    /**
     * No error handling here. Network exceptions propagate to the caller, and non-2xx results come
     * back inside the Response.
     */
    override suspend fun putShoppingList(
        id: Int,
        checked: Boolean,
    ): Response<ShoppingItemResponse> {
        return service.putShoppingListItem(id, checked)
    }

    /**
     * Emits the updated item once per collection. The PUT is sent only when the flow is collected.
     */
    override fun putShoppingListHistoryItems(
        id: Int,
        checked: Boolean,
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (Throwable) -> Unit
    ): Flow<ShoppingListHistoryItemResponse?> {
        return flow {
            emit(
                menuDataSource.putShoppingListHistoryItems(id, checked)
            )
        }.collectWithCallbacks(onStart, onError, onComplete)
    }

    /**
     * Each call produces a new counter value, for example 3 becomes 4, which wakes every collector
     * of shouldRefreshBrateRenAndSuggestions.
     */
    override fun refreshBrateRenAndSuggestions() {
        _shouldRefreshBrateRenSuggestions.value += 1
    }
}
