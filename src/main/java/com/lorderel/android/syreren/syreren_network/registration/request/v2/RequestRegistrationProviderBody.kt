/*
 * Moshi turns this into a JSON object that pairs a provider string, its
 * RequestRegistrationsProviderAuthenticateInfo under info, and a uid with the body_profile data,
 * the same RequestDravaZo shape the email body carries.
 */
package com.lorderel.android.syreren.syreren_network.registration.request.v2

import com.lorderel.android.syreren.syreren_network.registration.request.AccountSetting
import com.lorderel.android.syreren.syreren_network.registration.request.RequestDravaZo
import com.lorderel.android.syreren.syreren_network.registration.request.RequestRegistrationsProviderAuthenticateInfo
import com.squareup.moshi.Json

/**
 * Only accountSetting has a default of null, so provider, info, uid and dravaZo must all be
 * supplied when constructing it.
 */
data class RequestRegistrationProviderBody(
    @Json(name = "provider")
    val provider: String,
    @Json(name = "info")
    val info: RequestRegistrationsProviderAuthenticateInfo,
    @Json(name = "uid")
    val uid: String,
    @Json(name = "body_profile")
    val dravaZo: RequestDravaZo,
    @Json(name = "account_setting")
    val accountSetting: AccountSetting? = null
)
