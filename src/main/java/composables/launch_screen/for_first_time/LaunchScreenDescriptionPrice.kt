/*
 * Shows one bundled drawable as a full-width, vertically scrollable image, loaded through Coil's
 * AsyncImage from a request built with the current Android context.
 */
package composables.launch_screen.for_first_time

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import res.DrawableIds

@Composable
fun LaunchScreenPrice(
    modifier: Modifier = Modifier
) = Column(
    modifier = modifier
        .fillMaxWidth()
        .verticalScroll(rememberScrollState()),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    val context = LocalContext.current
    // The same drawable is used as both data and placeholder, and Size.ORIGINAL has Coil decode it
    // at its intrinsic size instead of the layout bounds.
    val imgRequest = coil.request.ImageRequest.Builder(context)
        .data(DrawableIds.launchScreenPrice)
        .placeholder(DrawableIds.launchScreenPrice)
        .size(coil.size.Size.ORIGINAL)
        .build()

    // FillWidth scales the image to the column width while keeping its aspect ratio, so a tall
    // image is reached through the column's scroll; the null description leaves it out of
    // accessibility services.
    coil.compose.AsyncImage(
        model = imgRequest,
        contentDescription = null,
        modifier = Modifier.fillMaxWidth(),
        contentScale = ContentScale.FillWidth,
    )
}
