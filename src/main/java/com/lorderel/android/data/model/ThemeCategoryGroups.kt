/*
 * Titled, labelled group whose JSON "theme_categories" array maps to ThemeCategory entries.
 */
package com.lorderel.android.data.model

import com.squareup.moshi.Json

data class ThemeCategoryGroups(
    val title: String,
    val label: String,
    @Json(name = "theme_categories") val themeCategories: List<ThemeCategory>
)
