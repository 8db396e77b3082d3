/*
 * Passes the recommended-menu API result to the combiner's fetchRecommendedMenu and re-emits every
 * string it produces into the caller's collector.
 */
package com.lorderel.android.syreren.home.new_home.menu_recommendation

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import app.menu.composables.RecommendedMenuResult

suspend fun MenuRecommendationViewModel.combineRecommendations(
    collector: FlowCollector<String>,
    apiResult: RecommendedMenuResult,
) {
    collector.emitAll(combiner().fetchRecommendedMenu(
        recommendedMenuState = apiResult,
        useRecommendedMessage = menuItems().size > 0 && hasMenu(),
        onStart = EmptyAction,
        onComplete = EmptyCallback,
        onError = LogErrorHandler
    ))
}
