/*
 * Supplies the text for the recommended-menu message bubble as a flow. The text is either taken
 * directly from a successfully loaded menu or requested from the home repository with a state
 * keyword derived from the current result. The start, complete and error callbacks are passed only
 * to the repository call, and the local path invokes none of them.
 */
package syreren.home

import com.lorderel.android.syreren.syreren_repository.home.ApiHomeRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.menu.composables.RecommendedMenuResult
import app.recipe.search.LoadState
import java.util.Locale

class AiRecommendedMenuSource (
    private val apiHomeRepository: ApiHomeRepository
) {
    fun fetchRecommendedMenu(
        recommendedMenuState: RecommendedMenuResult,
        useRecommendedMessage: Boolean,
        onStart: () -> Unit,
        onComplete: () -> Unit,
        onError: (Throwable) -> Unit
    ): Flow<String> {
        // A success without a menu counts as failed, an empty result as loading, and any other
        // unlisted result as initialize.
        val loadState = when (recommendedMenuState) {
            is RecommendedMenuResult.Success ->
                if (recommendedMenuState.recommendedMenu != null) LoadState.Initialize
                else LoadState.Failed
            is RecommendedMenuResult.Empty -> LoadState.Loading
            is RecommendedMenuResult.Failure -> LoadState.Failed
            else -> LoadState.Initialize
        }
        val recommendedMessage =
            (recommendedMenuState as? RecommendedMenuResult.Success)
                ?.recommendedMenu?.menu?.recommendedMessage
        return if (useRecommendedMessage && recommendedMessage != null) {
            flow { emit(recommendedMessage) }
        } else {
            apiHomeRepository.getAiRecommendedMenuBubbleMessage(
                (if (useRecommendedMessage) loadState.name else LoadState.Initialize.name).lowercase(Locale.ROOT),
                onStart,
                onError,
                onComplete
            )
        }
    }
}
