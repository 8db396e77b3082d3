/*
 * Draws a round 34dp bookmark button whose image is loaded through Coil from a bundled drawable. A
 * ripple in the theme's ripple color is clipped to the circle, and taps are passed to onClick. The
 * file-level suppression lets calls deprecated at error level compile here.
 */
@file:Suppress("DEPRECATION_ERROR")

package bookmark

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import res.DrawableIds
import theme2.AppColors
import theme2.SyrerenColors

@Composable
fun BookmarkCircleButton(modifier: Modifier = Modifier, onClick: () -> Unit) {
    val context = LocalContext.current
    // remembered so the same interaction source survives recomposition and the ripple state is not
    // lost.
    val interactionSource = remember { MutableInteractionSource() }
    coil.compose.AsyncImage(
        model = coil.request.ImageRequest.Builder(context)
            .data(DrawableIds.bookmarkButton)
            .size(coil.size.Size.ORIGINAL)
            .build(),
        contentDescription = null,
        modifier = modifier
            .size(34.dp)
            .clip(CircleShape)
            .clickable(
                interactionSource = interactionSource,
                indication = rememberRipple(color = SyrerenColors.colors.ripple),
                onClick = onClick),
        placeholder = painterResource(DrawableIds.bookmarkButton),
        contentScale = ContentScale.FillWidth
    )
}
