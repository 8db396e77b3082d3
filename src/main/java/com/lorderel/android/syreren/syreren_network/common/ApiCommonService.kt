/*
 * Declares the Retrofit endpoints shared across features: the current user, body profile updates,
 * support messages, dietary concern groups, registration, push tokens, manual PFC percentages,
 * allergens, subscription plans and the app modal. Every call is a suspend function returning
 * retrofit2 Response, so a failure arrives as a non-successful response that the caller must
 * check, as ApiCommonDataSource does by throwing SyrerenNetworkException with the status code and
 * error body. Each geometries map is expanded into one query parameter per entry. Nullable query
 * arguments, such as the push token or the subscription version, are left out of the URL when
 * null. Paths that start with a slash, such as /v1/me and /v1/registrations/finish, resolve from
 * the host root and drop any path on the base URL, while the others are appended to it.
 * postSupportRequests sends the message text in the query string rather than in a request body.
 */
package com.lorderel.android.syreren.syreren_network.common

import com.lorderel.android.data.model.DietaryConcernGroups
import com.lorderel.android.data.model.Me
import com.lorderel.android.data.model.RegistrationResultResponse
import com.lorderel.android.syreren.syreren_network.common.response.AppModalPresentationResponse
import com.lorderel.android.syreren.syreren_network.membership.response.SubscriptionPlanResponse
import com.lorderel.android.syreren.syreren_network.registration.request.RequestRegistrationsFinish
import com.lorderel.android.syreren.syreren_network.registration.response.GetAllergenResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Apiに共通の定義に使用する
 */
interface ApiCommonService {

    /**
     * Folder prefix for JSON files in the app's assets. The trailing slash lets a file name be
     * appended directly, so ASSET_JSON_PATH + "x.json" gives "mock/x.json".
     */
    companion object {
        /**
         * assetにあるファイルパス
         */
        const val ASSET_JSON_PATH = "mock/"
    }

    /**
     * ユーザー情報を取得する
     */
    @GET("/v1/me")
    suspend fun getMeCoroutine(@Query("manual_nutrition_standards_display_mode") manualNutritionStandardsDisplayMode: String?, @QueryMap geometries: Map<String, String>): Response<Me>


    /**
     * 身体情報を更新する
     * @param geometries ジオメトリー
     */
    @PUT("v1/me/profile/{id}")
    suspend fun putBodyProfiles(
        @Path("id") id: Int,
        @Body requestRegistrationsFinish: RequestRegistrationsFinish,
        @QueryMap geometries: Map<String, String>
    ): Response<Void>

    /**
     * ユーザーサポートにメッセージを送る
     * @param from 送信元のメールアドレス
     * @param name 名前
     * @param body 送信内容
     */
    @POST("v1/support_requests")
    suspend fun postSupportRequests(
        @Query("from") from: String,
        @Query("body") body: String,
        @Query("name") name: String = ""
    ): Response<Void>

    /**
     * 食事に関する懸念グループを取得する
     */
    @GET("v2/dietary_concern_groups")
    suspend fun getDietaryConcernGroups(
        @Query("platform") platform: String,
        @Query("version") version: String
    ): Response<DietaryConcernGroups>

    /**
     * 登録を完了する
     * @param requestDravaZo 登録内容
     */
    @POST("/v1/registrations/finish")
    suspend fun postRegistrationsFinish(
        @Body requestDravaZo: RequestRegistrationsFinish
    ): Response<RegistrationResultResponse>


    /**
     * Push通知のregistration_tokenを登録する
     * @param token registration_token
     * @param platform デバイスの種類
     * @param applicationId application_id
     */
    @POST("v1/me/registration_token")
    suspend fun postPushToken(
        @Query("registration_token") token: String?,
        @Query("platform") platform: String?,
        @Query("application_id") applicationId: String
    ): Response<Void>

    /**
     * Push通知のregistration_tokenを削除する
     * @param token registration_token
     */
    @DELETE("v1/me/registration_token")
    suspend fun deletePushToken(
        @Query("registration_token") token: String?
    ): Response<Void>

    /**
     * Manual Pfc Standard Percentageの設定を登録する
     */
    @POST("v1/me/manual_pfc_standard_percentages")
    suspend fun postManualPfcStandardPercentages(
        @Query("protein") protein: Float,
        @Query("fat") fat: Float,
        @Query("carbon") carbon: Float
    ): Response<Me>

    /**
     * Manual Pfc Standard Percentageの設定を削除する
     */
    @DELETE("v1/me/manual_pfc_standard_percentages")
    suspend fun deleteManualPfcStandardPercentages(): Response<Me>

    /**
     * アレルギーを取得する
     */
    @GET("v1/food_allergens")
    suspend fun getAllergens(): Response<GetAllergenResponse>

    /**
     * サブスクプランを取得する
     */
    @GET("v1/subscription/android/plans")
    suspend fun getSubscriptionPlans(
        @Query("version") version: String?
    ): Response<SubscriptionPlanResponse>

    /**
     * アプリのモーダル表示を取得する
     */
    @GET("v1/app_modal_presentation")
    suspend fun getAppModalPresentation(
        @QueryMap geometries: Map<String, String>
    ): Response<AppModalPresentationResponse>
}
