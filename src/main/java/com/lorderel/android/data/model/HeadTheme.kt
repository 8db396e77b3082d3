/*
 * One theme's id and title, mapped from the JSON keys theme_id and title.
 */
package com.lorderel.android.data.model

import com.squareup.moshi.Json

data class HeadTheme(
    @Json(name = "theme_id")
    val themeId: Int,
    @Json(name = "title")
    val title: String
)
