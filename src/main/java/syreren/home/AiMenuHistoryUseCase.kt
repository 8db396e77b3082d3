/*
 * Produces a one-shot flow that either replays the menu following the given position in a
 * caller-owned history list or fetches a new AI menu from the home repository. The history list is
 * shared mutable state: each fetched menu is appended to it, so a later call with a higher index
 * can replay that menu instead of fetching again. Every collection emits exactly one value, which
 * is null when the fetch yields no menu.
 */
package syreren.home

import com.lorderel.android.data.model.Food
import com.lorderel.android.data.model.geometryParameters
import com.lorderel.android.syreren.syreren_network.home.response.AiMenuResponse
import com.lorderel.android.syreren.syreren_network.recipe.response.Recipe
import com.lorderel.android.syreren.syreren_repository.home.ApiHomeRepository
import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository
import app.binding5.DimenIds
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import app.menu.recommend.RecommendedMenu
import app.datetime.ResourceHelper

class AiMenuHistoryUseCase(
    private val currentUserRepository: CurrentUserRepository,
    private val apiHomeRepository: ApiHomeRepository,
    private val resourceUtil: ResourceHelper
) {
    fun observeAiMenus(
        recommendedMenuHistory: MutableList<RecommendedMenu>,
        index: Int,
        personalizedPromptTemplate: String?,
        specialInstruction: String?,
        freeform: String?,
        omakaseMenu: String?,
        omakaseFoodFilter: String?,
        selectedOmakase: List<String>?,
        refresh: Boolean = false,
        requestedFoods: List<Int>? = null,
    ) = flow {
        val currentUser = currentUserRepository.me.value
        // Replay the next menu from history unless a refresh is requested or we are at its end
        if (!refresh && index != recommendedMenuHistory.lastIndex) {
            // The menu is re-wrapped with the user value read at this moment, not with the one
            // captured above. For example, with three menus and index 0 it emits history[1], while
            // index 2 is the last index and falls through to a fetch.
            emit(RecommendedMenu(recommendedMenuHistory[index + 1].menu, currentUserRepository.me.value))
        } else {
            // Both recipe and food images are requested as medium squares of the same dimension,
            // and the two parameter sets are combined with plus.
            val params = Recipe::class.geometryParameters {
                val size = resourceUtil.getDimension(DimenIds.dimenTwentyThree)
                square(size)
                medium()
            } + Food::class.geometryParameters {
                val size = resourceUtil.getDimension(DimenIds.dimenTwentyThree)
                square(size)
                medium()
            }
            // Collects the ids of at most the ten newest menus. With 14 entries the slice is 4
            // until 14, giving ten ids, and with 3 entries it is 0 until 3.
            val recentRequestedFoods = recommendedMenuHistory
                .slice(
                    maxOf(0, recommendedMenuHistory.size - 10)
                    until recommendedMenuHistory.size
                )
                .map { it.menu.id }
            val aiMenu = apiHomeRepository.getAiMenu(
                personalizedPromptTemplate,
                specialInstruction,
                freeform,
                omakaseFoodFilter,
                omakaseMenu,
                selectedOmakase,
                recentRequestedFoods,
                params,
                requestedFoods
            ).map {
                // A null body or an empty menus list gives null, and only the first returned menu
                // is kept.
                val aiMenuResponse = it.body() as AiMenuResponse?
                val menu = aiMenuResponse?.menus?.firstOrNull()
                if (menu != null) RecommendedMenu(menu, currentUser)
                else null
            }.firstOrNull()
            // Only non-null results are appended, so a failed fetch leaves the history unchanged
            // while null is still emitted to the collector.
            if (aiMenu != null) {
                recommendedMenuHistory.add(aiMenu)
            }
            emit(aiMenu)
        }
    }
}
