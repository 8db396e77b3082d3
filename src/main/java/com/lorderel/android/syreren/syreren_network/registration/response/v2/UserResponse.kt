/*
 * Moshi model that reads a JSON object whose user key holds the User.
 */
package com.lorderel.android.syreren.syreren_network.registration.response.v2

import com.lorderel.android.data.model.User
import com.squareup.moshi.Json

data class UserResponse(
        @Json(name = "user")
        val user: User
)
