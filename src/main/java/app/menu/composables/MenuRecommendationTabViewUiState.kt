/*
 * Groups every value the recommendation tab displays into one read-only data class, so any change
 * means building a new instance.
 */
package app.menu.composables

import app.menu.recommend.SearchMenuSegment

data class MenuRecommendationTabViewUiState(
    val recommendedMenuState: RecommendedMenuResult,
    val bubbleMessage: String,
    val hasPreviousRecommendedMenu: Boolean,
    val goodMenuListState: GoodMenuListState,
    val snackbarMessage: String?,
    val menuPagings: List<SearchMenuSegment>,
)
