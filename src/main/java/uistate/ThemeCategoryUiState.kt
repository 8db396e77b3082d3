/*
 * Pairs a theme category model with its resolved ThemeCategoryType.
 */
package uistate

import com.lorderel.android.data.model.ThemeCategory

data class ThemeCategoryUiState(
    val type: ThemeCategoryType,
    val originalThemeCategory: ThemeCategory,
)
