/*
 * Moshi maps the snake_case JSON keys onto this Parcelable recipe index, where both the recipes
 * and the photo URLs may be null.
 */
package com.lorderel.android.data.model

import android.os.Parcelable

import com.squareup.moshi.Json

import kotlinx.parcelize.Parcelize

@Parcelize
data class BasicRecipeIndex(
    @Json(name = "id") val id: Int,
    @Json(name = "title") val title: String,
    @Json(name = "position") val position: Int,
    @Json(name = "last_modified_at") val lastModifiedAt: String,
    @Json(name = "recipes") val recipes: List<SimpleRecipe>?,
    @Json(name = "photo_urls") val photoUrls: PhotoUrls?,
    @Json(name = "created_at") val createdAt: String,
    @Json(name = "updated_at") val updatedAt: String
) : Parcelable, KinuPhotoGeometryParameterBuildable {

    // 主食か否か
    fun isMainDish(): Boolean {
        // Main dish status depends only on the id lying in the closed range 1..5, so id 5 gives
        // true and id 6 gives false.
        return id in 1..5
    }
}
