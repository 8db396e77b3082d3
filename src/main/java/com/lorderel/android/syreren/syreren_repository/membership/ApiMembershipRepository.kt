package com.lorderel.android.syreren.syreren_repository.membership

import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.syreren.syreren_network.membership.request.RequestReceiptData
import kotlinx.coroutines.flow.Flow

interface ApiMembershipRepository {
    fun getUserSubscriptionsCurrent(): Flow<*>
    fun getDiscountCampaignsLatest(): Flow<*>
    fun postReceipt(requestReceiptData: RequestReceiptData): Flow<*>
    fun getUserSubscriptions(page: Int, perPage: Int): Flow<*>
    fun mockSubscriptionPlans(): Flow<*>
    /**
     * onStart, onFinish and onError have no defaults here, so every caller must supply all three.
     */
    fun getRankingRecipe(
        params: List<KinuPhotoGeometryParameter>,
        onStart: () -> Unit,
        onFinish: () -> Unit,
        onError: (Throwable) -> Unit
    ): Flow<*>
    /**
     * The callbacks default to no-ops, so callers may pass only authToken.
     */
    fun postMemberStatus(
        authToken: String,
        onStart: () -> Unit = {},
        onError: (Throwable) -> Unit = {},
        onFinish: () -> Unit = {}
    ): Flow<*>
}
