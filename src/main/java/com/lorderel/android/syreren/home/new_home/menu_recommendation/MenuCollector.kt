package com.lorderel.android.syreren.home.new_home.menu_recommendation

import androidx.lifecycle.viewModelScope
import app.menu.composables.RecommendedMenuResult
import app.flow.CoachMarkState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import app.menu.recommend.RecommendedMenu

/**
 * Collects each next menu and updates the index, analytics and the shared menu flow.
 */
class MenuCollector(private val reset: Boolean,
                    private val model: MenuRecommendationViewModel) : FlowCollector<RecommendedMenu?> {
    override suspend fun emit(value: RecommendedMenu?) {
        println("getNextMenu#collect")
        // With no segments, a reset sets the index to -1.
        if (reset) {
            // When a menu is reset set the current index back to the last element
            model.setCurrentIndex(model.segments().size - 1)
        } else {
            // update the displaying menu index
            model.setCurrentIndex(model.currentIndex() + 1)
        }
        value?.menu?.let {
            model.analytics().sendAiMenuDisplayEvent(it.id)
            if (reset) {
                model.analytics().sendAiMenuResetEvent(it.id)
            }
        }
        // this flow faithfully passes which ever menu is the new one to the next state
        model.recommendedMenus().emit(RecommendedMenuResult.Success(value))
        // A null value or menu still emits Success before the failure event.
        if (value?.menu == null) {
            model.analytics().sendAiMenuFailedEvent()
        }

        if (model.segments().size > 1) {
            // start auto advance if some conditions are met
            if (model.isAutoAdvanceEnabled() && model.isMenuExpanded()) {
                // Launched separately so emit returns without waiting for emitMeal.
                model.viewModelScope.launch {
                    model.mealFlow().emitMeal(CoachMarkState.Prepare(listOf()))
                }
            }
        }
    }
}
