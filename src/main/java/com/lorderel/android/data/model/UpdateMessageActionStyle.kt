/*
 * Lists the three action styles, mapped from lowercase JSON strings by Moshi.
 */
package com.lorderel.android.data.model

import com.squareup.moshi.Json

enum class UpdateMessageActionStyle {
    @Json(name = "positive")
    POSITIVE,

    @Json(name = "negative")
    NEGATIVE,

    @Json(name = "neutral")
    NEUTRAL,
}
