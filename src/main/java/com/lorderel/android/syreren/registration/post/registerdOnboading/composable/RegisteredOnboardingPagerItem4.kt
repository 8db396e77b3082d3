/*
 * Shows the fourth onboarding pager page as one full-width image over the onboarding background
 * color. The caller's modifier comes first in the chain, so any size the pager sets there decides
 * the area that is painted and scrolled. The image's accessibility text comes from two string
 * resources rather than a single one.
 */
package com.lorderel.android.syreren.registration.post.registerdOnboading.composable

import coil.compose.AsyncImage
import coil.request.ImageRequest
import app.ui.models.DrawableIds
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import res.AppStrings
import theme2.SyrerenColors

/**
 * Has no parameters besides the modifier and holds no state, so the content changes only when the
 * resolved string resources or the drawable change.
 */
@Composable
fun RegisteredOnboardingPagerItem4(modifier: Modifier = Modifier) {
    // The column scrolls vertically because FillWidth can make the image taller than the visible
    // area on short or wide screens.
    Column(
        modifier = modifier
            .background(color = SyrerenColors.onboardingBackground)
            .verticalScroll(rememberScrollState()),

        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // Coil loads the drawable at its original size instead of downsampling it to the measured
        // slot. The same drawable, drawn as the placeholder, fills the slot until loading ends.
        // FillWidth keeps the aspect ratio, so an image three times as wide as tall in a 300dp
        // slot ends up 100dp high, plus 68dp of padding.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(DrawableIds.registeredOnboardingImage4)
                .size(coil.size.Size.ORIGINAL)
                .build(),
            // The description is built from two string resources joined together
            contentDescription = stringResource(AppStrings.registeredOnboardingItem4Text1) + stringResource(AppStrings.registeredOnboardingItem4Text2),
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 48.dp, bottom = 20.dp)
                .align(Alignment.CenterHorizontally),
            placeholder = painterResource(DrawableIds.registeredOnboardingImage4),
            contentScale = ContentScale.FillWidth,
        )
    }
}
