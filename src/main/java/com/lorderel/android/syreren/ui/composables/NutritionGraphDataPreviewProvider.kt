/*
 * Supplies Compose previews with one fixed parameter value built from literal numbers, so a
 * preview renders without any repository or view model.
 */
package com.lorderel.android.syreren.ui.composables

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import app.menu2.NutritionGraphData
import com.lorderel.android.data.model.IntakeRange
import com.lorderel.android.data.model.NutritionFormat

/**
 * Preview data for the main nutrition graphs: one list of three graphs.
 */
class NutritionGraphDataPreviewProvider : PreviewParameterProvider<List<NutritionGraphData>> {
    /**
     * The sequence has one element, so each preview using this provider renders once; the second
     * entry passes null as the first value of both its IntakeRanges, so that nullable slot is
     * covered too.
     */
    override val values: Sequence<List<NutritionGraphData>> = sequenceOf(
        listOf(
            NutritionGraphData(1000f, IntakeRange(500f, 800f), IntakeRange(400f, 900f), 261f, NutritionFormat("kcal", 0), title = "エネルギー"),
            NutritionGraphData(3f, IntakeRange(null, 2f), IntakeRange(null, 2.5f), 1.3f, NutritionFormat("g", 1), title = "食塩相当量"),
            NutritionGraphData(40f, IntakeRange(20f, 30f), IntakeRange(15f, 35f), 13.5f, NutritionFormat("g", 0), title = "たんぱく質"),
        )
    )
}
