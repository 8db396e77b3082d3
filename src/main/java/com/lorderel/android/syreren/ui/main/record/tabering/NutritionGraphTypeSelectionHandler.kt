package com.lorderel.android.syreren.ui.main.record.tabering

import app.meal.NutritionGraphType

internal class NutritionGraphTypeSelectionHandler(
    private val viewModel: TaberingViewModel
) : (NutritionGraphType) -> Unit {
    override fun invoke(nutritionGraphType: NutritionGraphType) {
        // Passes the selected graph type straight to the view model.
        viewModel.updateNutritionGraphType(nutritionGraphType)
    }
}
