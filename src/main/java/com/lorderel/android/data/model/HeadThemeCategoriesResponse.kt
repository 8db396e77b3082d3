/*
 * Wraps the list of theme category groups read from the theme_category_groups JSON key.
 */
package com.lorderel.android.data.model

import com.squareup.moshi.Json

data class HeadThemeCategoriesResponse(
    @Json(name = "theme_category_groups")
    val themeCategoryGroups: List<ThemeCategoryGroups>
)
