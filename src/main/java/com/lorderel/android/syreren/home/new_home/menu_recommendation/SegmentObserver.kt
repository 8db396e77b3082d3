/*
 * Each time the string flow yields a new distinct value, it raises the loading flag and loads the
 * initial menus.
 */
package com.lorderel.android.syreren.home.new_home.menu_recommendation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class SegmentObserver(private val model: MenuRecommendationViewModel) {
    /**
     * collectLatest cancels an unfinished load when a newer value arrives.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) =
        model.stringFlow().stateIn(coroutineScope).collectLatest {
            model.loadingState().update { true }
            model.loadInitialMenus()
        }
}
