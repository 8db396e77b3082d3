/*
 * Holds one composable lambda that draws the record screen's app bar icon as a 24dp image loaded
 * through Coil, with the same drawable as the placeholder.
 */
package app.legend

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import res.DrawableIds

/**
 * As an object property, every caller receives the same lambda instance.
 */
object RecordScreenAppBarSingletons {

    // app bar icon
    val appBarIconLambda : @Composable () -> Unit = {
        AsyncImage(
            ImageRequest.Builder(LocalContext.current)
                .data(DrawableIds.recordAppBarIcon)
                .placeholder(DrawableIds.recordAppBarIcon)
                .build(),
            contentDescription = null,
            modifier = Modifier.size(24.dp)
        )
    }
}
