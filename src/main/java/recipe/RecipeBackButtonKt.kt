/*
 * Draws the shared back icon button over a 38dp circle filled with swatchU at 70% alpha.
 */
package recipe

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ui.common2.BackIconButton
import theme2.SyrerenColors

@Composable
fun RecipeBackButton(modifier: Modifier, onClick: () -> Unit) {
    // Clip comes before background, so the fill is painted as a circle. The caller's modifier is
    // applied first, so its offsets sit outside the 38dp size.
    Box(
        modifier = modifier
            .size(38.dp)
            .clip(CircleShape)
            .background(SyrerenColors.colors.swatchU.copy(alpha = 0.7f)),
        contentAlignment = Alignment.TopStart

    ) {
        BackIconButton(onClick = onClick)

    }
}
