/*
 * Pairs a nutrition amount with its meal timing and scales it into a progress slice colored by
 * that timing.
 */
package app.meal

import androidx.compose.ui.graphics.Color
import com.lorderel.android.data.enums.tabering.evvevan.EvveVanTiming
import com.lorderel.android.data.model.Nutrition
import kotlin.math.round
import theme2.SyrerenColors

data class TimingNutrition(
    val timing: EvveVanTiming,
    override val nutrition: Nutrition
) : NutritionInfo {
    fun getTimingColor(): Color {
        return when (timing) {
            EvveVanTiming.Breakfast -> SyrerenColors.colors.swatchV
            EvveVanTiming.Lunch -> SyrerenColors.colors.swatchW
            EvveVanTiming.Dinner -> SyrerenColors.colors.swatchX
            EvveVanTiming.Snack -> SyrerenColors.colors.swatchY
        }
    }

    override fun scale(target: Float): SliceStyle {
        // The proportion is value/target rounded to two decimals: 30 of 120 gives 0.25 and 1 of 3
        // gives 0.33, while a zero target gives infinity or NaN.
        val proportion = round(nutrition.value / target * 100) / 100
        return TimingProgressBar(timing, proportion, getTimingColor())
    }
}
