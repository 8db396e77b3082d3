package com.lorderel.android.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * 料理レベル型
 */
@Parcelize
data class CookingSkill(
    @Json(name = "id")
    val id: Int,

    @Json(name = "level")
    val level: String,

    @Json(name = "title")
    val title: String,

    @Json(name = "subtitle")
    val subtitle: String,
) : Parcelable
