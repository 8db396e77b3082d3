/*
 * Maps a user's trial period from JSON via Moshi; all fields are non-null, and the trial bounds
 * stay unparsed strings.
 */
package com.lorderel.android.data.model

import com.squareup.moshi.Json

data class MembershipTrialTerm(
    @Json(name = "created_at") val createdAt: String,
    @Json(name = "id") val id: Int,
    @Json(name = "trial_ends_at") val trialEndsAt: String,
    @Json(name = "trial_starts_at") val trialStartsAt: String,
    @Json(name = "updated_at") val updatedAt: String,
    @Json(name = "user_id") val userId: Int
)
