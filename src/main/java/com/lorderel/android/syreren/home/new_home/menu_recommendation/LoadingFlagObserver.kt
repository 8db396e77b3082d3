/*
 * Watches the loading flag, and each time it turns true it clears the menus, reloads them in reset
 * mode, then lowers the flag.
 */
package com.lorderel.android.syreren.home.new_home.menu_recommendation

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

class LoadingFlagObserver(private val model: MenuRecommendationViewModel) {
    suspend operator fun invoke(coroutineScope: CoroutineScope): Unit =
        model.loadingState().collect {
            if (it) {
                model.resetMenus()
                model.loadMenus(true)
                // Lowering the flag lets a later true value trigger another reload.
                model.loadingState().update { false }
            }
        }
}
