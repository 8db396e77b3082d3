/*
 * Wraps the MembershipStatus object found under the JSON key "membership_status" in a response.
 */
package com.lorderel.android.syreren.syreren_network.membership.response

import com.lorderel.android.data.model.MembershipStatus
import com.squareup.moshi.Json

data class membershipStatusResponse (
    @Json (name ="membership_status")
    val membershipStatus: MembershipStatus
)
