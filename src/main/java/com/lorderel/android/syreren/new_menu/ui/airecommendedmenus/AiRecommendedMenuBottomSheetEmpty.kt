/*
 * Draws the empty-result state of an AI-recommended-menu bottom sheet. It is a full-width column,
 * rounded at the top, that holds the shared app bar, a fixed-size illustration, a centred message
 * and an outlined button, with bottom spacing at the end. It keeps no state of its own. The close
 * callback goes to AiRecommendedMenuAppBar and the other callback runs when the button is tapped.
 * The caller's modifier comes first in the chain, so the full width and background are added after
 * whatever the caller supplies.
 */
package com.lorderel.android.syreren.new_menu.ui.airecommendedmenus

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import res.AppStrings
import res.DrawableIds
import theme2.AppTypography
import theme2.SyrerenColors

@Composable
fun AiRecommendedMenuBottomSheetEmpty(
    modifier: Modifier = Modifier,
    onClickCloseBottomSheetButton: () -> Unit,
    onClickAiRecommendedMenuPrevButton: () -> Unit
) {
    // Only the top two corners get the 10dp rounding, and the background is drawn in that shape,
    // so the sheet's lower edge stays square.
    Column(
        modifier = modifier
            .fillMaxWidth()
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

        // The same drawable serves as both data and placeholder, so the slot shows the picture
        // while the request runs. Size.ORIGINAL decodes it at its own dimensions, and
        // ContentScale.Fit then scales it down to fit inside the 120dp box without cropping.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(DrawableIds.emptyMenuImage)
                .placeholder(DrawableIds.emptyMenuImage)
                .size(coil.size.Size.ORIGINAL)
                .build(),
            contentDescription = null,
            modifier = Modifier.size(120.dp),
            contentScale = ContentScale.Fit
        )

        // The 18dp bottom padding here adds to the 16dp spacer below, leaving a 34dp gap between
        // the message and the button.
        Text(
            text = stringResource(AppStrings.emptyMenuMessage),
            modifier = Modifier.padding(start = 0.dp, top = 12.dp, end = 0.dp, bottom = 18.dp),
            color = SyrerenColors.swatchL,
            textAlign = TextAlign.Center,
            style = AppTypography.typography().h6
        )

        Spacer(modifier = Modifier.height(16.dp))

        // fillMaxWidth comes before the horizontal padding, so the button is the sheet width minus
        // 80dp, and it is 43dp tall. CircleShape rounds the ends into a pill. buttonColors
        // replaces the outlined defaults, giving the sheet's background colour with text in the
        // same colour as the 1dp border.
        OutlinedButton(
            onClick = onClickAiRecommendedMenuPrevButton,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 40.dp)
                .height(43.dp),
            shape = CircleShape,
            border = BorderStroke(
                width = 1.dp,
                color = SyrerenColors.swatchL
            ),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = SyrerenColors.swatchh,
                contentColor = SyrerenColors.swatchL
            )
        ) {
            Text(
                text = stringResource(AppStrings.hub),
                style = AppTypography.typography().button
            )
        }

        // This leaves a 50dp gap below the button, the same bottom spacing the failed state uses.
        Spacer(modifier = Modifier.height(50.dp))
    }
}
