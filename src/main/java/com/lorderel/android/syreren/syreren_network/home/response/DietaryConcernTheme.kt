/*
 * Moshi model for one dietary concern theme: its text, three sets of photo URLs and its recipes,
 * with each property bound to a snake_case JSON key through @Json.
 */
package com.lorderel.android.syreren.syreren_network.home.response

import com.lorderel.android.data.model.KinuPhotoGeometryParameterBuildable
import com.lorderel.android.data.model.PhotoUrls
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import com.squareup.moshi.Json

/**
 * Only description, carouselPhotoUrls and thumbnailPhotoUrls are typed to accept null;
 * headerPhotoUrls, recipes, subTitle and title are non-null.
 */
data class DietaryConcernTheme(

    @Json(name = "id")
    val id: Int,

    @Json(name = "description")
    val description: String?,

    @Json(name = "carousel_photo_urls")
    val carouselPhotoUrls: PhotoUrls?,

    @Json(name = "header_photo_urls")
    val headerPhotoUrls: PhotoUrls,

    @Json(name = "thumbnail_photo_urls")
    val thumbnailPhotoUrls: PhotoUrls?,

    @Json(name = "recipes")
    val recipes: List<Recipe>,

    @Json(name = "sub_title")
    val subTitle: String,

    @Json(name = "title")
    val title: String

) : KinuPhotoGeometryParameterBuildable
