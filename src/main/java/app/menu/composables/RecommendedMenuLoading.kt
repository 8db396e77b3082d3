/*
 * Shows a centered loading animation. It builds a Coil ImageLoader whose animated-image decoder
 * depends on the device's API level, and requests the loading drawable at its original size.
 * AsyncImage then draws it across the full width of the column, below an 18dp bottom padding.
 */
package app.menu.composables

import android.os.Build
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.ComponentRegistry
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.request.ImageRequest
import coil.size.Size
import res.DrawableIds

/**
 * The caller's modifier applies only to the outer column, while the image keeps its own padding
 * and full-width sizing.
 */
@Composable
internal fun RecommendedMenuLoading(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The same context feeds both the loader builder and the request builder below.
        val context = LocalContext.current

        // imageLoader; animated images are decoded with ImageDecoder from API 28 on, with GifDecoder below
        val componentBuilder = ComponentRegistry.Builder()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            componentBuilder.add(ImageDecoderDecoder.Factory())
        } else {
            componentBuilder.add(GifDecoder.Factory())
        }
        // The loader holds only the decoder chosen above. Size.ORIGINAL on the request decodes the
        // drawable at its intrinsic size instead of the measured bounds, and FillWidth then scales
        // it to the column width while keeping its aspect ratio.
        val imageLoader = ImageLoader.Builder(context)
            .components(componentBuilder.build())
            .build()

        // image
        val request = ImageRequest.Builder(context)
            .data(DrawableIds.menuLoading)
            .size(Size.ORIGINAL)
            .build()
        // loading
        AsyncImage(
            model = request,
            contentDescription = null,
            imageLoader = imageLoader,
            modifier = Modifier
                .padding(bottom = 18.dp)
                .fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
    }
}
