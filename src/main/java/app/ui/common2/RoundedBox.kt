/*
 * Draws its content centered inside a box that has a fully rounded fill and border. The border
 * defaults to transparent, so only the fill shows until a borderColor is given.
 */
package app.ui.common2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun roundedBox(
    modifier: Modifier = Modifier,
    borderColor: Color = Color.Transparent,
    backgroundColor: Color,
    borderWidth: Dp = 1.dp,
    content: @Composable () -> Unit
) {
    // Clip runs before background, so the fill keeps the rounded outline. Compose caps corner
    // radii at half the shorter side, so a 40dp-high box gets 20dp radii.
    Box(
        modifier
            .clip(RoundedCornerShape(100))
            .background(
                backgroundColor
            )
            .border(
                width = borderWidth,
                color = borderColor,
                RoundedCornerShape(100)
            ),
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}
