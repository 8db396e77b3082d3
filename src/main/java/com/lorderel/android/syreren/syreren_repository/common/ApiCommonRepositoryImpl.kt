/*
 * Serves app-wide requests by routing each call to one of three backends: the remote API service
 * or data source, an in-memory database, or a local database. Most network calls wrap a single
 * request in a cold Flow that runs on the IO dispatcher and reports failures through errorHandler.
 * Other network methods either turn a failure into null or let the exception reach the caller. The
 * callback-style database writes run on IO: onStart runs first, then the operation, onError only
 * if it throws, and onComplete last in every case. The fields platform and version come from
 * appInfo and are reused by several requests.
 */
package com.lorderel.android.syreren.syreren_repository.common

import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.data.model.Me
import com.lorderel.android.data.model.RegistrationResultResponse
import com.lorderel.android.data.model.toQueryMap
import com.lorderel.android.syreren.database.LocalSyrerenDatabase
import com.lorderel.android.syreren.database.MemorySyrerenDatabase
import com.lorderel.android.syreren.database.entity.AppModalPresentationRead
import com.lorderel.android.syreren.database.entity.CookingTime
import com.lorderel.android.syreren.database.entity.NutritionStandard
import com.lorderel.android.syreren.database.entity.SearchDetail
import com.lorderel.android.syreren.database.entity.SearchDetailType
import com.lorderel.android.syreren.syreren_network.common.ApiCommonDataSource
import com.lorderel.android.syreren.syreren_network.common.ApiCommonService
import com.lorderel.android.syreren.syreren_network.registration.response.GetAllergenResponse
import com.lorderel.android.syreren.syreren_network.common.response.AppModalPresentation
import com.lorderel.android.syreren.syreren_network.common.response.AppModalPresentationResponse
import com.lorderel.android.data.model.DietaryConcernGroups
import com.lorderel.android.syreren.syreren_network.membership.response.SubscriptionPlanResponse
import com.lorderel.android.syreren.syreren_network.registration.request.RequestRegistrationsFinish
import app.config2.ApplicationInfo
import app.datetime.ErrorChannels
import app.datetime.collectWithCallbacks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * 共通リポジトリの実装
 */
class ApiCommonRepositoryImpl(
    private val apiCommonService: ApiCommonService,
    private val memoryDatabase: MemorySyrerenDatabase,
    private val appInfo: ApplicationInfo,
    private val errorHandler: ErrorChannels,
    private val apiDataSource: ApiCommonDataSource,
    private val localDatabase: LocalSyrerenDatabase,
) : ApiCommonRepository {
    /**
     * Emits exactly one Response per collection, after converting geometries to a query map. If
     * the request throws, catch passes the message to errorHandler and the flow completes without
     * emitting, so the collector sees no value rather than an exception. Because catch sits
     * upstream of flowOn, both the request and the error reporting run on IO.
     */
    override fun getMe(
        manualNutritionStandardsDisplayMode: String,
        geometries: List<KinuPhotoGeometryParameter>
    ): Flow<Response<Me>> = flow {
        emit(
            apiCommonService.getMeCoroutine(
                manualNutritionStandardsDisplayMode = manualNutritionStandardsDisplayMode,
                geometries = geometries.toQueryMap(),
            )
        )
    }.catch { e -> errorHandler.emitMessage(e.message) }
        .flowOn(Dispatchers.IO)

    /**
     * Makes the same request as getMe but has no catch, so a thrown exception reaches whoever
     * collects the flow, who must handle it.
     */
    override fun getMeNoCatch(
        manualNutritionStandardsDisplayMode: String,
        geometries: List<KinuPhotoGeometryParameter>
    ): Flow<Response<Me>> = flow {
        emit(
            apiCommonService.getMeCoroutine(
                manualNutritionStandardsDisplayMode = manualNutritionStandardsDisplayMode,
                geometries = geometries.toQueryMap(),
            )
        )
    }.flowOn(Dispatchers.IO)

    /**
     * Nothing runs until collection. The single emitted response, or any failure, goes through
     * collectWithCallbacks together with the caller's lifecycle callbacks. No dispatcher is set
     * here, so the request runs in whatever context collectWithCallbacks and the collector
     * provide.
     */
    override fun getAppModalPresentation(
        geometries: List<KinuPhotoGeometryParameter>,
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (Throwable) -> Unit
    ): Flow<AppModalPresentationResponse?> {
        return flow {
            emit(apiDataSource.getAppModalPresentation(geometries.toQueryMap()))
        }.collectWithCallbacks(
            onStart = onStart,
            onError = onError,
            onComplete = onComplete,
        )
    }

    /**
     * These are read from appInfo once, at construction. The methods only read them when called,
     * so declaring them below getMe and getAppModalPresentation has no effect on their values.
     */
    private val platform = appInfo.platform
    private val version = appInfo.versionBase
    /**
     * Sends no parameters. On failure the message goes to errorHandler and the flow ends empty.
     */
    override fun getAllergen(): Flow<Response<GetAllergenResponse>> {
        return flow {
            emit(apiCommonService.getAllergens())
        }.catch { e -> errorHandler.emitMessage(e.message) }
            .flowOn(Dispatchers.IO)
    }

    /**
     * Sends the platform and base version taken from appInfo. Errors are handled the same way as
     * in getAllergen.
     */
    override fun getDietaryConcernGroups(): Flow<Response<DietaryConcernGroups>> {
        return flow {
            emit(apiCommonService.getDietaryConcernGroups(platform, version))
        }.catch { e -> errorHandler.emitMessage(e.message) }
            .flowOn(Dispatchers.IO)
    }

    /**
     * Any Throwable thrown by the request is reported to errorHandler and becomes null. A non-null
     * result is the raw Response, so the caller must still check its HTTP status.
     */
    override suspend fun finish(requestDravaZo: RequestRegistrationsFinish): Response<RegistrationResultResponse>? {
        return try {
            apiCommonService.postRegistrationsFinish(requestDravaZo)
        } catch (e: Throwable) {
            errorHandler.emitMessage(e.message)
            null
        }
    }

    /**
     * Sends only the version value. A failure is reported and produces an empty flow.
     */
    override fun getSubscriptionPlans(): Flow<Response<SubscriptionPlanResponse>> {
        return flow {
            emit(apiCommonService.getSubscriptionPlans(version = version))
        }.catch { e -> errorHandler.emitMessage(e.message) }
            .flowOn(Dispatchers.IO)
    }

    /**
     * Returns the DAO's flow directly, with no dispatcher change or error handling added here.
     */
    override fun getSearchDetailAll(): Flow<List<SearchDetail>> {
        return memoryDatabase.searchDetailDao().selectAll()
    }

    override fun getCookingTime(): Flow<List<CookingTime>> {
        return memoryDatabase.cookingTimeDao().selectAll()
    }

    /**
     * Passes the type's rawName as the key, so the lookup depends on that string matching what is
     * stored.
     */
    override fun getSearchDetailFromType(type: SearchDetailType): Flow<List<SearchDetail>> {
        return memoryDatabase.searchDetailDao().selectType(type.rawName)
    }

    /**
     * The callbacks run inside withContext(Dispatchers.IO), so they are called on an IO thread,
     * not the caller's. An exception from insertAll is passed to onError and not rethrown, so the
     * function returns normally. onComplete follows either onError or success.
     */
    override suspend fun insertNutritionStandard(
        nutritionStandard: List<NutritionStandard>,
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit,
    ) {
        return withContext(Dispatchers.IO) {
            try {
                onStart()
                memoryDatabase.nutritionStandardDao().insertAll(nutritionStandard)
            } catch (t: Throwable) {
                onError(t)
            } finally {
                onComplete()
            }
        }
    }

    /**
     * Attaches the callbacks to the DAO flow through collectWithCallbacks. That wrapper defines
     * when they fire and which dispatcher is used.
     */
    override fun selectNutritionStandards(
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit,
    ): Flow<List<NutritionStandard>?> {
        return memoryDatabase.nutritionStandardDao().selectAll()
            .collectWithCallbacks(
                onStart = onStart,
                onError = onError,
                onComplete = onComplete,
            )
    }

    /**
     * Follows the same sequence as insertNutritionStandard: onStart, deleteAll, onError if it
     * fails, and onComplete always, all on IO.
     */
    override suspend fun deleteNutritionStandard(
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit,
    ) {
        return withContext(Dispatchers.IO) {
            try {
                onStart()
                memoryDatabase.nutritionStandardDao().deleteAll()
            } catch (t: Throwable) {
                onError(t)
            } finally {
                onComplete()
            }
        }
    }

    /**
     * The request includes the app id and platform from appInfo. Exceptions propagate to the
     * caller uncaught.
     */
    override suspend fun postPushToken(token: String): Response<Void> {
        return apiCommonService.postPushToken(
            token = token,
            applicationId = appInfo.appId,
            platform = platform,
        )
    }

    /**
     * Sends only the token and does not catch errors, so failures reach the caller.
     */
    override suspend fun deletePushToken(token: String): Response<Void> {
        return apiCommonService.deletePushToken(token = token)
    }

    /**
     * onSuccess runs only if postSupportRequests returns without throwing. The Response it returns
     * is ignored, so an HTTP error status still leads to onSuccess. onComplete runs after either
     * path.
     */
    override suspend fun postSupportRequest(
        from: String,
        body: String,
        name: String,
        onStart: () -> Unit,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit,
    ) {
        return withContext(Dispatchers.IO) {
            try {
                onStart()
                apiCommonService.postSupportRequests(
                    from = from,
                    body = body,
                    name = name,
                )
                onSuccess()
            } catch (t: Throwable) {
                onError(t)
            } finally {
                onComplete()
            }
        }
    }

    /**
     * Converts geometries to a query map as getMe does. Like finish, a thrown error is reported to
     * errorHandler and returned as null.
     */
    override suspend fun putBodyProfiles(
        id: Int,
        requestRegistrationsFinish: RequestRegistrationsFinish,
        geometries: List<KinuPhotoGeometryParameter>
    ): Response<Void>? {
        return try {
            apiCommonService.putBodyProfiles(
                id = id,
                requestRegistrationsFinish = requestRegistrationsFinish,
                geometries = geometries.toQueryMap(),
            )
        } catch (e: Throwable) {
            errorHandler.emitMessage(e.message)
            null
        }
    }

    /**
     * Passes the three percentages through unchanged and does not catch errors. The updated Me
     * comes back in the Response.
     */
    override suspend fun postManualPfcStandardPercentages(
        protein: Float,
        fat: Float,
        carbon: Float
    ): Response<Me> {
        return apiCommonService.postManualPfcStandardPercentages(
            protein = protein,
            fat = fat,
            carbon = carbon,
        )
    }

    /**
     * Sends no parameters and does not catch errors.
     */
    override suspend fun deleteManualPfcStandardPercentages(): Response<Me> {
        return apiCommonService.deleteManualPfcStandardPercentages()
    }

    /**
     * The read record is identified by userId, the presentation's id and its contentType together.
     * The DAO flow then goes through collectWithCallbacks.
     */
    override fun existAppModalPresentationRead(
        userId: Int,
        appModalPresentation: AppModalPresentation,
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit,
    ): Flow<Boolean> {
        return localDatabase.appModalPresentationReadDao().exist(
            userId = userId,
            appModalPresentationId = appModalPresentation.id,
            contentType = appModalPresentation.contentType,
        ).collectWithCallbacks(
            onStart = onStart,
            onError = onError,
            onComplete = onComplete,
        )
    }

    /**
     * Runs the insert on IO with the onStart, onError and onComplete sequence. A failure goes only
     * to onError.
     */
    override suspend fun insertAppModalPresentation(
        appModalPresentationRead: AppModalPresentationRead,
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit,
    ) {
        return withContext(Dispatchers.IO) {
            try {
                onStart()
                localDatabase.appModalPresentationReadDao().insert(appModalPresentationRead)
            } catch (t: Throwable) {
                onError(t)
            } finally {
                onComplete()
            }
        }
    }

    /**
     * Calls the DAO's deleteOlderItem for the given userId on IO. The rows it removes are chosen
     * by the DAO.
     */
    override suspend fun deleteOlderAppModalPresentationRead(
        userId: Int,
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit,
    ) {
        return withContext(Dispatchers.IO) {
            try {
                onStart()
                localDatabase.appModalPresentationReadDao().deleteOlderItem(userId = userId)
            } catch (t: Throwable) {
                onError(t)
            } finally {
                onComplete()
            }
        }
    }

    /**
     * Calls the DAO's delete for the given userId. The same callback order applies, and errors are
     * not rethrown.
     */
    override suspend fun deleteAppModalPresentationRead(
        userId: Int,
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit,
    ) {
        return withContext(Dispatchers.IO) {
            try {
                onStart()
                localDatabase.appModalPresentationReadDao().delete(userId = userId)
            } catch (t: Throwable) {
                onError(t)
            } finally {
                onComplete()
            }
        }
    }
}
