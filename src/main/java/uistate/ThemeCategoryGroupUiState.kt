/*
 * Holds a theme category group's title, its label and its wrapped categories.
 */
package uistate

data class ThemeCategoryGroupUiState(
    val title: String,
    private val label: String,
    val themeCategoryUiStateList: List<ThemeCategoryUiState>,
)
