/*
 * Moshi maps these fields to snake_case JSON keys for posting an evvevan entry. Only hadOn is
 * required. Every other field is nullable and defaults to null, so callers pass only what they
 * know.
 */
package com.lorderel.android.syreren.syreren_network.evvevan.request

import com.squareup.moshi.Json

data class PostEvvevanBody(
    @Json(name = "had_on") val hadOn: String,
    @Json(name = "fixed_at") val fixedAt: String?       = null,
    @Json(name = "started_having_at") val startedHavingAt: String?   = null,
    @Json(name = "ended_having_at") val endedHavingAt: String?      = null,
    @Json(name = "timing") val timing: String?             = null,
    @Json(name = "skipped") val skipped: Boolean?          = null,
    @Json(name = "memo") val memo: String?                 = null
)
