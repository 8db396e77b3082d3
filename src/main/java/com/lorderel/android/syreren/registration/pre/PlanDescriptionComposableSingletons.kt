/*
 * Holds one Compose lambda, created once, that draws the plan description drawable at full width
 * through Coil.
 */
package com.lorderel.android.syreren.registration.pre

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.ImageRequest
import res.DrawableIds

@Suppress("ObjectPropertyName", "ktlint:property-naming")
object PlanDescriptionComposableSingletons {

    val planDescriptionLambda: @Composable () -> Unit =
        @Composable {
            // The same drawable is used as both data and placeholder. ORIGINAL size loads it at
            // full resolution instead of the measured size, and FillWidth then scales it to the
            // width while keeping its aspect ratio.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(DrawableIds.planDescriptionImage)
                    .placeholder(DrawableIds.planDescriptionImage)
                    .size(coil.size.Size.ORIGINAL)
                    .build(),
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
                modifier = Modifier.fillMaxWidth()
            )
        }
}
