/*
 * Shows the support-request image in the toolbar as a tappable, fixed-width button that calls
 * onSupportRequestClicked. The suppression at the top applies to the whole file.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.coupon.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.width
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import res.AppStrings
import res.DrawableIds

@Composable
fun SupportRequestOnToolbar(
    onSupportRequestClicked: () -> Unit
) {
    // The image is loaded through Coil, and the clickable gives it a bounded ripple clipped to its
    // own bounds. It remembers its own interaction source, so the source is kept across
    // recompositions.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current).apply {
            // The same drawable serves as both data and placeholder, so it is visible while the
            // request is still loading.
            data(DrawableIds.supportRequestImage)
            placeholder(DrawableIds.supportRequestImage)
            // ORIGINAL loads the drawable at its full pixel size instead of the layout size.
            // FillWidth then scales it to the 88dp width, and the height follows the image's
            // aspect ratio.
            size(coil.size.Size.ORIGINAL)
        }.build(),
        contentDescription = stringResource(AppStrings.supportRequestLabel),
        modifier = Modifier
            .width(88.dp)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(bounded = true),
                onClick = onSupportRequestClicked
            ),
        contentScale = ContentScale.FillWidth,
    )
}
