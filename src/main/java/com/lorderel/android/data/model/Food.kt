/*
 * Immutable food record whose Moshi @Json annotations map snake_case keys to camelCase properties.
 * Only publishedAt and createdAt may be null, and photo URLs nest as a PhotoUrls value.
 */
package com.lorderel.android.data.model

import android.os.Parcelable
import com.squareup.moshi.Json
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from these constructor properties.
 */
@Parcelize
data class Food(
    @Json(name = "id") val id: Int,
    @Json(name = "title") val title: String,
    @Json(name = "display_name") val displayName: String,
    @Json(name = "food_nutrition_id") val foodNutritionId: Int,
    @Json(name = "kind") val kind: String,
    @Json(name = "photo_saved_at") val photoSavedAt: String,
    @Json(name = "published_at") val publishedAt: String?,
    @Json(name = "created_at") val createdAt: String?,
    @Json(name = "updated_at") val updatedAt: String,
    @Json(name = "photo_urls") val photoUrls: PhotoUrls
) : Parcelable, KinuPhotoGeometryParameterBuildable
