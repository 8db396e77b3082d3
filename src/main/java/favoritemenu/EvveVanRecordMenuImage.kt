/*
 * Draws a menu's image set in a 64 dp square with 2 dp rounded corners, over a swatch-colored
 * background.
 */
package favoritemenu

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.ui.common2.ImageBunchEvenly
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.syreren.syreren_network.menu.response.Menu
import theme2.SyrerenColors

/**
 * By default the geometry is built with medium set to true; callers can pass their own geometry to
 * change the image request.
 */
@Composable
fun EvveVanRecordMenuImage(
    menu: Menu,
    modifier: Modifier = Modifier,
    geometry: KinuPhotoGeometry = KinuPhotoGeometry.Builder().medium(true).build(),
) {
    // The caller's modifier is applied before the fixed size. The clip comes before the
    // background, so the background is also drawn inside the rounded corners.
    ImageBunchEvenly(
        menu = menu,
        modifier = modifier
            .size(64.dp)
            .aspectRatio(1f)
            .clip(RoundedCornerShape(2.dp))
            .background(
                color = SyrerenColors.colors.swatchh,
                shape = RoundedCornerShape(2.dp),
            ),
        geometry = geometry,
    )
}
