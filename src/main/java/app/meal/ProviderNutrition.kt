/*
 * Pairs a nutrition value with the provider that registered it, and scales it into a progress-bar
 * slice colored by that provider.
 */
package app.meal

import com.lorderel.android.data.enums.tabering.nutritionprovider.NutritionProvider
import com.lorderel.android.data.model.Nutrition
import androidx.compose.ui.graphics.Color
import kotlin.math.round
import theme2.SyrerenColors

data class ProviderNutrition(
    /** 栄養情報の登録者 */
    val provider: NutritionProvider,
    /** 栄養素の種類 */
    override val nutrition: Nutrition
) : NutritionInfo {
    override fun scale(max: Float): SliceStyle {
        val scaleFactor = 100f
        val scaledValue = nutrition.value / max * scaleFactor
        // Rounds the ratio to two decimals. For example, value 1.234 against max 2 gives 61.7,
        // which rounds to 62, so the proportion is 0.62.
        val scaledProportion =
            round(scaledValue) / scaleFactor
        return ProviderProgressBar(
            provider,
            scaledProportion,
            providerColor()
        )
    }

    /**
     * [NutritionProvider]の提供元によって色を変える。
     */
    fun providerColor(): Color = when (provider) {
        // Only LordeRel gets swatchZ, and every other provider shares swatchR.
        NutritionProvider.LordeRel -> SyrerenColors.swatchZ
        else -> SyrerenColors.swatchR
    }
}
