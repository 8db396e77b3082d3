/*
 * Draws a tappable menu thumbnail: a square, rounded image tile filled by ImageBunchEvenly, with
 * an optional dimmed count overlay, and below it a small simplicity rating when the menu carries a
 * simplicityScore. AiRecommendedMenuThumbnail lays out the column and passes the menu and geometry
 * to the two private composables. Those read their colours from SyrerenColors and keep no state of
 * their own.
 */
@file:Suppress("DEPRECATION_ERROR")

package telvilia

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.datetime.isNullOrZero
import app.ui.common2.ImageBunchEvenly
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.syreren.syreren_network.menu.response.Menu
import com.gowtham.ratingbar.RatingBar
import com.gowtham.ratingbar.RatingBarStyle
import res.AppStrings
import theme2.AppTypography
import theme2.SyrerenColors

@Composable
fun AiRecommendedMenuThumbnail(
    modifier: Modifier = Modifier,
    menu: Menu,
    geometry: KinuPhotoGeometry,
    onClick: () -> Unit,
) {
    Column(
        modifier = modifier
            .wrapContentHeight()
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = rememberRipple(bounded = true),
                onClick = onClick,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {

        // With the default aspectRatio of 1.0 and the 96.dp size, the tile comes out 96 by 96 dp.
        AiRecommendedMenuThumbnailImage(
            menu = menu,
            geometry = geometry,
            modifier = Modifier.size(size = 96.dp),
        )

        Spacer(modifier = Modifier.size(4.dp))

        // A null simplicityScore leaves out the rating, so only the 4.dp spacer sits under the
        // image.
        menu.simplicityScore?.let {
            SimplicityRating(score = it.toFloat())
        }
    }
}

@Composable
private fun AiRecommendedMenuThumbnailImage(
    menu: Menu,
    geometry: KinuPhotoGeometry,
    modifier: Modifier = Modifier,
    aspectRatio: Float = 1.0f,
    numExtraImages: Int = 0,
) {
    val colors = SyrerenColors
    val shape = RoundedCornerShape(size = 4.dp)

    // clip comes before background and border, so the image content is cut to the same 4.dp
    // rounded shape the frame is drawn with.
    Box(
        modifier = modifier
            .aspectRatio(ratio = aspectRatio)
            .clip(shape)
            .background(color = colors.surface, shape)
            .border(width = 1.dp, color = colors.border, shape),
        contentAlignment = Alignment.TopStart,
    ) {
        ImageBunchEvenly(
            menu = menu,
            geometry = geometry,
        )

        // Dimmed overlay showing how many more images there are
        if (!isNullOrZero(numExtraImages)) {
            // This Box is composed after the images inside the same Box, so the half-transparent
            // scrim is drawn over them.
            Box(
                modifier = modifier
                    .background(color = colors.scrim.copy(alpha = 0.5f))
                    .fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                // The count is formatted into the extraImageCount string and centred over the
                // scrim in the surface colour; with the default numExtraImages of 0 this overlay
                // is not composed at all.
                Text(
                    text = stringResource(AppStrings.extraImageCount, numExtraImages),
                    modifier = Modifier.align(Alignment.Center),
                    color = colors.surface,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}

@Composable
private fun SimplicityRating(
    modifier: Modifier = Modifier,
    score: Float,
    steps: Int = 3,
) {
    val colors = SyrerenColors
    val shape = RoundedCornerShape(4.dp)

    // Clipping and the background give the label and stars a rounded, surface-coloured chip,
    // padded 4.dp on each side and 1.dp above and below.
    Row(
        modifier = modifier
            .clip(shape)
            .background(color = colors.surface, shape)
            .padding(
                horizontal = 4.dp,
                vertical = 1.dp,
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Text(
            text = stringResource(AppStrings.simplicityLabel),
            color = colors.labelText,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            style = AppTypography.typography().body2,
        )
        Spacer(modifier = Modifier.size(6.dp))
        // value scales score by steps, so a score of 0.5 with 3 steps fills 1.5 of 3 stars; the
        // empty callbacks drop any change from touch, so the shown value follows only score.
        RatingBar(
            value = steps * score,
            numOfStars = steps,
            size = 14.dp,
            spaceBetween = 0.dp,
            style = RatingBarStyle.Fill(
                activeColor = colors.ratingActive,
                inActiveColor = colors.ratingInactive,
            ),
            onValueChange = { },
            onRatingChanged = { },
        )
    }
}
