/*
 * Request body of four nullable consent and newsletter flags, each mapped by Moshi to its own
 * snake_case JSON key.
 */
package com.lorderel.android.syreren.syreren_network.registration.request

import com.squareup.moshi.Json

data class AccountSettingItonenYasaiTerm(
    @Json(name = "agreed_to_itoen_yasai_campaign_terms")
    val agreedToItoenYasaiCampaignTerms: Boolean?,
    @Json(name = "agreed_to_terms")
    val agreedToTerms: Boolean?,
    @Json(name = "agreed_to_privacy")
    val agreedToPrivacy: Boolean?,
    @Json(name = "receive_email_magazine")
    val receiveEmailMagazine: Boolean?
)
