/*
 * Holds one menu parsed by Moshi, picks at construction which photo URL to show and which source
 * link goes with it, and converts into an AnalyzedMenu.
 */
package com.lorderel.android.data.model

import com.squareup.moshi.Json

data class TelletiaMenu(
    @Json(name = "menu_id")
    val menuId: String,

    @Json(name = "menu_name")
    val menuName: String,

    @Json(name = "store_name")
    val storeName: String,

    @Json(name = "description")
    val description: String,

    @Json(name = "image_url")
    val imageUrl: String?,

    @Json(name = "source_url")
    val sourceUrl: String?,

    @Json(name = "source_image_url")
    val sourceImageUrl: String?,

    @Json(name = "other_nutritions")
    val otherNutritions: List<Nutrition>
) {
    val photoUrl: String
    val sourceUrlWhenUsingExternalImage: String

    init {
        // A null or blank imageUrl falls back to sourceImageUrl, or empty if that is null; for
        // example imageUrl " " with sourceImageUrl "b" gives "b".
        photoUrl = if ((imageUrl ?: "").isBlank()) sourceImageUrl ?: "" else imageUrl ?: ""
        // Uses the same null-or-blank test, so the source link is filled only when the photo came
        // from sourceImageUrl, and is empty otherwise.
        sourceUrlWhenUsingExternalImage =
            if (imageUrl == null || imageUrl.isBlank()) sourceUrl ?: "" else ""
    }
}

/**
 * Reuses menuName as the MenuInfo name and passes 1.0 as the last argument.
 */
fun TelletiaMenu.toAnalyzedMenu(): AnalyzedMenu =
    AnalyzedMenu(
        menuId,
        menuName,
        MenuInfo(
            description,
            menuName,
            otherNutritions
        ),
        1.0
    )
