/*
 * Keeps a locally stored draft in Room and forwards finished records to a remote data source.
 * Draft reads and writes go through draftEvveVanDao(), mostly on Dispatchers.IO. Most of them
 * follow the same callback order: onStart first, onError if a Throwable escapes the DAO call, and
 * onComplete in finally, so it runs after onError too. Remote calls pass straight through to
 * ApiEvvevanDataSource after geometry lists become query maps and dish bodies become multipart
 * bodies. The two list and detail fetches return cold flows that are wrapped by
 * collectWithCallbacks and moved to IO with flowOn.
 */
package com.lorderel.android.syreren.syreren_repository.tabering.tabesheets

import androidx.room.withTransaction
import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.data.model.Evvevan
import com.lorderel.android.data.model.EvvevanDish
import com.lorderel.android.data.model.toQueryMap
import com.lorderel.android.syreren.database.MemorySyrerenDatabase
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
import com.lorderel.android.syreren.syreren_network.evvevan.ApiEvvevanDataSource
import com.lorderel.android.syreren.syreren_network.evvevan.request.PostEvvevanBody
import com.lorderel.android.syreren.syreren_network.evvevan.request.PostEvvevanDishesBody
import com.lorderel.android.syreren.syreren_network.evvevan.request.toMultiPartBody
import com.lorderel.android.util.exception.SyrerenNetworkException
import app.datetime.collectWithCallbacks
import kotlin.Throws
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

/**
 * @property memoryDatabase Room Database
 */
class EvveVanRepositoryImpl(
    internal val memoryDatabase: MemorySyrerenDatabase,
    private val evvevanDataSource: ApiEvvevanDataSource
) : EvveVanRepository {

    /**
     * Shared by every withContext block and both flowOn calls, so changing it moves all draft work
     * and the remote fetches together.
     */
    private val dispatcher = Dispatchers.IO

    /**
     * Unlike the other draft deletes, this one does not switch to the IO dispatcher and runs on
     * the caller's context. The three deletes are separate DAO calls with no transaction. If the
     * second or third throws, the rows already deleted stay deleted and onError receives that
     * exception.
     */
    override suspend fun deleteAllDraftEvveVanNutrition(
        onStart: () -> Unit, onError: (Throwable) -> Unit, onComplete: () -> Unit
    ) {
        try {
            onStart()
            memoryDatabase.draftEvveVanDao().deleteDraftEvveVanNutritions()
            memoryDatabase.draftEvveVanDao().deleteDraftEvveVanOtherNutritions()
            memoryDatabase.draftEvveVanDao().deleteDraftEvveVanTotalNutritions()
        } catch (e: Throwable) {
            onError(e)
        } finally {
            onComplete()
        }
    }

    /**
     * onComplete comes from finally, so a caller sees onStart, then onError on failure, then
     * onComplete in every case.
     */
    override suspend fun deleteDraftEvveVan(
        onStart: () -> Unit, onError: (Throwable) -> Unit, onComplete: () -> Unit
    ): Unit = withContext(dispatcher) {
        try {
            onStart()
            memoryDatabase.draftEvveVanDao().deleteDraftEvveVan()
        } catch (e: Throwable) {
            onError(e)
        } finally {
            onComplete()
        }
    }

    /**
     * Deletes by the foodId of the given Food, so only that field of the argument matters here.
     */
    override suspend fun deleteDraftEvveVanFood(
        food: Food, onStart: () -> Unit, onError: (Throwable) -> Unit, onComplete: () -> Unit
    ): Unit = withContext(dispatcher) {
        try {
            onStart()
            memoryDatabase.draftEvveVanDao().deleteByFoodId(food.foodId)
        } catch (e: Throwable) {
            onError(e)
        } finally {
            onComplete()
        }
    }

    override suspend fun deleteDraftEvveVanRecipe(
        recipe: Recipe, onStart: () -> Unit, onError: (Throwable) -> Unit, onComplete: () -> Unit
    ): Unit = withContext(dispatcher) {
        try {
            onStart()
            memoryDatabase.draftEvveVanDao().deleteByRecipeId(recipe.recipeId)
        } catch (e: Throwable) {
            onError(e)
        } finally {
            onComplete()
        }
    }

    /**
     * The id!! runs inside the try. A draft menu with a null id makes a NullPointerException, and
     * that exception goes to onError instead of reaching the caller.
     */
    override suspend fun deleteDraftEvveVanUserTelletiaMenu(
        draftEvveVanUserTelletiaMenu: DraftEvveVanUserTelletiaMenu,
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    ): Unit = withContext(dispatcher) {
        try {
            onStart()
            memoryDatabase.draftEvveVanDao()
                .deleteByUserTelletiaMenuId(draftEvveVanUserTelletiaMenu.id!!)
        } catch (e: Throwable) {
            onError(e)
        } finally {
            onComplete()
        }
    }

    /**
     * Same null handling as the telletia menu delete: a null id becomes a NullPointerException
     * passed to onError, followed by onComplete.
     */
    override suspend fun deleteDraftEvveVanUserMemoMeal(
        draftEvveVanUserMemoMeal: DraftEvveVanUserMemoMeal,
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    ): Unit = withContext(dispatcher) {
        try {
            onStart()
            memoryDatabase.draftEvveVanDao()
                .deleteByUserMemoMealId(draftEvveVanUserMemoMeal.id!!)
        } catch (e: Throwable) {
            onError(e)
        } finally {
            onComplete()
        }
    }

    /**
     * No callbacks and no dispatcher switch; any exception from the data source reaches the caller
     * directly.
     */
    override suspend fun deleteEvvevan(id: Int) = evvevanDataSource.deleteEvvevan(id = id)

    /**
     * Failures surface as SyrerenNetworkException for Java callers. The dish list returned by the
     * data source is passed back unchanged.
     */
    @Throws(SyrerenNetworkException::class)
    override suspend fun deleteEvvevanDishes(
        evvevanId: Int, evvevanDishesIds: List<Int>
    ): List<EvvevanDish>? = evvevanDataSource.deleteEvvevanDishes(
        evvevanId = evvevanId, evvevanDishIds = evvevanDishesIds
    )

    /**
     * Returns the DAO flow exactly as the DAO builds it, with no dispatcher switch at this level.
     */
    override fun getDraftEvveVan(
        onStart: () -> Unit, onError: (Throwable) -> Unit, onComplete: () -> Unit
    ): Flow<com.lorderel.android.syreren.database.entity.DraftEvveVanWithDishes?> = memoryDatabase.draftEvveVanDao().getDraftEvveVan()

    /**
     * withContext covers only the creation of the Flow object. Collection happens in the
     * collector's own context, because nothing here adds flowOn.
     */
    override suspend fun getDraftEvveVanFood(id: Long): Flow<DraftEvveVanFood?> =
        withContext(dispatcher) {
            memoryDatabase.draftEvveVanDao().getDraftEvveVanFood(id = id)
        }

    /**
     * Callbacks are attached to the DAO flow through collectWithCallbacks, so they are tied to
     * collecting the flow and not to this call.
     */
    override fun getDraftEvveVanFoods(
        onStart: () -> Unit, onError: (Throwable) -> Unit, onComplete: () -> Unit
    ): Flow<List<DraftEvveVanFood>> = memoryDatabase.draftEvveVanDao()
        .getDraftEvveVanFoods().collectWithCallbacks(onStart, onError, onComplete)

    /**
     * As with the food lookup, the IO switch only applies while the Flow is created, not while it
     * is collected.
     */
    override suspend fun getDraftEvveVanRecipe(id: Long): Flow<DraftEvveVanRecipe?> =
        withContext(dispatcher) {
            memoryDatabase.draftEvveVanDao().getDraftEvveVanRecipe(id = id)
        }

    override fun getDraftEvveVanRecipes(
        onStart: () -> Unit, onError: (Throwable) -> Unit, onComplete: () -> Unit
    ): Flow<List<DraftEvveVanRecipe>> = memoryDatabase.draftEvveVanDao()
        .getDraftEvveVanRecipes().collectWithCallbacks(onStart, onError, onComplete)

    override suspend fun getDraftEvveVanUserTelletiaMenu(id: Long): Flow<DraftEvveVanUserTelletiaMenu?> =
        withContext(dispatcher) {
            memoryDatabase.draftEvveVanDao().getDraftEvveVanUserTelletiaMenu(id = id)
        }

    override suspend fun getDraftEvveVanUserMemoMeal(id: Long): Flow<DraftEvveVanUserMemoMeal?> =
        withContext(dispatcher) {
            memoryDatabase.draftEvveVanDao().getDraftEvveVanUserMemoMeal(id = id)
        }


    /**
     * Reuses an existing draft id when the DAO returns one. Otherwise it inserts the given draft
     * and returns the insert result. For example, with no draft stored, the lookup gives null, the
     * insert runs, and its id (say 1) is returned. A later call returns 1 without inserting. The
     * lookup and the insert are not wrapped in a transaction.
     */
    override suspend fun getOrInsertDraftEvveVanId(
        draftEvveVan: DraftEvveVan
    ): Long = withContext(dispatcher) {
        memoryDatabase.draftEvveVanDao().getDraftEvveVanId()
            ?: memoryDatabase.draftEvveVanDao().insertDraftEvveVan(draftEvveVan = draftEvveVan)
    }

    /**
     * The flow is cold, so no request is sent until it is collected, and every new collection
     * sends the request again. flowOn puts the network call and the collectWithCallbacks stage on
     * IO, while the collector keeps its own context.
     */
    override fun getEvvevanById(
        id: Int,
        geometries: List<KinuPhotoGeometryParameter>,
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    ): Flow<Evvevan> = flow {
        // Emits exactly one Evvevan per collection. An exception from getEvvevan ends the flow
        // instead of emitting.
        emit(
            evvevanDataSource.getEvvevan(
                id = id, geometries = geometries.toQueryMap()
            )
        )
    }
        .collectWithCallbacks(onStart, onError, onComplete)
        .flowOn(dispatcher)

    /**
     * beginDate and endDate go to the data source as given strings, with no parsing or checking
     * here.
     */
    override fun getTabesheets(

        beginDate: String,
        endDate: String,
        geometries: List<KinuPhotoGeometryParameter>,
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    ): Flow<List<Evvevan>> = flow {
        // The whole list comes in one emission, so the flow completes after a single value or
        // fails.
        emit(
            evvevanDataSource.getTabesheets(
                beginDate = beginDate, endDate = endDate, geometries = geometries.toQueryMap()
            )
        )
    }
        .collectWithCallbacks(onStart, onError, onComplete)
        .flowOn(dispatcher)

    /**
     * The insert runs inside a Room transaction on IO and returns the id produced by the DAO
     * insert.
     */
    override suspend fun insertDraftEvveVan(
        draftEvveVan: DraftEvveVan
    ): Long = withContext(dispatcher) {
        memoryDatabase.withTransaction {
            memoryDatabase.draftEvveVanDao().insertDraftEvveVan(draftEvveVan = draftEvveVan)
        }
    }

    /**
     * onSuccess runs only after the bulk insert returns without throwing. On success the order is
     * onStart, onSuccess, onComplete; on failure it is onStart, onError, onComplete.
     */
    override suspend fun insertDraftEvveVanFood(
        draftEvveVanFood: List<DraftEvveVanFood>,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    ): Unit = withContext(dispatcher) {
        try {
            onStart()
            memoryDatabase.draftEvveVanDao().insertAllDraftEvveVanFood(
                draftEvveVanFoods = draftEvveVanFood
            )
            onSuccess()
        } catch (e: Throwable) {
            onError(e)
        } finally {
            onComplete()
        }
    }

    /**
     * The two inserts are separate DAO calls with no transaction. If the food insert throws, the
     * recipes inserted just before stay in place, onSuccess is skipped, and onError receives the
     * exception.
     */
    override suspend fun insertDraftEvveVanMenuRecipesAndFoods(
        draftEvveVanRecipe: List<DraftEvveVanRecipe>,
        draftEvveVanFood: List<DraftEvveVanFood>,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    ): Unit = withContext(dispatcher) {
        try {
            onStart()
            // 1. レシピを追加
            memoryDatabase.draftEvveVanDao().insertAllDraftEvveVanRecipe(
                draftEvveVanRecipes = draftEvveVanRecipe
            )
            // 2. フードを追加
            memoryDatabase.draftEvveVanDao().insertAllDraftEvveVanFood(
                draftEvveVanFoods = draftEvveVanFood
            )
            onSuccess()
        } catch (e: Throwable) {
            onError(e)
        } finally {
            onComplete()
        }
    }

    /**
     * All three nutrition lists are written in sequence with no transaction. A failure in a later
     * insert leaves the earlier lists stored, and onError runs instead of onSuccess.
     * deleteAllDraftEvveVanNutrition clears the same three groups.
     */
    override suspend fun insertDraftEvveVanNutrition(
        draftEvveVanNutritions: List<DraftEvveVanNutrition>,
        draftEvveVanOtherNutritions: List<DraftEvveVanOtherNutrition>,
        draftEvveVanTotalNutritions: List<DraftEvveVanTotalNutrition>,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    ): Unit = withContext(dispatcher) {
        try {
            onStart()

            // 3大栄養
            memoryDatabase.draftEvveVanDao().insertDraftEvveVanNutrition(
                draftEvveVanNutritions = draftEvveVanNutritions
            )

            // その他栄養
            memoryDatabase.draftEvveVanDao().insertDraftEvveVanOtherNutrition(
                draftEvveVanOtherNutritions = draftEvveVanOtherNutritions
            )

            // 合計 (栄養設定済みの合計カロリーなど )
            memoryDatabase.draftEvveVanDao().insertDraftEvveVanTotalNutrition(
                draftEvveVanTotalNutritions = draftEvveVanTotalNutritions
            )
            onSuccess()
        } catch (e: Throwable) {
            onError(e)
        } finally {
            onComplete()
        }
    }

    /**
     * Same callback order as insertDraftEvveVanFood: onStart, then the insert, then onSuccess or
     * onError, then onComplete.
     */
    override suspend fun insertDraftEvveVanRecipe(
        draftEvveVanRecipe: List<DraftEvveVanRecipe>,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    ): Unit = withContext(dispatcher) {
        try {
            onStart()
            memoryDatabase.draftEvveVanDao().insertAllDraftEvveVanRecipe(
                draftEvveVanRecipes = draftEvveVanRecipe
            )
            onSuccess()
        } catch (e: Throwable) {
            onError(e)
        } finally {
            onComplete()
        }
    }

    /**
     * Inserts the whole list in one DAO call and reports success through onSuccess only when that
     * call returns.
     */
    override suspend fun insertDraftEvveVanUserTelletiaMenus(
        draftEvveVanUserTelletiaMenus: List<DraftEvveVanUserTelletiaMenu>,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    ): Unit = withContext(dispatcher) {
        try {
            onStart()
            memoryDatabase.draftEvveVanDao().insertAllDraftEvveVanUserTelletiaMenu(
                draftEvveVanUserTelletiaMenus = draftEvveVanUserTelletiaMenus
            )
            onSuccess()
        } catch (e: Throwable) {
            onError(e)
        } finally {
            onComplete()
        }
    }

    /**
     * Same callback order as the other bulk inserts; the list is passed to the DAO unchanged.
     */
    override suspend fun insertDraftEvveVanUserMemoMeal(
        draftEvveVanUserMemoMeal: List<DraftEvveVanUserMemoMeal>,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    ): Unit = withContext(dispatcher) {
        try {
            onStart()
            memoryDatabase.draftEvveVanDao().insertAllDraftEvveVanUserMemoMeal(
                draftEvveVanUserMemoMeal = draftEvveVanUserMemoMeal
            )
            onSuccess()
        } catch (e: Throwable) {
            onError(e)
        } finally {
            onComplete()
        }
    }

    /**
     * Returns the data source result as is, including null, with no callbacks or dispatcher
     * switch.
     */
    override suspend fun postEvvevan(body: PostEvvevanBody): Evvevan? {
        return evvevanDataSource.postEvvevan(body = body)
    }

    /**
     * Each PostEvvevanDishesBody in the list is turned into a multipart body by toMultiPartBody
     * before the upload for evvevan id.
     */
    override suspend fun postEvvevanDishes(id: Int, requestData: List<PostEvvevanDishesBody>): List<EvvevanDish>? {
        return evvevanDataSource.postEvvevanDishes(
            id = id, body = requestData.toMultiPartBody()
        )
    }

    override suspend fun putEvvevan(id: Int, body: PostEvvevanBody): Evvevan? {
        return evvevanDataSource.putEvvevan(id = id, body = body)
    }

    /**
     * The update path builds its body with toPutMultiPartBody, while postEvvevanDishes uses
     * toMultiPartBody. The dish id is passed on under the name evvevanDishId.
     */
    override suspend fun putEvvevanDish(
        evvevanId: Int,
        evvevanDishesId: Int,
        multiBody: PostEvvevanDishesBody
    ): EvvevanDish? {
        return evvevanDataSource.putEvvevanDish(
            evvevanId = evvevanId,
            evvevanDishId = evvevanDishesId,
            body = multiBody.toPutMultiPartBody()
        )
    }

    /**
     * There is no try/catch here, so a failed update throws straight to the caller and none of the
     * callbacks run.
     */
    override suspend fun updateDraftEvveVan(
        draftEvveVan: DraftEvveVan,
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    ): Unit = withContext(dispatcher) {
        memoryDatabase.draftEvveVanDao().updateDraftEvveVan(
            draftEvveVan = draftEvveVan
        )
    }

    /**
     * Failures from the bulk update go to onError, followed by onComplete from finally.
     */
    override suspend fun updateDraftEvveVanFoods(
        draftEvveVanFood: List<DraftEvveVanFood>,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    ): Unit = withContext(dispatcher) {
        try {
            onStart()
            memoryDatabase.draftEvveVanDao().updateAllDraftEvveVanFood(
                draftEvveVanFoods = draftEvveVanFood
            )
        } catch (e: Throwable) {
            onError(e)
        } finally {
            onComplete()
        }
    }

    /**
     * Bulk recipe update on IO; a DAO exception is sent to onError and onComplete still runs
     * afterwards.
     */
    override suspend fun updateDraftEvveVanRecipes(
        draftEvveVanRecipe: List<DraftEvveVanRecipe>,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    ): Unit = withContext(dispatcher) {
        try {
            onStart()
            memoryDatabase.draftEvveVanDao().updateAllDraftEvveVanRecipe(
                draftEvveVanRecipes = draftEvveVanRecipe
            )
        } catch (e: Throwable) {
            onError(e)
        } finally {
            onComplete()
        }
    }

    /**
     * Updates one memo meal row. The callback order is onStart, then onError on failure, then
     * onComplete.
     */
    override suspend fun updateDraftEvveVanUserMemoMeal(
        draftEvveVanUserMemoMeal: DraftEvveVanUserMemoMeal,
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit
    ): Unit = withContext(dispatcher) {
        try {
            onStart()
            memoryDatabase.draftEvveVanDao().updateDraftEvveVanUserMemoMeal(
                draftEvveVanUserMemoMeal = draftEvveVanUserMemoMeal
            )
        } catch (e: Throwable) {
            onError(e)
        } finally {
            onComplete()
        }
    }
}
