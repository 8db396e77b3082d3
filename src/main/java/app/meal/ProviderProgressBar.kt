/*
 * Carries a provider with its bar proportion and color as one slice; toString prints all three
 * under a lower-case type name.
 */
package app.meal

import androidx.compose.ui.graphics.Color
import com.lorderel.android.data.enums.tabering.nutritionprovider.NutritionProvider

data class ProviderProgressBar(
    val provider: NutritionProvider,
    override val proportion: Float,
    override val color: Color
) : SliceStyle {
    override fun toString(): String =
        "providerProgressBar(provider=$provider, proportion=$proportion, color=$color)"
}
