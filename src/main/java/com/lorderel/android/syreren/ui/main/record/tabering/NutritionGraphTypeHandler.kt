/*
 * Forwards a chosen grouping mode straight to setNutritionProvider, exactly as
 * NutritionGraphTypeSelectionHandler does.
 */
package com.lorderel.android.syreren.ui.main.record.tabering

import app.meal.RecordGroupingMode

internal class NutritionGraphTypeHandler(
    private val viewModel: TaberingViewModel
) : (RecordGroupingMode) -> Unit {
    override fun invoke(nutritionGraphType: RecordGroupingMode) {
        viewModel.setNutritionProvider(nutritionGraphType)
    }
}
