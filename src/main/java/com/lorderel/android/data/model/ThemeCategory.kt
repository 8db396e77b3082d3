/*
 * Titled, labelled group of HeadTheme entries, nested inside ThemeCategoryGroups.
 */
package com.lorderel.android.data.model

data class ThemeCategory(
    val title: String,
    val label: String,
    val themes: List<HeadTheme>
)
