/*
 * Declares the operations for image analysis, menu search and a user's own saved menus. Suspend
 * calls return single results, and Flow-returning calls hand out paged lists for the paging
 * library to collect.
 */
package com.lorderel.android.syreren.syreren_repository.tabering.tabesheets.telletia

import androidx.paging.PagingData
import com.lorderel.android.data.model.TelletiaImageAnalysedResult
import com.lorderel.android.data.model.TelletiaMenu
import com.lorderel.android.data.model.UserTelletiaMenu
import com.lorderel.android.syreren.syreren_network.evvevan.telletia.PostTelletiaImageBody
import com.lorderel.android.syreren.syreren_network.evvevan.telletia.request.GetTelletiaMenuRequest
import com.lorderel.android.syreren.syreren_network.evvevan.telletia.request.GetUserTelletiaMenusHistoryRequest
import com.lorderel.android.syreren.syreren_network.evvevan.telletia.request.PostOrPutUserTelletiaMenuRequest
import kotlinx.coroutines.flow.Flow

interface TelletiaRepository {
    suspend fun postImageAndGetAnalysisResult(body: PostTelletiaImageBody): TelletiaImageAnalysedResult
    /**
     * The nullable return lets an implementation report that no menu exists for the given id
     * without throwing.
     */
    suspend fun getRemoteUserTelletiaMenu(userTelletiaMenuId: Int): UserTelletiaMenu?
    fun getTelletiaMenuPagingData(request: GetTelletiaMenuRequest): Flow<PagingData<TelletiaMenu>>
    suspend fun createUserTelletiaMenu(request: PostOrPutUserTelletiaMenuRequest): UserTelletiaMenu
    /**
     * The batch form of the single create, which takes a whole list of requests in one call and
     * returns a list of created menus.
     */
    suspend fun createUserTelletiaMenus(request: List<PostOrPutUserTelletiaMenuRequest>): List<UserTelletiaMenu>
    suspend fun updateUserTelletiaMenu(
        userTelletiaMenuId: Int,
        request: PostOrPutUserTelletiaMenuRequest
    ): UserTelletiaMenu

    /**
     * Returns a flow instead of suspending, so pages are fetched only as the collector scrolls and
     * asks for them.
     */
    fun getUserTelletiaMenusHistoryPagingData(
        request: GetUserTelletiaMenusHistoryRequest
    ): Flow<PagingData<UserTelletiaMenu>>
}
