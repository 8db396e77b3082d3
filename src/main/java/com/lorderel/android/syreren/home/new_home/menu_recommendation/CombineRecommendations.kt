package com.lorderel.android.syreren.home.new_home.menu_recommendation

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import app.menu.composables.RecommendedMenuResult

suspend fun MenuRecommendationViewModel.combineRecommendations(
    collector: FlowCollector<Any?>,
    apiResult: RecommendedMenuResult,
) {
    // emitAll forwards each combined value to collector and suspends until that flow completes.
    collector.emitAll(combiner().combine(
        apiResult = apiResult,
        hasRecommendedMenus = menuItems().size > 0 && hasMenu(),
        onAllMenuFound = MenuRecommendationViewModel.EmptyAction,
        onRecommendation = MenuRecommendationViewModel.EmptyCallback,
        errorHandler = MenuRecommendationViewModel.LogErrorHandler
    ))
}
