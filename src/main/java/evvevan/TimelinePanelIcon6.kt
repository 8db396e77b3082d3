/*
 * Draws a fixed 24 dp timeline panel icon through Coil's AsyncImage, with its label taken from the
 * app strings. The drawable and label come from the res objects, so the same request setup can
 * show a different image per file.
 */
package evvevan

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Scale
import res.AppStrings
import res.DrawableIds

object TimelinePanelIcon6 {
    /**
     * The invoke operator lets callers write TimelinePanelIcon6() like a plain composable call; it
     * must run inside composition because LocalContext.current and stringResource read composition
     * locals.
     */
    @Composable
    operator fun invoke(
    ) {
        // The same drawable serves as both placeholder and error image, so the icon looks the same
        // while loading and after a failed load.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .placeholder(DrawableIds.timelinePanelIcon6)
                .error(DrawableIds.timelinePanelIcon6)
                .scale(Scale.FILL)
                .build(),
            contentDescription = stringResource(AppStrings.timelinePanelIcon6Label),
            modifier = Modifier.size(24.dp),
            contentScale = ContentScale.FillWidth,
        )
    }
}
