/*
 * Renders the second onboarding page using the same layout as the first page, with a different
 * drawable and different strings. The image is requested through Coil at its original size inside
 * a centred, vertically scrolling column with the swatchN background. The caller's modifier sits
 * outside the background and scroll. The loading placeholder is the very drawable being requested.
 */
package com.lorderel.android.syreren.registration.post.registerdOnboading.composable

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
import app.ui.models.DrawableIds
import coil.size.Size
import coil.compose.AsyncImage
import coil.request.ImageRequest
import res.AppStrings
import theme2.SyrerenColors

@Composable
fun RegisteredOnboardingPagerItem2(modifier: Modifier = Modifier)
{
    Column(
        modifier = modifier.background(SyrerenColors.colors.swatchN).verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // Requesting the original size keeps Coil from downsampling to the measured bounds;
        // FillWidth then fits the full-resolution image to the column width.
        val image = ImageRequest.Builder(LocalContext.current)
            .data(DrawableIds.onboardingPage2)
            .size(Size.ORIGINAL)
            .build()
        // Plain concatenation adds no space or punctuation between the two resources, so spacing
        // must come from the strings themselves.
        val contentDescription = stringResource(AppStrings.recipe_food_joy) +
                stringResource(AppStrings.recipe_available_in_app)

        // The image gets 48dp above and 20dp below. Passing the requested drawable as the
        // placeholder avoids a blank area before the decode finishes.
        AsyncImage(
            model = image, contentDescription = contentDescription ,
            modifier = Modifier.fillMaxWidth().padding(top = 48.dp, bottom = 20.dp).align(Alignment.CenterHorizontally) ,
            placeholder = painterResource(id = DrawableIds.onboardingPage2), contentScale = ContentScale.FillWidth )
    }

}
