/*
 * Holds one dietary concern theme's texts and photo URL strings; id defaults to null and both
 * photo fields are nullable.
 */
package com.lorderel.android.syreren.database.entity

data class DietaryConcernTheme(
        val id: Int? = null,
        val themeId: Int,
        val title: String,
        val subTitle: String,
        val description: String,
        val headerPhotoUrls: String?,
        val thumbnailPhotoUrls: String?,
)
