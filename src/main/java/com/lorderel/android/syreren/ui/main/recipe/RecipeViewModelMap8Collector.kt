/*
 * Shows the view only for the Success state of the AI recommended menus; any other state, or null,
 * maps to View.GONE.
 */
package com.lorderel.android.syreren.ui.main.recipe

import android.view.View
import kotlinx.coroutines.flow.FlowCollector

class RecipeViewModelMap8Collector<T>(private val collector: FlowCollector<Int>) : FlowCollector<RecipeViewModel.AiRecommendedMenusState?> {
    override suspend fun emit(value: RecipeViewModel.AiRecommendedMenusState?) = collector.emit(
        if (value is RecipeViewModel.AiRecommendedMenusState.Success) View.VISIBLE else View.GONE
    )
}
