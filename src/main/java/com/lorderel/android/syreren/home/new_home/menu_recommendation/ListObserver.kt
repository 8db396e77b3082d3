/*
 * Raises the view model's loading flag whenever its list flow yields a new value, which leads the
 * loading observer to reload menus.
 */
package com.lorderel.android.syreren.home.new_home.menu_recommendation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class ListObserver(private val model: MenuRecommendationViewModel) {
    /**
     * The state flow skips repeated equal values, and this call suspends until cancelled.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) =
        model.listFlow().stateIn(model.viewModelScope).collectLatest { model.loadingState().update { true } }
}
