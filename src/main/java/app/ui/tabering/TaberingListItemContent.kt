/*
 * Draws one meal slot as a 64dp circular bordered badge whose inside depends on the
 * MealSlotUiState subtype: the Default state shows a timing icon with a plus badge, while Eat,
 * EatNoImage and NotEat show a meal image with an edit badge. The public function only dispatches
 * on the state type to a private variant, and each variant builds the same padded outer Box,
 * circular Surface and bottom-end badge. Only the circle receives the caller's modifier; the outer
 * Box and the badges build their own modifiers.
 */
package app.ui.tabering

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.meal.MealSlotUiState
import coil.compose.AsyncImage
import coil.request.ImageRequest
import res.DrawableIds as AppDrawables
import res.DrawableIds
import theme2.SyrerenColors

/**
 * Entry point for a slot; the caller's modifier is passed through unchanged to whichever variant
 * matches.
 */
@Composable
fun TaberingListItemContent(
    uiState: MealSlotUiState,
    modifier: Modifier = Modifier,
) {
    // Subtypes not listed here fall to the empty else branch, so they emit no layout at all and
    // take up no space in the list.
    when (uiState) {
        is MealSlotUiState.Default -> {
            TaberingListItemContentDefault(meal = uiState, modifier = modifier)
        }
        is MealSlotUiState.Eat -> {
            TaberingListItemContentEat(meal = uiState, modifier = modifier)
        }
        is MealSlotUiState.EatNoImage -> {
            TaberingListItemContentEatNoImage(meal = uiState, modifier = modifier)
        }
        is MealSlotUiState.NotEat -> {
            TaberingListItemContentNotEat(meal = uiState, modifier = modifier)
        }
        else -> {}
    }
}

/**
 * Variant for a slot with nothing recorded yet: timing icon in the circle plus an add badge.
 */
@Composable
private fun TaberingListItemContentDefault(
    meal: MealSlotUiState.Default,
    modifier: Modifier = Modifier,
) {
    // The outer Box wraps its content, so it measures 64dp plus 8dp padding per side, 80dp square.
    // The badge is aligned inside the padded area, which puts it over the circle's bottom-end
    // corner.
    Box(
        modifier = Modifier
            .background(Color.Transparent)
            .padding(8.dp)
    ) {
        // A 6dp border on a 64dp circle leaves a 52dp inner area, which holds the 28dp content.
        Surface(
            modifier = modifier.size(64.dp),
            shape = CircleShape,
            border = BorderStroke(6.dp, SyrerenColors.colors.slotBorder),
            elevation = 4.dp
        ) {
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(SyrerenColors.colors.slotBackground)
            ) {

                // Always passes active = true; this variant has no inactive case.
                EvvevanTimingIcon(
                    timing = meal.timing,
                    active = true,
                    modifier = Modifier.align(Alignment.Center).size(28.dp)
                )
            }
        }

        // --- PLUS BADGE (bottom-end) ---
        TaberingListRecordPlusIcon(
            modifier = Modifier.align(Alignment.BottomEnd)
        )
    }
}

/**
 * Variant for an eaten meal that has photos: shows the first one.
 */
@Composable
private fun TaberingListItemContentEat(
    meal: MealSlotUiState.Eat,
    modifier: Modifier = Modifier
) {

    Box(
        modifier = Modifier
            .background(Color.Transparent)
            .padding(8.dp)
    ) {
        Surface(
            modifier = modifier.size(64.dp),
            shape = CircleShape,
            border = BorderStroke(6.dp, SyrerenColors.colors.slotBorder),
            elevation = 4.dp
        ) {
            // First photo as (urls, geometry) pair; nothing is drawn when there is none
            val photo = meal.images.firstOrNull()
            // With an empty images list the circle stays empty, showing only the surface and
            // border. The URL is read from the pair's first element, using the second element as
            // the key.
            if (photo != null) {
                // The eaten-meal drawable is both placeholder and error image, so a photo that is
                // loading or fails to load looks the same as the EatNoImage variant.
                val request = ImageRequest.Builder(LocalContext.current)
                    .data(photo.first.get(photo.second))
                    .crossfade(true)
                    .placeholder(DrawableIds.eatenMealImage)
                    .error(DrawableIds.eatenMealImage)
                    .build()

                // The image is 28dp and cropped to fill its square before the circular clip.
                AsyncImage(
                    model = request,
                    contentDescription = null,
                    modifier = modifier
                        .size(28.dp)
                        .background(SyrerenColors.colors.slotBackground)
                        .clip(CircleShape),
                    contentScale = ContentScale.Crop
                )

            }
        }

        // --- EDIT ICON RECORD ---
        TaberingListRecordEditIcon(
            modifier = Modifier.align(Alignment.BottomEnd)
        )
    }
}

/**
 * Variant for an eaten meal without a photo: a fixed drawable loaded through Coil.
 */
@Composable
private fun TaberingListItemContentEatNoImage(
    meal: MealSlotUiState.EatNoImage,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = Modifier
            .background(Color.Transparent)
            .padding(8.dp)
    ) {
        Surface(
            modifier = modifier.size(64.dp),
            shape = CircleShape,
            border = BorderStroke(6.dp, SyrerenColors.colors.slotBorder),
            elevation = 4.dp
        ) {

            // Loads a local drawable resource id rather than a URL. No error image is set here,
            // unlike the Eat variant.
            val request = ImageRequest.Builder(LocalContext.current)
                .data(DrawableIds.eatenMealImage)
                .crossfade(true)
                .placeholder(DrawableIds.eatenMealImage)
                .build()

            AsyncImage(
                model = request,
                contentDescription = null,
                modifier = modifier
                    .size(28.dp)
                    .background(SyrerenColors.colors.slotBackground)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop
            )
        }

        // --- EDIT ICON RECORD ---
        TaberingListRecordEditIcon(
            modifier = Modifier.align(Alignment.BottomEnd)
        )
    }
}


/**
 * Variant for a skipped meal: same layout as EatNoImage, but with the not-eaten drawable.
 */
@Composable
private fun TaberingListItemContentNotEat(
    meal: MealSlotUiState.NotEat,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = Modifier
            .background(Color.Transparent)
            .padding(8.dp)
    ) {
        Surface(
            modifier = modifier.size(64.dp),
            shape = CircleShape,
            border = BorderStroke(6.dp, SyrerenColors.colors.slotBorder),
            elevation = 4.dp
        ) {

            // Placeholder and data are the same resource, so the crossfade runs between two
            // identical images.
            val request = ImageRequest.Builder(LocalContext.current)
                .data(DrawableIds.notEatenMealImage)
                .crossfade(true)
                .placeholder(DrawableIds.notEatenMealImage)
                .build()

            AsyncImage(
                model = request,
                contentDescription = null,
                modifier = modifier
                    .size(28.dp)
                    .background(SyrerenColors.colors.slotBackground)
                    .clip(CircleShape),
                contentScale = ContentScale.Crop
            )

        }

        // --- EDIT ICON RECORD ---
        TaberingListRecordEditIcon(
            modifier = Modifier.align(Alignment.BottomEnd)
        )
    }
}

/**
 * Edit badge shared by the three recorded variants: a 20dp circle with a 1dp border and a 12dp
 * icon centred inside.
 */
@Composable
private fun TaberingListRecordEditIcon(modifier: Modifier = Modifier) {

    Box(
        modifier = modifier
            .size(20.dp)
            .clip(CircleShape)
            .background(SyrerenColors.colors.editIconBackground)
            .border(1.dp, SyrerenColors.colors.editIconBorder, CircleShape)
    ) {
        Image(
            painter = painterResource(AppDrawables.editIcon),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.Center)
                .size(12.dp)
        )
    }

}

/**
 * Plus badge for the Default variant: a bare image with no circle background or border, sized at
 * 19.37dp instead of the edit badge's 20dp.
 */
@Composable
private fun TaberingListRecordPlusIcon(modifier: Modifier = Modifier) {
    // --- PLUS BADGE ---
    Image(
        painter = painterResource(DrawableIds.plusIcon),
        contentDescription = null,
        modifier = modifier
            .size(19.37f.dp)
    )
}
