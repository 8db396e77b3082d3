/*
 * Maps a user's membership record from snake_case JSON via Moshi; only changedAt and state may be
 * null.
 */
package com.lorderel.android.data.model

import com.squareup.moshi.Json

data class MembershipStatus(
    @Json(name = "changed_at") val changedAt: String?,
    @Json(name = "created_at") val createdAt: String,
    @Json(name = "id") val id: Int,
    @Json(name = "state") val state: String?,
    @Json(name = "updated_at") val updatedAt: String,
    @Json(name = "user_id") val userId: Int
) {
    fun isFreemium(): Boolean {
        // Only these three exact, case-sensitive states return true; a null state or any other
        // value returns false.
        return state == "suspended" || state == "paused" || state == "trial_expired"
    }
}
