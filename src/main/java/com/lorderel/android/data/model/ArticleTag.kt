/*
 * Holds a tag's numeric id and its name, mapped from the JSON keys id and name.
 */
package com.lorderel.android.data.model

import com.squareup.moshi.Json

data class ArticleTag(
    @Json(name = "id")
    val id: Int,
    @Json(name = "name")
    val name: String
)
