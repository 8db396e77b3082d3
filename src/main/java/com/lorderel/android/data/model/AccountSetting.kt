/*
 * Account settings that Moshi maps from snake_case JSON keys onto these properties, and that can
 * be passed between Android components as a Parcelable. The registration channel is kept as the
 * raw string received.
 */
package com.lorderel.android.data.model

import android.os.Parcelable
import com.lorderel.android.data.enums.RegistrationChannel
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * アカウント設定情報
 * receive_email_magazine メルマガ受け取りの可否
 * id アカウント設定情報のユーザidとは別のid
 * user_id ユーザid
 * shopping_list_person_num 買い物リストの人数のデフォルト値
 * nutrition_search_disabled 栄養素の検索の可否
 * cooking_skill 料理の技術
 * registration_channel 登録チャネル ?
 */
@Parcelize
data class AccountSetting(
    val id: Int,
    @Json(name = "receive_email_magazine")
    val receiveMagazine: Boolean,
    @Json(name = "user_id")
    val userId: Int,
    @Json(name = "shopping_list_person_num")
    val shoppingListNum: Int,
    @Json(name = "nutrition_search_disabled")
    val nutritionSearchDisabled: Boolean,
    @Json(name = "cooking_skill")
    val cookingSkill: CookingSkill?,
    @Json(name = "registration_channel")
    val registrationChannel: String?
) : Parcelable {
    /**
     * Recomputed on each access by passing the stored string, which may be null, to
     * RegistrationChannel.from.
     */
    val registrationChannelMethod: RegistrationChannel?
        get() = RegistrationChannel.from(registrationChannel)
}
