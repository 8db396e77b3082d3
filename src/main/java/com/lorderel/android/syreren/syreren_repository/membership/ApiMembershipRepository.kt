package com.lorderel.android.syreren.syreren_repository.membership

import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.syreren.syreren_network.membership.request.RequestReceiptData
import ru.Flow2

interface ApiMembershipRepository {
    fun getUserSubscriptionsCurrent(): Flow2<*>
    fun getDiscountCampaignsLatest(): Flow2<*>
    fun postReceipt(requestReceiptData: RequestReceiptData): Flow2<*>
    fun getUserSubscriptions(page: Int, perPage: Int): Flow2<*>
    fun mockSubscriptionPlans(): Flow2<*>
    /**
     * onStart, onFinish and onError have no defaults here, so every caller must supply all three.
     */
    fun getRankingRecipe(
        params: List<KinuPhotoGeometryParameter>,
        onStart: () -> Unit,
        onFinish: () -> Unit,
        onError: (Throwable) -> Unit
    ): Flow2<*>
    /**
     * The callbacks default to no-ops, so callers may pass only authToken.
     */
    fun postMemberStatus(
        authToken: String,
        onStart: () -> Unit = {},
        onError: (Throwable) -> Unit = {},
        onFinish: () -> Unit = {}
    ): Flow2<*>
}
