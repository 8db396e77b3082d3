/*
 * Moshi wrapper that unwraps the top-level user JSON object into a User.
 */
package com.lorderel.android.syreren.syreren_network.registration.response

import com.lorderel.android.data.model.User
import com.squareup.moshi.Json

data class SignUpResponse(
    @Json(name = "user") val user: User
)
