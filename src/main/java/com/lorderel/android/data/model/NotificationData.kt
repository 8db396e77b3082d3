/*
 * Holds a notification's optional URL and analytics label; both may be null.
 */
package com.lorderel.android.data.model

import com.squareup.moshi.Json

data class NotificationData(
    val url: String?,
    @Json(name = "analytics_label")
    val analyticsLabel: String?,
)
