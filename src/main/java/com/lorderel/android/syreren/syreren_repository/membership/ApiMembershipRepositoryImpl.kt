/*
 * Wraps membership API calls in cold Flows that each emit one Retrofit Response or parsed value
 * every time they are collected. Four service calls are moved to Dispatchers.IO with flowOn.
 * postMemberStatus and the data-source ranking lookup are instead passed through
 * collectWithCallbacks with the caller's hooks. Mock subscription plans are parsed from a bundled
 * JSON asset with the loader's Moshi instance.
 */
package com.lorderel.android.syreren.syreren_repository.membership

import com.lorderel.android.data.model.KinuPhotoGeometryParameter
import com.lorderel.android.syreren.syreren_network.membership.ApiMembershipDataSource
import com.lorderel.android.syreren.syreren_network.membership.ApiMembershipService
import com.lorderel.android.syreren.syreren_network.membership.request.RequestReceipt
import com.lorderel.android.syreren.syreren_network.membership.request.RequestReceiptData
import com.lorderel.android.syreren.syreren_network.membership.response.UserSubscriptions
import com.lorderel.android.syreren.syreren_network.membership.response.DiscountCampaignResponse
import com.lorderel.android.syreren.syreren_network.membership.response.membershipStatusResponse
import com.lorderel.android.syreren.syreren_network.home.response.RecipeSegment
import com.lorderel.android.syreren.syreren_network.membership.response.ReceiptResponse
import com.lorderel.android.syreren.syreren_network.membership.response.SubscriptionPlanResponse
import com.lorderel.android.syreren.syreren_network.membership.response.UserSubscriptionResponse
import com.squareup.moshi.JsonAdapter
import app.datetime.ErrorChannels
import app.datetime.JsonAssetLoader
import app.datetime.collectWithCallbacks
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

/**
 * The errorHandler field is held but not read by any method shown here.
 */
class ApiMembershipRepositoryImpl(
    private val service: ApiMembershipService,
    private val dataSource: ApiMembershipDataSource,
    private val errorHandler: ErrorChannels,
    private val mock: JsonAssetLoader
) : ApiMembershipRepository {

    /**
     * Being cold, each new collection of this flow makes a fresh network request.
     */
    override fun getDiscountCampaignsLatest(): Flow<Response<DiscountCampaignResponse>> =
        flow { emit(service.getDiscountCampaignsLatest()) }.flowOn(Dispatchers.IO)

    /**
     * page and perPage go to the service unchanged, so paging rules are whatever the API enforces.
     */
    override fun getUserSubscriptions(
        page: Int,
        perPage: Int
    ): Flow<Response<UserSubscriptions>> =
        flow {
            emit(
                service.getUserSubscriptions(
                    page = page,
                    perPage = perPage,
                )
            )
        }.flowOn(Dispatchers.IO)

    override fun getUserSubscriptionsCurrent(): Flow<Response<UserSubscriptionResponse>> =
        flow {
            emit(
                service.getUserSubscriptionsCurrent()
            )
        }.flowOn(Dispatchers.IO)

    // Parses the bundled mock plans; a failed asset read is logged and rethrown.
    override fun mockSubscriptionPlans(): Flow<SubscriptionPlanResponse?> = flow {
        // The adapter is built on every collection, from the Moshi instance the mock loader
        // supplies.
        val adapter: JsonAdapter<SubscriptionPlanResponse> =
            mock.getMoshi().adapter(SubscriptionPlanResponse::class.java)
        // runCatching logs a failed asset read before getOrThrow passes it on to the collector.
        // With no flowOn, this read runs in the collector's context.
        runCatching { mock.readAsset("mock/subscription_android_plans.json") }.run {
            onFailure {
                it.printStackTrace()
            }
            // fromJson can yield null, for example when the asset holds JSON null, which is why
            // the flow's element type is nullable.
            emit(adapter.fromJson(this.getOrThrow()))
        }
    }

    /**
     * The flow gets no flowOn in this class, so the request runs where collectWithCallbacks and
     * the collector place it.
     */
    override fun postMemberStatus(
        state: String,
        onStart: () -> Unit,
        onError: (Throwable) -> Unit,
        onComplete: () -> Unit,
    ): Flow<Response<membershipStatusResponse>> =
        flow {
            emit(
                service.postMemberStatus(state)
            )
        }.collectWithCallbacks(
            onStart = onStart,
            onError = onError,
            onComplete = onComplete,
        )

    override fun postReceipt(requestReceiptData: RequestReceiptData): Flow<Response<ReceiptResponse>> =
        flow {
            // The raw receipt data is wrapped in RequestReceipt before it becomes the request
            // body.
            emit(
                service.postReceipt(
                    receipt = RequestReceipt(requestReceiptData)
                )
            )
        }.flowOn(Dispatchers.IO)

    /**
     * The hooks here are declared in a different order from postMemberStatus, so positional
     * callers must follow this order. Named arguments below map each hook correctly.
     */
    override fun getRankingRecipe(
        geometries: List<KinuPhotoGeometryParameter>,
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (Throwable) -> Unit,
    ): Flow<RecipeSegment?> = flow {
        // Unlike the other calls, this one reads from dataSource and emits a possibly null
        // RecipeSegment rather than a Response.
        emit(dataSource.getRankingRecipe(geometries = geometries))
    }.collectWithCallbacks(
        onStart = onStart,
        onError = onError,
        onComplete = onComplete,
    )

}
