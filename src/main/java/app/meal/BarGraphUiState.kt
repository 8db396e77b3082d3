package app.meal

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import com.lorderel.android.data.model.NutritionStandard
import com.lorderel.android.syreren.R
import theme2.SyrerenColors

/**
 * One nutrient's bar against its standard, as NutritionListItemBarGraph draws it: one segment per
 * entry, scaled to max_intake, and the part past max_intake drawn as excess.
 */
data class BarGraphUiState(
    val nutritionList: List<NutritionInfo>,
    val nutritionStandard: NutritionStandard,
) {
    private val total: Float = nutritionList.sumOf { it.nutrition.value.toDouble() }.toFloat()

    fun nutrient(): NutritionStandard = nutritionStandard

    fun status(): Status = Status.of(nutritionStandard, total)

    fun amount(): String = nutritionStandard.format(total)

    fun target(): String = nutritionStandard.getDisplayValue()

    fun unitLabel(): String = nutritionStandard.getDisplayUnit()

    fun progressBars(): List<SliceStyle> = nutritionList.map { it.scale(nutritionStandard.max_intake) }

    fun dividerColor(): Color = SyrerenColors.colors.textPrimary

    fun showsExcess(): Boolean = total > nutritionStandard.max_intake

    fun excessRatio(): Float =
        if (showsExcess()) (total - nutritionStandard.max_intake) / nutritionStandard.max_intake else 0f

    fun excessColor(): Color? = if (showsExcess()) status().color() else null

    /** Intake status against the recommended and tolerant ranges. */
    enum class Status(@StringRes private val labelRes: Int, private val color: Color) {
        InRecommend(R.string.nutritionStatusInRecommend, SyrerenColors.goodCircle),
        InTolerantMax(R.string.nutritionStatusInTolerantMax, SyrerenColors.warning),
        InTolerantMin(R.string.nutritionStatusInTolerantMin, SyrerenColors.warning),
        OverMax(R.string.nutritionStatusOverMax, SyrerenColors.overCircle),
        UnderMin(R.string.nutritionStatusUnderMin, SyrerenColors.overCircle);

        @StringRes
        fun labelRes(): Int = labelRes

        fun color(): Color = color

        companion object {
            fun of(standard: NutritionStandard, value: Float): Status {
                val recommend = standard.recommended_intake_range
                val tolerant = standard.tolerant_intake_range
                return when {
                    recommend.inRange(value) -> InRecommend
                    (tolerant.max ?: Float.POSITIVE_INFINITY) < value -> OverMax
                    (tolerant.min ?: 0f) > value -> UnderMin
                    (recommend.max ?: Float.POSITIVE_INFINITY) <= value -> InTolerantMax
                    else -> InTolerantMin
                }
            }
        }
    }
}
