/*
 * Request body with a single nullable email field, marked with SerializeNulls.
 */
package com.lorderel.android.syreren.syreren_network.registration.request

import com.lorderel.android.util.SerializeNulls

data class RequestRegistrationsProviderAuthenticateInfo(
    @SerializeNulls
    val email: String?
)
