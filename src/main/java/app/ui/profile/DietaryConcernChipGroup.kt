/*
 * Renders each string in items as a rounded, bordered chip in a wrapping row with 8 dp gaps
 * between chips and between rows. Every chip calls the same optional onClick with no argument, so
 * the caller cannot tell which chip was tapped. When onClick is null, a tap still shows the ripple
 * but does nothing else.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.ui.profile

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.google.accompanist.flowlayout.FlowRow
import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography

@Composable
fun DietaryConcernChipGroup(
    modifier: Modifier = Modifier,
    items: List<String>,
    onClick: (() -> Unit)? = null,
) {
    FlowRow(
        modifier = modifier,
        mainAxisSpacing = 8.dp,
        crossAxisSpacing = 8.dp,
    ) {
        items.forEach {
            // Each chip keeps its own interaction source across recompositions, so a press ripples
            // only on the chip that was pressed.
            val interactionSource = remember { MutableInteractionSource() }
            Surface(
                shape = RoundedCornerShape(4.dp),
                color = SyrerenColors.colors.swatchh,
                contentColor = SyrerenColors.colors.swatchw,
                modifier = Modifier
                    .clip(shape = RoundedCornerShape(4.dp))
                    .clickable(
                        interactionSource = interactionSource,
                        indication = rememberRipple(color = SyrerenColors.colors.swatchw),
                        enabled = true,
                        onClick = { onClick?.invoke() },
                    ),
                border = BorderStroke(1.dp, SyrerenColors.colors.swatchw)
            ) {
                // The 8 dp padding keeps the label clear of the 1 dp border.
                Text(
                    it,
                    color = SyrerenColors.colors.swatchw,
                    style = AppTypography.typography().body1,
                    modifier = Modifier.padding(8.dp)
                )
            }
        }
    }
}
