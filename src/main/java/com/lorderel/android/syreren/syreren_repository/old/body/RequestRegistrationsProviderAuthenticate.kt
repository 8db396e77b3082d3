/*
 * Request body carrying a provider string, its RequestRegistrationsProviderAuthenticateInfo
 * payload and a uid, with no logic of its own.
 */
package com.lorderel.android.syreren.syreren_repository.old.body

import com.lorderel.android.syreren.syreren_network.registration.request.RequestRegistrationsProviderAuthenticateInfo

data class RequestRegistrationsProviderAuthenticate(
    val provider: String,
    val info: RequestRegistrationsProviderAuthenticateInfo,
    val uid: String
)
