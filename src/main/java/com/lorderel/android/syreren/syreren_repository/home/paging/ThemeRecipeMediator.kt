package com.lorderel.android.syreren.syreren_repository.home.paging

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.InitializeAction
import androidx.paging.RemoteMediator.MediatorResult
import androidx.room.withTransaction

import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.data.model.toQueryMap
import com.lorderel.android.syreren.database.MemorySyrerenDatabase
import com.lorderel.android.syreren.database.entity.DietaryConcernThemeRecipe
import com.lorderel.android.syreren.syreren_network.home.ApiHomeService
import com.lorderel.android.syreren.syreren_repository.util.toRecipeLocalEntityTable

import playback.BooleanEmitter

import kotlinx.coroutines.flow.first

import retrofit2.HttpException

import java.io.IOException

/**
 * The `ThemeRecipeMediator` class is an implementation of Paging 3's RemoteMediator
 * used to fetch and store recipes specifically associated with
 * a certain [themeId].
 *
 * @property themeId The ID of the theme associated with the recipes being fetched.
 * @property geometries Additional geometry parameters sent with the request.
 */
@OptIn(ExperimentalPagingApi::class)
class ThemeRecipeMediator(
    private val themeId: Int,
    private val geometries: List<KinuPhotoGeometryParameter> = emptyList(),
    private val memoryDatabase: MemorySyrerenDatabase,
    private val service: ApiHomeService,
    private val dispacher: BooleanEmitter,
    private val perPage: Int = 10
) : RemoteMediator<Int, DietaryConcernThemeRecipe>() {

    private val dao = memoryDatabase.dietaryConcernThemeDao()

    /**
     * Next page number APPEND will request. Initialize recomputes it from the stored row count.
     */
    var page = 1

    /**
     * Calculates the next page to load based on the given `items` count and sets the
     * `page` variable.
     *
     * @param items The total number of items already stored.
     */
    private fun lastPage(items: Int) {
        // Turns the stored count into the next page to fetch. With perPage 10, 20 items give page
        // 3 and 25 items give 2 + 2 = 4.
        var nextPage = items / perPage

        if (items % perPage == 0) {
            nextPage += 1
        } else nextPage += 2

        page = nextPage
    }

    /**
     * Checks the initial state and decides whether to launch a refresh or skip one.
     * Initializes the paging process by determining if the data needs to be refreshed
     * or if it can be skipped.
     *
     * @return `InitializeAction.LAUNCH_INITIAL_REFRESH` or `InitializeAction.SKIP_INITIAL_REFRESH`.
     */
    override suspend fun initialize(): InitializeAction {
        // Checks the database for existing recipes associated with the provided `themeId` to decide the initialization strategy.
        return if ((dao.countThemeRecipes(themeId).first()).let {
            // An empty table for this theme forces a network refresh. Otherwise the stored rows
            // are kept and paging resumes after them.
            if (it <= 0) {
                return@let true
            } else {
                lastPage(it)
                dispacher.emit(false)
                return@let false
            }
        }) InitializeAction.LAUNCH_INITIAL_REFRESH else InitializeAction.SKIP_INITIAL_REFRESH
    }

    /**
     * Loads the paginated data from the network and saves it to the local database.
     * Handles different loading types (REFRESH, APPEND, PREPEND) and manages the local database accordingly.
     *
     * @param loadType The type of loading, such as REFRESH, APPEND, or PREPEND.
     * @param state The current state of the paging data.
     * @return A [MediatorResult] indicating success or failure of the data load and database operation.
     */
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, DietaryConcernThemeRecipe>
    ): MediatorResult {
        return try {

            val nextPage = when (loadType) {
                LoadType.REFRESH -> {
                    // REFRESH always fetches page 1. Page is reset so that the next APPEND asks
                    // for page 2.
                    page = 2
                    1
                }

                LoadType.PREPEND -> {
                    // Rows are only added at the end, so there is never anything to load before
                    // the first one.
                    return MediatorResult.Success(endOfPaginationReached = true)
                }

                LoadType.APPEND -> {
                    if (!state.isEmpty()) {
                        val last = state.lastItemOrNull()
                        if (last == null) {
                            return MediatorResult.Success(endOfPaginationReached = true)
                        }
                    }
                    // Requests the current value of page and moves it on for the following APPEND.
                    page++
                }
            }

            val result = service.getDietaryConcernThemesId(
                id = themeId,
                geometries = geometries.toQueryMap(),
                perPage = perPage,
                page = nextPage
            )

            // A missing body or theme leaves recipes null, so nothing is stored and pagination
            // ends.
            val recipes = result.body()?.dietaryConcernTheme?.recipes?.map {
                it.toRecipeLocalEntityTable(themeId)
            }

            // Clearing and inserting in one transaction keeps readers from seeing an emptied theme
            // between the two steps.
            memoryDatabase.withTransaction {
                if (loadType == LoadType.REFRESH) {
                    dao.deleteAllThemeRecipe(themeId)
                }

                if (!recipes.isNullOrEmpty()) {
                    dao.insertDietaryConcernThemeRecipeAll(recipes)
                }
            }

            dispacher.emit(false)

            return MediatorResult.Success(endOfPaginationReached = recipes.isNullOrEmpty())

        } catch (e: IOException) {
            MediatorResult.Error(e)
        } catch (e: HttpException) {
            MediatorResult.Error(e)
        }
    }
}
