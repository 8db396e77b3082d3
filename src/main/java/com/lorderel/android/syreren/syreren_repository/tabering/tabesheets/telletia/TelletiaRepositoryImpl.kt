/*
 * Builds repository results from ApiTelletiaDataSource. Single calls return its result directly.
 * The two paged queries wrap a paging source in a Pager whose page size comes from the request.
 * Each Pager gets a factory lambda, so the paging library can build a fresh source for every
 * refresh from the same request values.
 */
package com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.telletia

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.lorderel.android.data.model.TelletiaImageAnalysedResult
import com.lorderel.android.data.model.TelletiaMenu
import com.lorderel.android.data.model.UserTelletiaMenu
import com.lorderel.android.syreren.syreren_network.evvevan.telletia.ApiTelletiaDataSource
import com.lorderel.android.syreren.syreren_network.evvevan.telletia.PostTelletiaImageBody
import com.lorderel.android.syreren.syreren_network.evvevan.telletia.request.GetTelletiaMenuRequest
import com.lorderel.android.syreren.syreren_network.evvevan.telletia.request.GetUserTelletiaMenusHistoryRequest
import com.lorderel.android.syreren.syreren_network.evvevan.telletia.request.PostOrPutUserTelletiaMenuRequest
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

/**
 * Passes each call straight to ApiTelletiaDataSource with no caching or retry, so network errors
 * propagate unchanged.
 */
class TelletiaRepositoryImpl(
    private val telletiaDataSource: ApiTelletiaDataSource
) : TelletiaRepository {

    /**
     * The image body is turned into a multipart body here before the upload, so callers pass the
     * plain body type.
     */
    override suspend fun postImageAndGetAnalysisResult(body: PostTelletiaImageBody): TelletiaImageAnalysedResult =
        telletiaDataSource.getTelletiaImageAnalysis(body.toMultiPartBody())

    override suspend fun getRemoteUserTelletiaMenu(userTelletiaMenuId: Int): UserTelletiaMenu? =
        telletiaDataSource.getUserTelletiaMenu(userTelletiaMenuId)

    /**
     * Only perPage is read from this request. The history source builds its own requests from the
     * page key and load size, so any other fields of the request passed in here are never sent.
     */
    override fun getUserTelletiaMenusHistoryPagingData(request: GetUserTelletiaMenusHistoryRequest): Flow<PagingData<UserTelletiaMenu>> =
        Pager(
            config = PagingConfig(
                pageSize = request.perPage,
                initialLoadSize = request.perPage
            ),
            pagingSourceFactory = {
                UserTelletiaMenusHistoryPagingSource(
                    telletiaDataSource
                )
            }
        ).flow

    /**
     * initialLoadSize is set equal to pageSize so the first load asks for as many items as later
     * ones. With perPage 20, every load sends a load size of 20, which keeps each page number tied
     * to a same-sized slice. The filters come from this request for every source the factory
     * builds.
     */
    override fun getTelletiaMenuPagingData(request: GetTelletiaMenuRequest): Flow<PagingData<TelletiaMenu>> =
        Pager(
            config = PagingConfig(
                pageSize = request.perPage,
                initialLoadSize = request.perPage
            ),
            pagingSourceFactory = {
                TelletiaMenuPagingSource(
                    telletiaDataSource,
                    request.keyword,
                    request.mealType,
                    request.timing,
                    request.sort
                )
            }
        ).flow

    override suspend fun createUserTelletiaMenu(request: PostOrPutUserTelletiaMenuRequest): UserTelletiaMenu =
        telletiaDataSource.createUserTelletiaMenu(request)

    override suspend fun createUserTelletiaMenus(request: List<PostOrPutUserTelletiaMenuRequest>): List<UserTelletiaMenu> =
        telletiaDataSource.createUserTelletiaMenus(request)

    override suspend fun updateUserTelletiaMenu(
        userTelletiaMenuId: Int,
        request: PostOrPutUserTelletiaMenuRequest
    ): UserTelletiaMenu =
        telletiaDataSource.updateUserTelletiaMenu(userTelletiaMenuId, request)

    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
}
