/*
 * Draws one photo of a bunch as a cropped image that fills its slot over the theme's image
 * background colour.
 */
package app.ui.common2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import app.ui.image.AsyncImageKinu
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.PhotoUrls
import theme2.SyrerenColors

@Composable
fun ImageBunchItem(
    image: Pair<PhotoUrls, KinuPhotoGeometry>,
    modifier: Modifier = Modifier,
) {
    // The pair is split into the URLs to load and the geometry that AsyncImageKinu receives with
    // them.
    val (urls, geometry) = image
    // Crop scaling fills the whole area and cuts off whatever overflows when the aspect ratios
    // differ.
    AsyncImageKinu(
        modifier.fillMaxSize()
            .background(color = SyrerenColors.colors.imageBackground),
        urls,
        geometry,
        contentScale = ContentScale.Crop,
        contentDescription = null,
    )
}
