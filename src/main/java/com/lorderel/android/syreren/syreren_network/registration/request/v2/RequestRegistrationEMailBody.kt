/*
 * Moshi serializes this into a JSON object with email, password and body_profile keys, plus
 * account_setting when one is given.
 */
package com.lorderel.android.syreren.syreren_network.registration.request.v2

import com.lorderel.android.syreren.syreren_network.registration.request.AccountSetting
import com.lorderel.android.syreren.syreren_network.registration.request.RequestDravaZo
import com.squareup.moshi.Json

/**
 * accountSetting defaults to null, so callers may leave it out; Moshi drops null fields unless its
 * adapter is set to serialize nulls.
 */
data class RequestRegistrationEMailBody(
    @Json(name = "email")
    val email: String,
    @Json(name = "password")
    val password: String,
    @Json(name = "body_profile")
    val dravaZo: RequestDravaZo,
    @Json(name = "account_setting")
    val accountSetting: AccountSetting? = null
)
