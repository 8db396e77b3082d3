/*
 * Wraps a menu service and a home service as suspend calls covering menus, AI menu suggestions,
 * BrateRen entries, shopping-list histories and the draft shopping list. Each method forwards its
 * arguments to one service call and then turns the HTTP response into a returned body or an
 * exception. Geometry lists are turned into query maps by toQueryMap before they are sent. Apart
 * from the two injected services the class keeps no state, and it imposes no order on its calls.
 */
package com.lorderel.android.syreren.syreren_network.menu

import com.lorderel.android.data.model.AiRecommendedMenusExistenceResults
import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.data.model.toQueryMap
import com.lorderel.android.syreren.syreren_network.home.ApiHomeService
import com.lorderel.android.syreren.syreren_network.home.response.AiMenuResponse
import com.lorderel.android.syreren.syreren_network.menu.response.BrateRenResponse
import com.lorderel.android.syreren.syreren_network.menu.response.GetShoppingListHistoriesResponse
import com.lorderel.android.syreren.syreren_network.menu.response.MenuResponse
import com.lorderel.android.syreren.syreren_network.menu.response.NutritionalBrateRenSuggestion
import com.lorderel.android.syreren.syreren_network.menu.response.shopping_list_history.GetShoppingListHistoryDetail
import com.lorderel.android.syreren.syreren_network.menu.response.shopping_list_history.ShoppingListHistoryItemResponse
import com.lorderel.android.util.exception.SyrerenNetworkException

/**
 * Every call checks the HTTP status and throws SyrerenNetworkException with the status code and raw
 * error text on anything outside 2xx. On success, a nullable result means the response carried no
 * body, so callers must handle null even when nothing was thrown.
 */
class ApiMenuDataSource(
    private val service: ApiMenuService,
    private val apiHomeService: ApiHomeService,
) {
    /**
     * Returns nothing on success, so the caller learns of a failure only through the thrown
     * exception and can ignore any success body.
     */
    suspend fun deleteBrateRenWeightedFood(foodId: Int) {
        val response = service.deleteBrateRenFoods(foodId = foodId)
        if (!response.isSuccessful) {
            // The safe call lets the exception carry a null message when the failed response has
            // no error body, while the status code is still kept.
            throw SyrerenNetworkException(response.code(), response.errorBody()?.string())
        }
    }

    /**
     * The returned detail is whatever the server sends back after the delete, which can be null on
     * an empty body even though the delete succeeded.
     */
    suspend fun deleteDraftShoppingListMenu(menuId: Int): GetShoppingListHistoryDetail? {
        val response = service.deleteDraftShoppingListMenu(menuId = menuId)
        if (!response.isSuccessful) {
            throw SyrerenNetworkException(response.code(), response.errorBody()?.string())
        }
        return response.body()
    }

    suspend fun deleteDraftShoppingListRecipe(recipeId: Int): GetShoppingListHistoryDetail? {
        val response = service.deleteDraftShoppingListRecipe(recipeId = recipeId)
        if (!response.isSuccessful) {
            throw SyrerenNetworkException(response.code(), response.errorBody()?.string())
        }
        return response.body()
    }

    suspend fun deleteMenus(menuId: Int) {
        val response = service.deleteMenus(menuId = menuId)
        if (!response.isSuccessful) {
            throw SyrerenNetworkException(response.code(), response.errorBody()?.string())
        }
    }

    suspend fun deleteShoppingListHistory(id: Int) {
        val response = service.deleteShoppingListHistory(id = id)
        if (!response.isSuccessful) {
            throw SyrerenNetworkException(response.code(), response.errorBody()?.string())
        }
    }

    /**
     * The geometries are sent as a query map built by toQueryMap rather than as a list, so the
     * server sees the map's keys and values.
     */
    suspend fun getAiMenu(
        menuId: Int,
        geometries: List<KinuPhotoGeometryParameter>,
    ): MenuResponse? {
        val response = service.getAiMenu(
            menuId = menuId,
            geometries = geometries.toQueryMap()
        )
        if (!response.isSuccessful) {
            throw SyrerenNetworkException(response.code(), response.errorBody()?.string())
        }
        return response.body()
    }

    /**
     * Despite the singular parameter names, both lists are passed through unchanged, including any
     * null entries, and strict is forwarded as given.
     */
    suspend fun getAiRecommendedMenusExistence(
        recipeId: List<Int?>,
        foodId: List<Int?>,
        strict: Boolean,
    ): AiRecommendedMenusExistenceResults? {
        val response = service.getAiRecommendedMenusExistence(
            recipeIds = recipeId,
            foodIds = foodId,
            strict = strict,
        )
        if (!response.isSuccessful) {
            throw SyrerenNetworkException(response.code(), response.errorBody()?.string())
        }
        return response.body()
    }

    /**
     * Unlike the other methods, this one calls the home service rather than the menu service, so
     * it follows that service's endpoint and response type.
     */
    suspend fun getAiRecommendedMenusWithRecipeId(
        recipeId: Int,
        excludeRecentSuggestedRecipes: Boolean,
        geometries: List<KinuPhotoGeometryParameter>,
        perPage: Int,
    ): AiMenuResponse? {
        // The single recipe id is wrapped in a one-element list, so recipeId 42 is sent as
        // recipeIds [42].
        val response = apiHomeService.getAiRecommendedMenus(
            perPage = perPage,
            recipeIds = listOf(recipeId),
            excludeRecentSuggestedRecipes = excludeRecentSuggestedRecipes,
            geometries = geometries.toQueryMap(),
        )
        if (!response.isSuccessful) {
            throw SyrerenNetworkException(response.code(), response.errorBody()?.string())
        }
        return response.body()
    }

    suspend fun getBrateRen(): BrateRenResponse? {
        val response = service.getBrateRen()
        if (!response.isSuccessful) {
            throw SyrerenNetworkException(response.code(), response.errorBody()?.string())
        }
        return response.body()
    }

    suspend fun getDraftShoppingList(): GetShoppingListHistoryDetail? {
        val response = service.getDraftShoppingList()
        if (!response.isSuccessful) {
            throw SyrerenNetworkException(response.code(), response.errorBody()?.string())
        }
        return response.body()
    }

    suspend fun getMenu(menuId: Int): MenuResponse? {
        val response = service.getMenu(menuId)
        if (!response.isSuccessful) {
            throw SyrerenNetworkException(response.code(), response.errorBody()?.string())
        }
        return response.body()
    }

    /**
     * The response is unwrapped here, so callers get the suggestion list itself and never see the
     * containing body.
     */
    suspend fun getNutritionalSupplementaryRecipeSuggestions(
        geometries: List<KinuPhotoGeometryParameter>
    ): List<NutritionalBrateRenSuggestion>? {
        val response = service.getNutritionalSupplementaryRecipeSuggestions(
            geometries = geometries.toQueryMap()
        )
        if (!response.isSuccessful) {
            throw SyrerenNetworkException(response.code(), response.errorBody()?.string())
        }
        // A null body yields null; otherwise the body's nutritionalSuggestions value is returned
        // as it stands.
        return response.body()?.nutritionalSuggestions
    }

    suspend fun getSearchMenu(
        menuId: Int,
        geometries: List<KinuPhotoGeometryParameter>,
    ): MenuResponse? {
        val response = service.getSearchMenu(
            menuId = menuId,
            geometries = geometries.toQueryMap(),
        )
        if (!response.isSuccessful) {
            throw SyrerenNetworkException(response.code(), response.errorBody()?.string())
        }
        return response.body()
    }

    /**
     * The value passed as menuId is sent as the id of a shopping-list history, so callers must
     * pass a history id here.
     */
    suspend fun getShoppingList(menuId: Int): GetShoppingListHistoryDetail? {
        val response = service.getShoppingListHistory(id = menuId)
        if (!response.isSuccessful) {
            throw SyrerenNetworkException(response.code(), response.errorBody()?.string())
        }
        return response.body()
    }

    /**
     * page and perPage are forwarded without any range check, so the server decides how zero or
     * negative values are handled.
     */
    suspend fun getShoppingListHistories(page: Int, perPage: Int): GetShoppingListHistoriesResponse? {
        val response = service.getShoppingListHistories(
            page = page,
            perPage = perPage
        )
        if (!response.isSuccessful) {
            throw SyrerenNetworkException(response.code(), response.errorBody()?.string())
        }
        return response.body()
    }

    suspend fun postBrateRenRecipes(recipeId: Int) {
        val response = service.postBrateRenRecipes(
            recipeId = recipeId
        )
        if (!response.isSuccessful) {
            throw SyrerenNetworkException(response.code(), response.errorBody()?.string())
        }
    }

    /**
     * The gram amount is forwarded unchecked, and only the foodId and gram pair reaches the
     * service.
     */
    suspend fun postBrateRenWeightedFood(foodId: Int, gram: Int) {
        val response = service.postBrateRenFoods(
            foodId = foodId,
            gram = gram
        )
        if (!response.isSuccessful) {
            throw SyrerenNetworkException(response.code(), response.errorBody()?.string())
        }
    }

    /**
     * personNum is forwarded as given, with no check that it is positive.
     */
    suspend fun postShoppingListBrateRen(menuId: Int, personNum: Int) {
        val response = service.postShoppingListBrateRen(menuId = menuId, personNum = personNum)
        if (!response.isSuccessful) {
            throw SyrerenNetworkException(response.code(), response.errorBody()?.string())
        }
    }

    /**
     * This posts a recipe rather than a menu into the draft shopping list, and personNum is
     * forwarded the same way.
     */
    suspend fun postShoppingListDraftRecipe(recipeId: Int, personNum: Int) {
        val response =
            service.postShoppingListDraftRecipe(recipeId = recipeId, personNum = personNum)
        if (!response.isSuccessful) {
            throw SyrerenNetworkException(response.code(), response.errorBody()?.string())
        }
    }

    /**
     * The history id is passed positionally, so it must match the first parameter of the service
     * method.
     */
    suspend fun putDraftShoppingListCopy(shoppingHistoryId: Int) {
        val response = service.putDraftShoppingListCopy(shoppingHistoryId)
        if (!response.isSuccessful) {
            throw SyrerenNetworkException(response.code(), response.errorBody()?.string())
        }
    }

    /**
     * This takes no arguments, so it acts on whichever draft the server currently holds.
     */
    suspend fun putDraftShoppingListFinish() {
        val response = service.putDraftShoppingListFinish()
        if (!response.isSuccessful) {
            throw SyrerenNetworkException(response.code(), response.errorBody()?.string())
        }
    }

    /**
     * Like the draft finish above, this takes no arguments and returns nothing, so it only reports
     * failure.
     */
    suspend fun putFinishBrateRen() {
        val response = service.putBrateRenFinish()
        if (!response.isSuccessful) {
            throw SyrerenNetworkException(response.code(), response.errorBody()?.string())
        }
    }

    suspend fun putMenusDraft(menuId: Int) {
        val response = service.putMenusDraft(menuId)
        if (!response.isSuccessful) {
            throw SyrerenNetworkException(response.code(), response.errorBody()?.string())
        }
    }

    /**
     * The updated item is returned so callers can refresh one row without reloading the whole
     * history.
     */
    suspend fun putShoppingListHistoryItems(
        itemId: Int,
        checked: Boolean
    ): ShoppingListHistoryItemResponse? {
        // itemId and checked are passed positionally, so their order must match the service
        // signature.
        val response = service.putShoppingListHistoryItems(itemId, checked)
        if (!response.isSuccessful) {
            throw SyrerenNetworkException(response.code(), response.errorBody()?.string())
        }
        return response.body()
    }
}
