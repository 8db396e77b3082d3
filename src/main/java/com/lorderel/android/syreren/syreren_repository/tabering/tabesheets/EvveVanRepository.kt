/*
 * Declares the data contract for evvevan records: suspend calls that create, replace and delete
 * evvevans and their dishes remotely, and operations on a locally stored draft evvevan with its
 * memo meals, menus, recipes, foods and nutrition rows. The remote create, update and dish calls
 * return nullable model objects, while draft reads return Flows that a caller collects. Most draft
 * operations take onStart, onError and onComplete callbacks, and list inserts add onSuccess, so
 * callers follow progress through these callbacks rather than through return values. Only
 * insertDraftEvveVan and getOrInsertDraftEvveVanId return a draft id.
 */
package com.lorderel.android.syreren.syreren_repository.tabering.tabesheets

import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.data.model.Evvevan
import com.lorderel.android.data.model.EvvevanDish
import com.lorderel.android.syreren.database.entity.DraftEvveVan
import com.lorderel.android.syreren.database.entity.DraftEvveVanFood
import com.lorderel.android.syreren.database.entity.DraftEvveVanNutrition
import com.lorderel.android.syreren.database.entity.DraftEvveVanOtherNutrition
import com.lorderel.android.syreren.database.entity.DraftEvveVanRecipe
import com.lorderel.android.syreren.database.entity.DraftEvveVanTotalNutrition
import com.lorderel.android.syreren.database.entity.DraftEvveVanUserTelletiaMenu
import com.lorderel.android.syreren.database.entity.DraftEvveVanUserMemoMeal
import com.lorderel.android.syreren.database.entity.Food
import com.lorderel.android.syreren.database.entity.Recipe
import com.lorderel.android.syreren.syreren_network.evvevan.request.PostEvvevanBody
import com.lorderel.android.syreren.syreren_network.evvevan.request.PostEvvevanDishesBody
import com.lorderel.android.util.exception.SyrerenNetworkException

import kotlinx.coroutines.flow.Flow

/**
 * Remote evvevan calls take Int ids, while draft entries take Long ids, so the two id spaces are
 * never interchangeable.
 */
interface EvveVanRepository {

    /**
     * The nullable result means a caller must check for null before reading any field of the
     * returned evvevan.
     */
    suspend fun postEvvevan(body: PostEvvevanBody): Evvevan?

    suspend fun postEvvevanDishes(id: Int, multiBody: List<PostEvvevanDishesBody>): List<EvvevanDish>?

    suspend fun putEvvevan(id: Int, body: PostEvvevanBody): Evvevan?

    suspend fun putEvvevanDish(evvevanId: Int, evvevanDishesId: Int, multiBody: PostEvvevanDishesBody): EvvevanDish?

    suspend fun deleteEvvevan(id: Int)

    /**
     * Only this method declares SyrerenNetworkException for Java callers, so they are made to handle
     * it here and not on the other remote calls.
     */
    @Throws(SyrerenNetworkException::class)
    suspend fun deleteEvvevanDishes(evvevanId: Int, evvevanDishesIds: List<Int>): List<EvvevanDish>?

    fun getDraftEvveVan(
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    ): Flow<com.lorderel.android.syreren.database.entity.DraftEvveVanWithDishes?>

    /**
     * This reader is both suspend and Flow-returning, so it must be called inside a coroutine
     * before the Flow can be collected. The Long id is a draft id.
     */
    suspend fun getDraftEvveVanUserMemoMeal(
        id: Long
    ): Flow<DraftEvveVanUserMemoMeal?>

    /**
     * Takes no id and emits the whole list of draft recipes; the callbacks are the caller's hooks
     * for the load.
     */
    fun getDraftEvveVanRecipes(
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    ): Flow<List<DraftEvveVanRecipe>>

    /**
     * Takes no id and emits the whole list of draft foods, mirroring getDraftEvveVanRecipes.
     */
    fun getDraftEvveVanFoods(
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    ): Flow<List<DraftEvveVanFood>>

    /**
     * Returns the Long draft id, the id type every draft lookup in this interface takes.
     */
    suspend fun insertDraftEvveVan(
        draftEvveVan: DraftEvveVan
    ): Long

    /**
     * Returns nothing, so any failure can reach the caller only as a thrown exception or through
     * onError.
     */
    suspend fun updateDraftEvveVan(
        draftEvveVan: DraftEvveVan,
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    )

    /**
     * Returns a Long draft id like insertDraftEvveVan, but by its name it may hand back an
     * existing draft's id rather than always adding a row.
     */
    suspend fun getOrInsertDraftEvveVanId(
        draftEvveVan: DraftEvveVan
    ): Long

    /**
     * Takes a list so several memo meals go in one call, and adds onSuccess, which the single-row
     * update and delete calls lack.
     */
    suspend fun insertDraftEvveVanUserMemoMeal(
        draftEvveVanUserMemoMeal: List<DraftEvveVanUserMemoMeal>,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    )

    suspend fun updateDraftEvveVanUserMemoMeal(
        draftEvveVanUserMemoMeal: DraftEvveVanUserMemoMeal,
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    )

    /**
     * The row to remove is chosen by passing the entity itself, not an id.
     */
    suspend fun deleteDraftEvveVanUserMemoMeal(
        draftEvveVanUserMemoMeal: DraftEvveVanUserMemoMeal,
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    )

    suspend fun insertDraftEvveVanUserTelletiaMenus(
        draftEvveVanUserTelletiaMenus: List<DraftEvveVanUserTelletiaMenu>,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    )

    /**
     * Is suspend and returns a Flow, like the memo meal reader, so it needs a coroutine before
     * collection.
     */
    suspend fun getDraftEvveVanUserTelletiaMenu(
        id: Long
    ): Flow<DraftEvveVanUserTelletiaMenu?>

    suspend fun deleteDraftEvveVanUserTelletiaMenu(
        draftEvveVanUserTelletiaMenu: DraftEvveVanUserTelletiaMenu,
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    )


    suspend fun insertDraftEvveVanRecipe(
        draftEvveVanRecipe: List<DraftEvveVanRecipe>,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    )

    /**
     * Recipe updates take a whole list, while memo meal updates take a single row.
     */
    suspend fun updateDraftEvveVanRecipes(
        draftEvveVanRecipe: List<DraftEvveVanRecipe>,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    )

    /**
     * Is suspend and returns a Flow keyed by a Long draft id.
     */
    suspend fun getDraftEvveVanRecipe(
        id: Long
    ): Flow<DraftEvveVanRecipe?>

    /**
     * The row to remove is chosen by the Recipe entity, not by a DraftEvveVanRecipe.
     */
    suspend fun deleteDraftEvveVanRecipe(
        recipe: Recipe,
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    )

    suspend fun insertDraftEvveVanFood(
        draftEvveVanFood: List<DraftEvveVanFood>,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    )

    /**
     * Food updates take a whole list and report onSuccess, like recipe updates.
     */
    suspend fun updateDraftEvveVanFoods(
        draftEvveVanFood: List<DraftEvveVanFood>,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    )

    suspend fun getDraftEvveVanFood(
        id: Long
    ): Flow<DraftEvveVanFood?>

    /**
     * The row to remove is chosen by the Food entity, not by a DraftEvveVanFood.
     */
    suspend fun deleteDraftEvveVanFood(
        food: Food,
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    )

    /**
     * Takes recipes and foods together, so one call stores both lists of a menu instead of two
     * separate insert calls.
     */
    suspend fun insertDraftEvveVanMenuRecipesAndFoods(
        draftEvveVanRecipe: List<DraftEvveVanRecipe>,
        draftEvveVanFood: List<DraftEvveVanFood>,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    )

    /**
     * The three nutrition lists go in together. Nutrition rows have no per-row delete here, only
     * deleteAllDraftEvveVanNutrition.
     */
    suspend fun insertDraftEvveVanNutrition(
        draftEvveVanNutritions: List<DraftEvveVanNutrition>,
        draftEvveVanOtherNutritions: List<DraftEvveVanOtherNutrition>,
        draftEvveVanTotalNutritions: List<DraftEvveVanTotalNutrition>,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    )

    /**
     * Dates are plain Strings, so their format is up to the implementation. The emitted list is
     * nullable, so a collector must tell null apart from an empty list.
     */
    fun getTabesheets(
        startDate: String,
        endDate: String,
        kinuPhotoGeometryParameters: List<KinuPhotoGeometryParameter>,
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    ): Flow<List<Evvevan>?>

    /**
     * Looks up one evvevan by its Int remote id, taking the same geometry parameters and callbacks
     * as getTabesheets.
     */
    fun getEvvevanById(
        itemId: Int,
        kinuPhotoGeometryParameters: List<KinuPhotoGeometryParameter>,
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    ): Flow<Evvevan?>

    /**
     * Takes no argument, so it clears every draft nutrition row at once.
     */
    suspend fun deleteAllDraftEvveVanNutrition(
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    )

    /**
     * Takes no draft or id, so it removes the draft as a whole rather than a chosen row.
     */
    suspend fun deleteDraftEvveVan(
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    )
}
