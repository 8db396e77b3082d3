/*
 * Declares the Retrofit endpoints for discount campaigns, the user's subscriptions, membership
 * status, receipt upload and the ranking recipe list. Every call is a suspend function that
 * returns the raw Response. Callers such as ApiMembershipDataSource therefore check the status and
 * read the body or error body themselves.
 */
package com.lorderel.android.syreren.syreren_network.membership

import com.lorderel.android.syreren.syreren_network.home.response.RecipeSegment
import com.lorderel.android.syreren.syreren_network.membership.request.RequestReceipt
import com.lorderel.android.syreren.syreren_network.membership.response.DiscountCampaignResponse
import com.lorderel.android.syreren.syreren_network.membership.response.ReceiptResponse
import com.lorderel.android.syreren.syreren_network.membership.response.UserSubscriptionResponse
import com.lorderel.android.syreren.syreren_network.membership.response.UserSubscriptions
import com.lorderel.android.syreren.syreren_network.membership.response.membershipStatusResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ApiMembershipService {
    companion object{
        const val ASSET_JSON_PATH = "mock/"
    }

    @GET("v1/discount_campaigns/latest")
    suspend fun getDiscountCampaignsLatest(): Response<DiscountCampaignResponse>

    /**
     * The caller chooses both paging values, which are sent as query parameters.
     */
    @GET("v1/me/user_subscriptions")
    suspend fun getUserSubscriptions(
        @Query("page") page: Int,
        @Query("per_page") perPage: Int
    ): Response<UserSubscriptions>

    @GET("v1/me/user_subscriptions/current")
    suspend fun getUserSubscriptionsCurrent(): Response<UserSubscriptionResponse>

    /**
     * The state goes in the URL query string, and this POST has no request body.
     */
    @POST("v1/membership_status")
    suspend fun postMemberStatus(@Query("state") state: String): Response<membershipStatusResponse>

    @POST("v1/subscription/android/receipt")
    suspend fun postReceipt(@Body receipt: RequestReceipt): Response<ReceiptResponse>

    /**
     * Each map entry becomes its own query parameter alongside page.
     */
    @GET("v1/home/recipe_segments/ranking")
    suspend fun getRankingRecipe(
        @Query("page") page: Int,
        @QueryMap geometries: Map<String, String>
    ): Response<RecipeSegment>
}
