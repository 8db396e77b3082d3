/*
 * Lays out up to four photos in a box split into two equal-width columns, each stacking up to two
 * images with 1dp gaps. The Menu overload pairs every photo URL set from the menu with one shared
 * geometry and passes the list to the second overload. Index 0 goes top-left with index 3 below
 * it, and index 1 goes top-right with index 2 below it. Entries after the fourth are not drawn.
 * The list must hold at least one entry, because images[0] is read unconditionally.
 */
package app.ui.common2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.PhotoUrls
import com.lorderel.android.syreren.syreren_network.menu.response.Menu

@Composable
fun ImageBunchEvenly(
    menu: Menu,
    modifier: Modifier = Modifier,
    geometry: KinuPhotoGeometry = KinuPhotoGeometry.Builder().medium(true).build(),
    aspectRatio: Float = 1F
) {
    // Every photo gets the same geometry, so all tiles request the same size.
    val images = menu.recipesAndFoodsPhotoUrls.map { it to geometry }
    ImageBunchEvenly(images, modifier, aspectRatio)
}

@Composable
fun ImageBunchEvenly(
    images: List<Pair<PhotoUrls, KinuPhotoGeometry>>,
    modifier: Modifier = Modifier,
    aspectRatio: Float = 1F
) {
    // The aspect ratio derives the height from the full width, so the default 1F makes the box
    // square.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(aspectRatio),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // 1枚目と4枚目を上下に配置
            Column(
                modifier = Modifier
                    .padding(start = 1.dp)
                    .fillMaxHeight()
                    .weight(1f),
                verticalArrangement = Arrangement.spacedBy(1.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Weight 1 on each item splits the column height equally, so a column holding a
                // single image gives it the full height.
                ImageBunchItem(images[0], modifier = Modifier.weight(1f)) // 1枚目
                if (images.size > 3) {
                    ImageBunchItem(images[3], modifier = Modifier.weight(1f)) // 4枚以上ある場合
                }
            }
            // With only one image this column is omitted, and the first column's weight lets it
            // span the whole width.
            if (images.size > 1) {
                // 2枚目と3枚目を上下に配置
                Column(
                    modifier = Modifier
                        .padding(start = 1.dp)
                        .fillMaxHeight()
                        .weight(1F),
                    verticalArrangement = Arrangement.spacedBy(1.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    ImageBunchItem(images[1], modifier = Modifier.weight(1f)) // 2枚目
                    if (images.size > 2) {
                        ImageBunchItem(images[2], modifier = Modifier.weight(1f)) // 3枚以上ある場合
                    }
                }

            }
        }
    }
}
