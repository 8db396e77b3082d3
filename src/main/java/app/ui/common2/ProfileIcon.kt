/*
 * Renders a profile photo from its URLs and geometry through AsyncImageKinu, placed inside a shape
 * of fixed size filled with the placeholder color.
 */
package app.ui.common2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.image.AsyncImageKinu
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.PhotoUrls
import theme2.SyrerenColors

@Composable
fun ProfileIcon(
    photoUrls: PhotoUrls?,
    geometry: KinuPhotoGeometry,
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    size: Dp = 48.dp
) {
    // Nothing is drawn without photo URLs.
    if(photoUrls == null) return
    // The background is painted with the shape before clip, so the placeholder color fills the
    // shape wherever the image draws nothing. The clip that follows cuts the image to the same
    // shape.
    AsyncImageKinu(
        photoUrls = photoUrls,
        geometry = geometry,
        modifier = modifier
            .background(
                color = SyrerenColors.colors.placeholderBackground,
                shape = shape
            )
            .clip(shape)
            .size(size)
    )
}
