package com.lorderel.android.syreren.syreren_network.common

import com.lorderel.android.data.model.DietaryConcernGroups
import com.lorderel.android.data.model.Me
import com.lorderel.android.data.model.RegistrationResultResponse
import com.lorderel.android.syreren.syreren_network.common.response.AppModalPresentationResponse
import com.lorderel.android.syreren.syreren_network.membership.response.SubscriptionPlanResponse
import com.lorderel.android.syreren.syreren_network.registration.request.RequestRegistrationsFinish
import com.lorderel.android.syreren.syreren_network.registration.response.GetAllergenResponse
import ny.y_2
import qy.a_2
import qy.b_2
import qy.f_2
import qy.o_2
import qy.p
import qy.s_2
import qy.t_2
import qy.u_2

/**
 * Apiに共通の定義に使用する
 */
interface ApiCommonService {

    /**
     * Held on the companion so it reads as ApiCommonService.ASSET_JSON_PATH without an instance.
     * Being const val, the string is inlined into each caller at compile time, so a change here
     * only reaches callers that are recompiled. The trailing slash lets a file name be appended
     * directly, e.g. "mock/" + "me.json" gives "mock/me.json".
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
    @f_2("/v1/me")
    suspend fun getMeCoroutine(@t_2("manual_nutrition_standards_display_mode") manualNutritionStandardsDisplayMode: String?, @u_2 geometries: Map<String, String>): y_2<Me>


    /**
     * 身体情報を更新する
     * @param geometries ジオメトリー
     */
    @p("v1/me/profile/{id}")
    suspend fun putBodyProfiles(
        @s_2("id") id: Int,
        @a_2 requestRegistrationsFinish: RequestRegistrationsFinish,
        @u_2 geometries: Map<String, String>
    ): y_2<Void>

    /**
     * ユーザーサポートにメッセージを送る
     * @param from 送信元のメールアドレス
     * @param name 名前
     * @param body 送信内容
     */
    @o_2("v1/support_requests")
    suspend fun postSupportRequests(
        @t_2("from") from: String,
        @t_2("body") body: String,
        @t_2("name") name: String = ""
    ): y_2<Void>

    /**
     * 食事に関する懸念グループを取得する
     */
    @f_2("v2/dietary_concern_groups")
    suspend fun getDietaryConcernGroups(
        @t_2("platform") platform: String,
        @t_2("version") version: String
    ): y_2<DietaryConcernGroups>

    /**
     * 登録を完了する
     * @param requestDravaZo 登録内容
     */
    @o_2("/v1/registrations/finish")
    suspend fun postRegistrationsFinish(
        @a_2 requestDravaZo: RequestRegistrationsFinish
    ): y_2<RegistrationResultResponse>


    /**
     * Push通知のregistration_tokenを登録する
     * @param token registration_token
     * @param platform デバイスの種類
     * @param applicationId application_id
     */
    @o_2("v1/me/registration_token")
    suspend fun postPushToken(
        @t_2("registration_token") token: String?,
        @t_2("platform") platform: String?,
        @t_2("application_id") applicationId: String
    ): y_2<Void>

    /**
     * Push通知のregistration_tokenを削除する
     * @param token registration_token
     */
    @b_2("v1/me/registration_token")
    suspend fun deletePushToken(
        @t_2("registration_token") token: String?
    ): y_2<Void>

    /**
     * Manual Pfc Standard Percentageの設定を登録する
     */
    @o_2("v1/me/manual_pfc_standard_percentages")
    suspend fun postManualPfcStandardPercentages(
        @t_2("protein") protein: Float,
        @t_2("fat") fat: Float,
        @t_2("carbon") carbon: Float
    ): y_2<Me>

    /**
     * Manual Pfc Standard Percentageの設定を削除する
     */
    @b_2("v1/me/manual_pfc_standard_percentages")
    suspend fun deleteManualPfcStandardPercentages(): y_2<Me>

    /**
     * アレルギーを取得する
     */
    @f_2("v1/food_allergens")
    suspend fun getAllergens(): y_2<GetAllergenResponse>

    /**
     * サブスクプランを取得する
     */
    @f_2("v1/subscription/android/plans")
    suspend fun getSubscriptionPlans(
        @t_2("version") version: String?
    ): y_2<SubscriptionPlanResponse>

    /**
     * アプリのモーダル表示を取得する
     */
    @f_2("v1/app_modal_presentation")
    suspend fun getAppModalPresentation(
        @u_2 geometries: Map<String, String>
    ): y_2<AppModalPresentationResponse>
}
