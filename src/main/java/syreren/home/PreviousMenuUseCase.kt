/*
 * Emits the menu just before the given history position, re-bound to the current user, or null at
 * index 0 to signal that no earlier menu exists.
 */
package syreren.home

import com.lorderel.android.syreren.syreren_repository.old.CurrentUserRepository
import kotlinx.coroutines.flow.flow
import app.menu.recommend.RecommendedMenu

class PreviousMenuUseCase(
    private val currentUserRepository: CurrentUserRepository
) {
    fun observePreviousMenu(
        recommendedMenuHistory: List<RecommendedMenu>,
        index: Int
    ) = flow {
        val recommendedMenu = if (index == 0) null
        else RecommendedMenu(
            recommendedMenuHistory[index - 1].menu,
            currentUserRepository.me.value
        )
        emit(recommendedMenu)
    }
}
