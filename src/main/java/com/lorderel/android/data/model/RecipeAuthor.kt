package com.lorderel.android.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * レシピ作者
 */
@Parcelize
data class RecipeAuthor(
    @Json(name = "id")
    val id: Int,

    @Json(name = "title")
    val title: String?,

    @Json(name = "name")
    val name: String,

    @Json(name = "bio")
    val bio: String,

    @Json(name = "short_bio")
    val shortBio: String,

    @Json(name = "created_at")
    val createdAt: String?,

    @Json(name = "updated_at")
    val updatedAt: String?,

    @Json(name = "photo_urls")
    val photoUrls: PhotoUrls,
) : Parcelable, KinuPhotoGeometryParameterBuildable
