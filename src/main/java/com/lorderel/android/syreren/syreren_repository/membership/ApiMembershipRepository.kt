/*
 * Declares membership-related network calls, each returned as a Flow. Most emit the Retrofit
 * Response itself, so callers check status codes and bodies themselves. getRankingRecipe instead
 * emits a nullable RecipeSegment and takes callbacks for start, finish and error.
 */
package com.lorderel.android.syreren.syreren_repository.membership

import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.syreren.syreren_network.membership.request.RequestReceiptData
import com.lorderel.android.syreren.syreren_network.membership.response.DiscountCampaignResponse
import com.lorderel.android.syreren.syreren_network.membership.response.ReceiptResponse
import com.lorderel.android.syreren.syreren_network.membership.response.UserSubscriptionResponse
import com.lorderel.android.syreren.syreren_network.membership.response.UserSubscriptions
import com.lorderel.android.syreren.syreren_network.membership.response.membershipStatusResponse
import com.lorderel.android.syreren.syreren_network.home.response.RecipeSegment
import kotlinx.coroutines.flow.Flow
import retrofit2.Response

interface ApiMembershipRepository {
    fun getUserSubscriptionsCurrent(): Flow<Response<UserSubscriptionResponse>>
    fun getDiscountCampaignsLatest(): Flow<Response<DiscountCampaignResponse>>
    fun postReceipt(requestReceiptData: RequestReceiptData): Flow<Response<ReceiptResponse>>
    fun getUserSubscriptions(page: Int, perPage: Int): Flow<Response<UserSubscriptions>>
    /**
     * Star-projected Flow, so callers cannot rely on any element type.
     */
    fun mockSubscriptionPlans(): Flow<*>
    /**
     * The result carries no Response, so progress and failure reach the caller through the three
     * callbacks.
     */
    fun getRankingRecipe(
        params: List<KinuPhotoGeometryParameter>,
        onStart: () -> Unit,
        onFinish: () -> Unit,
        onError: (Throwable) -> Unit
    ): Flow<RecipeSegment?>
    /**
     * The callbacks default to no-ops, so a caller may pass only authToken.
     */
    fun postMemberStatus(
        authToken: String,
        onStart: () -> Unit = {},
        onError: (Throwable) -> Unit = {},
        onFinish: () -> Unit = {}
    ): Flow<Response<membershipStatusResponse>>
}
