/*
 * Shows the loading state of the bottom sheet as an animated image under the app bar. It builds a
 * Coil ImageLoader whose decoder is picked by API level and hands that loader to the AsyncImage.
 * Unlike the empty and failed states, the column does not fill the width itself, so its width
 * comes from the caller's modifier or its content.
 */
package com.lorderel.android.syreren.new_menu.ui.airecommendedmenus

import android.os.Build
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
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
import res.DrawableIds
import theme2.SyrerenColors

@Composable
fun AiRecommendedMenuBottomSheetGenerateMenuLoading(
    modifier: Modifier = Modifier,
    onClickCloseBottomSheetButton: () -> Unit,
) {
    Column(
        modifier = modifier
            .background(
                SyrerenColors.swatchh,
                RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp)
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        AiRecommendedMenuAppBar(
            onClickClose = onClickCloseBottomSheetButton
        )

        // Animated GIF decoding: ImageDecoder on API 28+, the legacy GIF decoder below that
        val components = ComponentRegistry.Builder()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            components.add(ImageDecoderDecoder.Factory())
        } else {
            components.add(GifDecoder.Factory())
        }

        // The loader is passed explicitly through imageLoader, so these decoders apply only to
        // this image and not to whatever loader the rest of the app uses.
        val imageLoader = ImageLoader.Builder(LocalContext.current)
            .components(components.build())
            .build()

        // fillMaxWidth(0.7f) takes 70% of the available width, and FillWidth scales the image to
        // that width while keeping its aspect ratio, so the height follows. The 18dp bottom
        // padding is the only space below it before the sheet ends.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(DrawableIds.menuLoadingAnimation)
                .placeholder(DrawableIds.menuLoadingAnimation)
                .size(coil.size.Size.ORIGINAL)
                .build(),
            contentDescription = null,
            imageLoader = imageLoader,
            modifier = Modifier
                .padding(bottom = 18.dp)
                .fillMaxWidth(0.7f),
            contentScale = ContentScale.FillWidth
        )
    }
}
