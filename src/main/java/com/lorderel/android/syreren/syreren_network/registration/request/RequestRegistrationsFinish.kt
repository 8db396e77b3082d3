/*
 * Top-level finish request that pairs a body profile with optional account settings, which default
 * to null.
 */
package com.lorderel.android.syreren.syreren_network.registration.request

data class RequestRegistrationsFinish(
    val body_profile: RequestDravaZo,
    val account_setting: AccountSetting? = null
)
