/*
 * Draws one tappable, full-width profile row 48 dp high, with a 32 dp circular photo or
 * placeholder followed by a label. The caller supplies the photo URLs, geometry and text, and gets
 * taps back through the click callback; the composable keeps no state of its own.
 */
package app.dietary

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.PhotoUrls

import theme2.AppTypography
import theme2.SyrerenColors

import app.ui.common2.ProfileIcon

@Composable fun DietaryConcernProfileSection(
    modifier: Modifier = Modifier, text: String?, urls: PhotoUrls?, geometry: KinuPhotoGeometry
    , onClickDietaryConcernProfileSection: ()-> Unit
) {

    // Aliased once for the three colour lookups below.
    val colors = SyrerenColors

    MaterialTheme {
        // The background and clickable come before the padding, so the coloured area and the tap
        // target cover the whole row, including the 12 dp side insets.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .height(48.dp)
                .background(colors.sectionBackground)
                .clickable {
                    onClickDietaryConcernProfileSection()
                }
                .padding(horizontal = 12.dp),

            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // The two branches cover every case: geometry is used only when URLs exist, and the
            // placeholder has the same size, so the label sits in the same place either way.
            when {
                (urls != null) -> ProfileIcon(urls, geometry, shape = CircleShape, size = 32.dp)


                (urls == null) -> {
                    // Placeholder circle when there is no photo
                    Box(
                        modifier = Modifier
                            .size(32.dp)
                            .clip(CircleShape)
                            .background(colors.iconPlaceholder)
                    )
                }
            }


            Spacer(modifier = Modifier.size(8.dp))


            // A null text shows as an empty label, and the row still renders at full height.
            Text(
                text = text ?: "",
                color = colors.sectionText,
                style = AppTypography.typography().h5
            )
        }

    }

}
