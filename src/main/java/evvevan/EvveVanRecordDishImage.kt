/*
 * Shows a dish image that Coil loads asynchronously, in a square of imageSize (64 dp by default)
 * with 2 dp rounded corners. The request uses the same placeholder drawable while loading and on
 * error, with crossfade on. The caller's builder then runs on the request before it is built.
 */
package evvevan

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import res.DrawableIds

@Composable
fun EvveVanRecordDishImage(
    modifier: Modifier = Modifier,
    model: Any?,
    contentScale: ContentScale = ContentScale.Crop,
    contentDescription: String = "",
    builder: ImageRequest.Builder.() -> Unit = {},
    imageSize: Dp = 64.dp
) {
    val context = LocalContext.current
    val imageRequest =
        ImageRequest.Builder(context)
            .data(model)
            .placeholder(DrawableIds.imagePlaceholder)
            .error(DrawableIds.imagePlaceholder)
            .crossfade(true)
    // This runs after the defaults are set, so the caller can override the placeholder, the error
    // image or the crossfade.
    builder.invoke(imageRequest)
    AsyncImage(
        model = imageRequest.build(),
        contentDescription = contentDescription,
        modifier = modifier
            .size(imageSize)
            .clip(RoundedCornerShape(2.dp)),
        contentScale = contentScale
    )
}
