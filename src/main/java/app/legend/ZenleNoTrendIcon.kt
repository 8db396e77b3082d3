/*
 * Maps a trend to a drawable and loads it with Coil at a square size, 20dp by default. A FLAT
 * trend draws nothing.
 */
package app.legend

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Scale
import com.lorderel.android.data.enums.ZenleNoTrend
import res.DrawableIds

@Composable
fun ZenleNoTrendIcon(
    trend: ZenleNoTrend,
    modifier: Modifier = Modifier,
    size: Dp = 20.dp
) {
    // Returning early emits nothing, so a FLAT trend takes up no space in the layout.
    if (trend == ZenleNoTrend.FLAT) return  // no icon for FLAT

    // FLAT is already filtered out above, so any value other than UP or DOWN throws here. A new
    // trend value needs its own branch.
    val icon = when (trend) {
        ZenleNoTrend.UP   -> DrawableIds.trendUp
        ZenleNoTrend.DOWN -> DrawableIds.trendDown
        else                 -> throw IllegalArgumentException("Unknown trend: $trend")
    }

    // Using the same drawable as the placeholder shows the icon while loading. FillWidth scales it
    // to the width set by size.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(icon)
            .scale(Scale.FIT)
            .build(),
        placeholder = painterResource(icon),
        contentDescription = null,
        modifier = modifier.size(size),
        contentScale = ContentScale.FillWidth
    )
}
