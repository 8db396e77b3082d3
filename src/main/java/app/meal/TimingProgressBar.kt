/*
 * A progress slice tagged with its meal timing, carrying the filled proportion and its color.
 */
package app.meal

import androidx.compose.ui.graphics.Color
import com.lorderel.android.data.enums.tabering.evvevan.EvveVanTiming

data class TimingProgressBar(
    val timing: EvveVanTiming,
    override val proportion: Float,
    override val color: Color,
) : SliceStyle
