/*
 * Renders the eighth timeline panel icon with Coil inside a 24 dp square, reading its image from
 * DrawableIds and its content description from AppStrings. Nothing is cached in the object, so
 * every composition builds its request again.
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

object TimelinePanelIcon8 {
    /**
     * TimelinePanelIcon8() resolves to this invoke operator, which reads the Context and the label
     * string from the surrounding composition.
     */
    @Composable
    operator fun invoke(
    ) {
        // The placeholder and error images are one drawable, and FillWidth scales the image to the
        // 24 dp width while keeping its aspect ratio.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .placeholder(DrawableIds.timelinePanelIcon8)
                .error(DrawableIds.timelinePanelIcon8)
                .scale(Scale.FILL)
                .build(),
            contentDescription = stringResource(AppStrings.timelinePanelIcon8Label),
            modifier = Modifier.size(24.dp),
            contentScale = ContentScale.FillWidth,
        )
    }
}
