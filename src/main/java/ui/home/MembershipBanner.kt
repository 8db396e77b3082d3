/*
 * Shows a membership banner image from the given photo URLs at medium geometry, scaled to fill the
 * width. Tapping it runs onClick. Its aspect ratio comes from the banner width and height
 * dimension resources. When photoUrls is null, nothing is drawn and no clickable area exists.
 */
package ui.home

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import app.ui.image.AsyncImageKinu
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.PhotoUrls
import res.DimenIds

@Composable
fun MembershipBanner(modifier: Modifier = Modifier, photoUrls: PhotoUrls?, onClick: () -> Unit) {
    // contentDescription is null, so accessibility services treat the image as decorative.
    photoUrls?.let { urls ->
        AsyncImageKinu(
            photoUrls = urls,
            geometry = KinuPhotoGeometry.Builder()
                .medium(true)
                .build(),
            contentScale = ContentScale.FillWidth,
            contentDescription = null,
            modifier = modifier
                .clickable(
                    onClick = { onClick() }
                )
                .fillMaxSize()
                .aspectRatio(dimensionResource(id = DimenIds.bannerWidth) / dimensionResource(id = DimenIds.bannerHeight))
        )
    }
}
