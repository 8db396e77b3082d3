/*
 * Builds the UI state for a screen of theme category groups by mapping each domain group into a
 * ThemeCategoryGroupUiState that keeps its title and label. Each of the group's categories is
 * wrapped with a type resolved from that category's label.
 */
package uistate

import com.lorderel.android.data.model.ThemeCategoryGroups

data class HeadThemeScreenUiState(
    val themeCategoryGroupUiStateList: List<ThemeCategoryGroupUiState>,
) {
    companion object {
        fun create(themeCategoryGroups: List<ThemeCategoryGroups>): HeadThemeScreenUiState {
            return HeadThemeScreenUiState(
                themeCategoryGroups.map { themeCategoryGroup ->
                    ThemeCategoryGroupUiState(
                        title = themeCategoryGroup.title,
                        label = themeCategoryGroup.label,
                        themeCategoryUiStateList = themeCategoryGroup.themeCategories
                            .map {
                                // Each category keeps its original model next to its resolved
                                // type. Groups and categories stay in the same order as the input
                                // lists.
                                ThemeCategoryUiState(
                                    type = ThemeCategoryType.fromLabel(it.label),
                                    originalThemeCategory = it
                                )
                            }
                    )
                }
            )
        }
    }
}
