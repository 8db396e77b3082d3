/*
 * Builds the nutrition standard screen's list as Epoxy models from a NutritionUiState. Each build
 * adds, in order, a header, a daily selector, the energy item, one item per other standard, and a
 * footer. Click handlers come straight from the view model's listeners, so the controller holds no
 * state of its own.
 */
package com.lorderel.android.syreren.registration.ui.your_nutritions_standard

import com.airbnb.epoxy.TypedEpoxyController
import com.lorderel.android.data.model.NutritionStandard
import app.ui.models.NutritionItemModel as NutritionItemModel_
import app.ui.models.NutritionSelectDailyModel as NutritionSelectDailyModel_
import app.ui.models.YourNutritionFooterModel as YourNutritionFooterModel_
import app.ui.models.YourNutritionHeaderModel as YourNutritionHeaderModel_

class YourNutritionController(
    val viewModel: YourNutritionStandardViewModel
) : TypedEpoxyController<YourNutritionController.NutritionUiState>() {

    class NutritionUiState(
        val isSelected: Boolean,
        val energy: NutritionStandard,
        val other: List<NutritionStandard>
    )

    /**
     * A null data still builds the header, selector, energy item and footer with null values; only
     * the loop over other standards is skipped.
     */
    override fun buildModels(data: NutritionUiState?) {
        // Spans both columns of the two-column grid
        YourNutritionHeaderModel_()
            .id("header")
            .onClickCalc(viewModel.nutritionalValuesClickListener)
            .spanSizeOverride { _, _, _ -> 2 }
            .addTo(this)

        NutritionSelectDailyModel_()
            .id("select_daily")
            .isDaily(data?.isSelected)
            .onClickDaily(viewModel.yesClickListener)
            .onClickDinner(viewModel.noClickListener)
            .spanSizeOverride { _, _, _ -> 2 }
            .addTo(this)

        /**
         * Energy is always pinned full width and expanded, visible and selected, unlike the loop
         * items below.
         */
        NutritionItemModel_()
            .id("energy")
            .nutritionStandard(data?.energy)
            .spanSizeOverride { _, _, _ -> 2 }
            .expanded(true)
            .visible(true)
            .selected(true)
            .addTo(this)

        /**
         * Ids come from nutrition_name, so names should be distinct within the list. Parity drives
         * the flags: index 0 gets expanded=true, visible=false; index 1 gets expanded=false,
         * visible=true. With no span override here, these items use the model's own span size in
         * the two-column grid.
         */
        data?.other?.forEachIndexed { index, standard ->
            NutritionItemModel_()
                .id(standard.nutrition_name)
                .nutritionStandard(standard)
                .expanded(index % 2 == 0)
                .visible(index % 2 == 1)
                .selected(false)
                .addTo(this)
        }

        YourNutritionFooterModel_()
            .id("footer")
            .spanSizeOverride { _, _, _ -> 2 }
            .addTo(this)
    }
}
