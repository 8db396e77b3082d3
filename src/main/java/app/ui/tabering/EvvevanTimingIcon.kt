/*
 * Draws the picture for one meal timing. It maps the timing to a drawable, loads that through Coil
 * at its original size and uses the timing's full string as the accessibility label. When active
 * is false, a zero-saturation colour matrix turns the same image grey instead of swapping the
 * drawable.
 */
package app.ui.tabering

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.lorderel.android.data.enums.tabering.evvevan.EvveVanTiming
import res.DrawableIds

@Composable
fun EvvevanTimingIcon(
    timing: EvveVanTiming,
    active: Boolean,
    modifier: Modifier = Modifier
) {
    // The when covers every EvveVanTiming value. A new timing will not compile until it has a
    // drawable here.
    val drawableRes = when (timing) {
        EvveVanTiming.Breakfast -> DrawableIds.timingBreakfast
        EvveVanTiming.Lunch     -> DrawableIds.timingLunch
        EvveVanTiming.Dinner    -> DrawableIds.timingDinner
        EvveVanTiming.Snack     -> DrawableIds.timingSnack
    }

    // The same drawable is the placeholder, so it appears before loading ends. Size.ORIGINAL stops
    // Coil from downscaling it before FillWidth stretches it to the modifier's width.
    coil.compose.AsyncImage(
        model = coil.request.ImageRequest.Builder(LocalContext.current)
            .data(drawableRes)
            .placeholder(drawableRes)
            .size(coil.size.Size.ORIGINAL)
            .build(),
        contentDescription = stringResource(timing.fullStringResId),
        modifier = modifier,
        contentScale = ContentScale.FillWidth,
        // Inactive timings are shown desaturated
        colorFilter = if (!active) ColorFilter.colorMatrix(
            ColorMatrix().apply { setToSaturation(0f) }
        ) else null
    )
}
