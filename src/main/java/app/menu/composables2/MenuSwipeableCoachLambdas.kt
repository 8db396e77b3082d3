/*
 * Renders the swipe coach as a composable lambda with an AnimatedVisibilityScope receiver, and
 * wraps it in a scoped extension function so callers inside an AnimatedVisibility block can draw
 * it by name. The lambda dims the whole screen and centers one image vertically.
 */
package app.menu.composables2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Scale
import app.ui.DrawableIds
import theme2.AppColors
import theme2.SyrerenColors

object MenuSwipeableCoachLambdas {
    // Dimmed full-screen overlay showing the swipe coach image
    val content: @Composable (AnimatedVisibilityScope.() -> Unit) = {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(SyrerenColors.swatchc.copy(alpha = 0.5f)),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The request is rebuilt on each recomposition from the current Context. Scale.FIT
            // decodes the drawable to fit within the target size, and crossfade(1500) fades it in
            // over 1500 milliseconds once it loads.
            val model = ImageRequest.Builder(LocalContext.current)
                .data(DrawableIds.availableCoachView)
                .scale(Scale.FIT)
                .crossfade(1500)
                .build()
            // FillWidth scales the image to the column width minus 16 dp of padding on each side,
            // keeping its aspect ratio so the height follows the width.
            AsyncImage(
                model = model,
                contentDescription = "menu_swipeable_coach",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                contentScale = ContentScale.FillWidth
            )
        }
    }
}

/**
 * The swipe coach overlay, drawn inside the coach's AnimatedVisibility.
 */
@Composable
fun AnimatedVisibilityScope.CoachOneRightCardContent() {
    // Passes this scope as the lambda's receiver, so it runs as if it were written inline in the
    // caller.
    MenuSwipeableCoachLambdas.content(this)
}
