/*
 * Draws a pill-shaped button with an icon and a label on a blue gradient, and passes taps to
 * onClick. The clickable Surface supplies the shadow and click handling. The inner Row paints the
 * border, the gradient and the content, all in the same CircleShape.
 */
package app.ui.tabering

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import res.AppStrings
import res.DrawableIds
import theme2.SyrerenColors
import theme2.AppTypography

/**
 * The clickable Surface overload is experimental in this Material version, hence the opt-in.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TaberingScreenFab(onClick: () -> Unit) {
    val height = 48.dp
    val elevation: Dp = 6.dp

    // The colours are fixed rather than taken from SyrerenColors. With no start or end given, the
    // gradient runs from the top-left to the bottom-right corner.
    val gradient = Brush.linearGradient(
        colors = listOf(
            Color(0xFF0070D8),
            Color(0xFF1CD3DF)
        )
    )

    // CircleShape on a 48dp-high surface gives 24dp-radius ends, so it stays a pill whatever the
    // label width.
    Surface(
        onClick = onClick,
        shape = CircleShape,
        elevation = elevation
    ) {
        // Padding comes last, so the 24dp inset moves only the icon and text. The border and
        // gradient still cover the full height and width.
        Row(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .height(height)
                .border(2.dp, SyrerenColors.surface, CircleShape)
                .background(gradient, CircleShape)
                .padding(horizontal = 24.dp)
        ) {
            // The icon takes the surface colour like the label so both stand out on the gradient.
            // It has no description because the text beside it names the action.
            Icon(
                painterResource(DrawableIds.taberingFabIcon),
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = SyrerenColors.surface
            )
            Text(
                stringResource(AppStrings.taberingFabLabel),
                color = SyrerenColors.surface,
                style = AppTypography.typography().h5
            )
        }
    }
}
