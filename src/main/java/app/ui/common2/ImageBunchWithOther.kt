package app.ui.common2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.ui.image.AsyncImageKinu

import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.PhotoUrls
import com.lorderel.android.syreren.syreren_network.menu.response.Menu

import kotlin.math.min

import res.AppStrings
import theme2.SyrerenColors

/**
 * Lays out up to maxCount photos as one large photo on the left and a column of smaller photos on
 * the right, with the box height set by the width and aspectRatio. If there are more photos than
 * slots, the last slot shows a count of the extras instead of a plain photo.
 */
@Composable
fun ImageBunchWithOther(
    images: List<Pair<PhotoUrls, KinuPhotoGeometry>>,
    modifier: Modifier = Modifier,
    maxCount: Int = 4,
    fontSize: TextUnit = 12.sp,
    aspectRatio: Float = 1.15f,
    ratio: Float = 0.6f,
) {
    val hasMore = images.size > maxCount
    // Counts the photo in the last slot plus every photo after it. For example, 7 images with
    // maxCount 4 show indices 0 to 2 plainly and index 3 with the number 4, which covers indices 3
    // to 6.
    val otherCount = images.size - maxCount + 1
    Box(
        modifier = modifier
            .fillMaxWidth()
            .aspectRatio(aspectRatio),
        contentAlignment = Alignment.TopStart
    ) {
        // With no images the box keeps its size but draws nothing, so images[0] below is never
        // read from an empty list.
        if (images.isEmpty()) return
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The left photo takes the share ratio of the row width and the column takes 1 -
            // ratio, so 0.6 gives a 60/40 split. With a single image it is the only weighted
            // child, so it fills the whole row.
            ImageBunchItem(
                images[0],
                modifier = Modifier.weight(ratio),
            )
            if (images.size > 1) {
                Column(
                    modifier = Modifier
                        .padding(start = 1.dp)
                        .fillMaxHeight()
                        .weight(1f - ratio),
                    verticalArrangement = Arrangement.spacedBy(1.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Stops at whichever runs out first, the images or the slots. For example, 3
                    // images and maxCount 4 give indices 1..2, while 10 images give 1..3. If
                    // maxCount is 1 the range is empty and the column stays empty.
                    for (i in 1..min(images.size - 1, maxCount - 1)) {
                        // The last slot shows how many images are left over
                        if (hasMore && i == maxCount - 1) {
                            MenuOtherItemsImage(
                                item = images[i],
                                count = otherCount,
                                fontSize = fontSize,
                                modifier = Modifier.weight(1f)
                            )
                        } else {
                            ImageBunchItem(
                                images[i],
                                modifier = Modifier.weight(1f)
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Builds the pair list from a menu's recipe and food photos, giving every photo the same geometry,
 * then draws it with the list-based overload.
 */
@Composable
fun ImageBunchWithOther(
    modifier: Modifier = Modifier,
    menu: Menu,
    geometry: KinuPhotoGeometry = KinuPhotoGeometry.Builder()
        .medium(true)
        .build(),
    maxCount: Int = 4,
    fontSize: TextUnit = 12.sp,
    aspectRatio: Float = 1.15f,
    ratio: Float = 0.6f,
) {
    val images = menu.recipesAndFoodsPhotoUrls.map {
        Pair(it, geometry)
    }
    ImageBunchWithOther(
        images = images,
        modifier = modifier,
        maxCount = maxCount,
        fontSize = fontSize,
        aspectRatio = aspectRatio,
        ratio = ratio
    )
}


/**
 * Draws the overflow slot as three layers in one box: a blurred, cropped photo, a half-transparent
 * tint over it, and the centered count text on top.
 */
@Composable
private fun MenuOtherItemsImage(
    item: Pair<PhotoUrls, KinuPhotoGeometry>,
    count: Int,
    fontSize: TextUnit,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier.fillMaxSize()
    ) {
        val (urls, geometry) = item
        AsyncImageKinu(
            modifier = modifier
                .fillMaxSize()
                .background(SyrerenColors.colors.swatchy)
                .blur(2.dp),
            photoUrls = urls,
            geometry = geometry,
            contentScale = ContentScale.Crop,
        )

        // Children of a Box are drawn in order, so this tint covers the photo and sits under the
        // text.
        Box(
            modifier = Modifier
                .background(SyrerenColors.colors.swatchc.copy(alpha = 0.5f))
                .fillMaxSize()
        )

        // The count is passed as the format argument of the other_items_count string resource.
        Text(
            modifier = Modifier
                .align(
                    Alignment.Center
                ),
            text = stringResource(AppStrings.other_items_count, count),
            color = SyrerenColors.colors.swatchh,
            fontSize = fontSize,
            fontWeight = FontWeight.Bold,
        )
    }
}
