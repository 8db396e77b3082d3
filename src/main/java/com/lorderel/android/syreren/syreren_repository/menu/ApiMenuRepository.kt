/*
 * Declares the network operations for menus, AI menu suggestions, shopping lists with their
 * history and drafts, and the BrateRen endpoints. Calls come in three shapes: suspend functions
 * returning a Retrofit Response that may itself be null, Flows of a nullable body, and suspend
 * functions that report through onStart, onComplete, onSuccess and onError. Several AI and search
 * calls take a list of KinuPhotoGeometryParameter that defaults to empty. An Int StateFlow sits
 * beside refreshBrateRenAndSuggestions, both named for reloading BrateRen data and suggestions.
 */
package com.lorderel.android.syreren.syreren_repository.menu

import com.lorderel.android.data.model.AiRecommendedMenusExistenceResults
import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.data.model.ShoppingItemResponse
import com.lorderel.android.syreren.syreren_network.menu.request.PostMenus
import com.lorderel.android.syreren.syreren_network.home.response.AiMenuResponse
import com.lorderel.android.syreren.syreren_network.menu.response.AiReactionResponse
import com.lorderel.android.syreren.syreren_network.menu.response.BrateRenResponse
import com.lorderel.android.syreren.syreren_network.menu.response.GetShoppingListHistoriesResponse
import com.lorderel.android.syreren.syreren_network.menu.response.MenuResponse
import com.lorderel.android.syreren.syreren_network.menu.response.NutritionalBrateRenSuggestion
import com.lorderel.android.data.model.UserShoppingListResponse
import com.lorderel.android.syreren.syreren_network.menu.response.shopping_list_history.GetShoppingListHistoryDetail
import com.lorderel.android.syreren.syreren_network.menu.response.shopping_list_history.ShoppingListHistoryItemResponse
import com.lorderel.android.util.exception.SyrerenNetworkException
import kotlinx.coroutines.flow.Flow
import retrofit2.Response
import kotlinx.coroutines.flow.StateFlow

/**
 * Calls either return Response values or take onStart, onComplete and onError callbacks; errors in the
 * callback form arrive as SyrerenNetworkException.
 */
interface ApiMenuRepository {

    /**
     * Returns a Response without a body type, so success can only be judged from its status;
     * callers must also handle a null result.
     */
    suspend fun postMenus(body: PostMenus): Response<Void>?

    fun getAiMenu(
        menuId: Int,
        geometries: List<KinuPhotoGeometryParameter> = emptyList()
    ): Flow<MenuResponse?>

    /**
     * Suspend counterpart of getAiMenu that also accepts a null menuId and returns the whole
     * Response rather than only its body.
     */
    suspend fun getAiMenuCoroutine(
        menuId: Int?,
        geometries: List<KinuPhotoGeometryParameter> = emptyList()
    ): Response<MenuResponse>?

    // menuId が null だと menuData は null が返る
    fun getMenu(menuId: Int?): Flow<Response<MenuResponse>>

    suspend fun getMenuCoroutine(menuId: Int?): Response<MenuResponse>?

    suspend fun getMenuSearchCoroutine(
        menuId: Int?,
        geometries: List<KinuPhotoGeometryParameter> = emptyList()
    ): Response<MenuResponse>?

    suspend fun postGood(menuId: Int): Response<AiReactionResponse>?

    suspend fun postBad(menuId: Int): Response<AiReactionResponse>?

    fun getShoppingList(menuId: Int, servings: Int?): Flow<Response<UserShoppingListResponse>>

    /**
     * Returns Unit and passes nothing to onSuccess, so the outcome can be read only from which of
     * onSuccess or onError is invoked.
     */
    suspend fun putDraftShoppingListCopy(
        shoppingHistoryId: Int,
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    )

    suspend fun putDraftShoppingListFinish(
        onStart: () -> Unit, onComplete: () -> Unit, onSuccess: () -> Unit, onError: (Throwable) -> Unit
    )

    /**
     * Overload of getShoppingList: this one takes a history id plus callbacks and emits only the
     * detail body, while the other takes menuId and servings and emits the full Response.
     */
    fun getShoppingList(
        id: Int, onStart: () -> Unit, onComplete: () -> Unit, onError: (Throwable) -> Unit
    ): Flow<GetShoppingListHistoryDetail?>

    /**
     * Unlike putShoppingListHistoryItems, this suspends and returns a single Response result without
     * callbacks.
     */
    suspend fun putShoppingList(id: Int, checked: Boolean): Response<ShoppingItemResponse>

    fun putShoppingListHistoryItems(
        id: Int, checked: Boolean, onStart: () -> Unit, onComplete: () -> Unit, onError: (Throwable) -> Unit
    ): Flow<ShoppingListHistoryItemResponse?>

    /**
     * perPage has no default and follows the defaulted geometries, so Kotlin callers that omit
     * geometries must pass perPage by name.
     */
    fun getAiRecommendedMenuWithRecipeId(
        recipeId: Int,
        excludeRecentSuggestedRecipes: Boolean,
        geometries: List<KinuPhotoGeometryParameter> = emptyList(),
        perPage: Int
    ): Flow<AiMenuResponse?>

    /**
     * strict has no default; empty id lists are accepted by the types, and the emitted result may
     * be null.
     */
    fun getAiRecommendedMenusExistence(
        recipeIds: List<Int>, foodId: List<Int>, strict: Boolean
    ): Flow<AiRecommendedMenusExistenceResults?>

    fun getDraftShoppingList(
        onStart: () -> Unit, onComplete: () -> Unit, onError: (Throwable) -> Unit
    ): Flow<GetShoppingListHistoryDetail?>

    fun getShoppingListHistories(
        page: Int, perPage: Int, onStart: () -> Unit, onComplete: () -> Unit, onError: (Throwable) -> Unit
    ): Flow<GetShoppingListHistoriesResponse?>

    suspend fun deleteShoppingListHistory(
        id: Int,
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    )

    /**
     * Emissions are untyped as Flow<*>, so callers collect it for its effect rather than a typed
     * body; deleteDraftShoppingListRecipe below has the same shape.
     */
    fun deleteDraftShoppingListMenu(
        id: Int, onStart: () -> Unit, onComplete: () -> Unit, onError: (Throwable) -> Unit
    ): Flow<*>

    fun deleteDraftShoppingListRecipe(
        id: Int, onStart: () -> Unit, onComplete: () -> Unit, onError: (Throwable) -> Unit
    ): Flow<*>

    /**
     * Is both suspend and Flow-returning, so it must be called from a coroutine before the
     * returned Flow can be collected.
     */
    suspend fun getBrateRen(
        onStart: () -> Unit, onComplete: () -> Unit, onError: (Throwable) -> Unit
    ): Flow<BrateRenResponse?>

    suspend fun deleteMenu(
        menuId: Int,
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    )

    suspend fun putFinishBrateRen()

    suspend fun putBrateRen(
        menuId: Int,
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    )

    /**
     * As a StateFlow it always holds a current Int and hands it to new collectors at once; equal
     * consecutive values are not re-emitted, so a change must alter the number to reach observers.
     */
    val shouldRefreshBrateRenAndSuggestions: StateFlow<Int>

    fun refreshBrateRenAndSuggestions()

    suspend fun postBrateRenWeightedFood(
        foodId: Int,
        gram: Int,
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    )

    suspend fun deleteBrateRenWeightedFood(
        foodId: Int,
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    )

    suspend fun postBrateRenRecipe(
        recipeId: Int,
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    )

    /**
     * Callback form of the menu search that emits only the nullable body, while
     * getMenuSearchCoroutine returns the whole Response.
     */
    fun getSearchMenu(
        menuId: Int,
        geometries: List<KinuPhotoGeometryParameter> = emptyList(),
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (Throwable) -> Unit
    ): Flow<MenuResponse?>

    @Throws(SyrerenNetworkException::class)
    suspend fun getNutritionalSupplementaryRecipeSuggestions(
        geometries: List<KinuPhotoGeometryParameter>
    ): List<NutritionalBrateRenSuggestion>?

    suspend fun postShoppingListHistoriesDraftMenus(
        menuId: Int,
        serves: Int,
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    )

    /**
     * Mirrors the draft-menus post above with recipeId in place of menuId; serves is required in
     * both.
     */
    suspend fun postShoppingListHistoriesDraftRecipes(
        recipeId: Int,
        serves: Int,
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit
    )
}
