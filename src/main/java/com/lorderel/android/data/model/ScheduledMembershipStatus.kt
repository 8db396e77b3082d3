/*
 * Holds one membership state record with its id and timestamps, which Moshi reads as strings from
 * snake_case JSON keys.
 */
package com.lorderel.android.data.model

import com.squareup.moshi.Json

data class ScheduledMembershipStatus(
    @Json(name = "changed_at")
    val changedAt: String,
    @Json(name = "created_at")
    val createdAt: String,
    @Json(name = "id")
    val id: Int,
    @Json(name = "state")
    val state: String,
    @Json(name = "updated_at")
    val updatedAt: String
)
