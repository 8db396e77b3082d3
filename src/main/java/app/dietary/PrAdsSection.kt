/*
 * Renders a PR section that lists creatives as tappable rows, each with a cropped image, up to two
 * lines of text and a trailing icon. PrAdsSection wraps the list in top spacing, a title and
 * bottom spacing, and emits nothing at all when the list is empty. Each row comes from PrAdItem,
 * which gets the same geometry and passes the tapped creative unchanged to the caller's callback.
 * The divider inset is built from the same image-size dimension the rows use, so the two must
 * change together.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.dietary

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.lorderel.android.data.model.Creative
import com.lorderel.android.data.model.KinuPhotoGeometry

import app.ui.image.AsyncImageKinu
import res.DimenIds
import res.DrawableIds
import app.binding5.StringIds
import theme2.AppTypography
import theme2.SyrerenColors

/**
 * [PR]欄。クリエイティブを区切り線付きで一覧表示し、空のときは何も表示しない。
 */
@Composable
fun PrAdsSection(
    modifier: Modifier = Modifier,
    prAdCreatives: List<Creative>,
    geometry: KinuPhotoGeometry,
    onClickPrAd: (Creative) -> Unit,
) {
    // Returning before the Column means an empty list leaves no title, spacers or blank height in
    // the parent layout.
    if (prAdCreatives.isEmpty()) return
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(modifier = Modifier.height(32.dp))
        // The icon and localized title are resolved here and handed to renderTitle, so the heading
        // belongs to this section.
        renderTitle(
            DrawableIds.prAdsSectionIcon,
            stringResource(StringIds.prAdsSectionTitle)
        )
        Spacer(modifier = Modifier.height(12.dp))

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The index is needed only to tell the last item apart when placing dividers.
            prAdCreatives.forEachIndexed { index, creative ->
                PrAdItem(
                    creative = creative,
                    geometry = geometry,
                    onClick = onClickPrAd,
                )
                // Dividers go only between rows, never after the last, so three creatives give
                // three rows and two dividers.
                if (index != prAdCreatives.lastIndex) {
                    // The start inset equals the row's 16dp horizontal padding plus the image
                    // width, so each line begins at the image's right edge; with a 56dp image it
                    // would start 72dp in.
                    Divider(
                        modifier = Modifier
                            .height(1.dp)
                            .padding(
                                start = 16.dp + dimensionResource(DimenIds.prAdImageSize)
                            ),
                        color = SyrerenColors.divider
                    )
                }
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}

@Composable
fun PrAdItem(
    creative: Creative,
    geometry: KinuPhotoGeometry,
    modifier: Modifier = Modifier,
    onClick: (Creative) -> Unit,
) {
    // Remembering the interaction source keeps one instance across recompositions, and the ripple
    // reads its press state from it.
    val interactionSource = remember { MutableInteractionSource() }
    val syrerenColors = SyrerenColors
    // clickable comes before padding, so the whole padded row area is tappable and shows the
    // ripple.
    Row(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = rememberRipple(
                    color = syrerenColors.iconTint
                ),
                onClick = {
                    onClick(creative)
                }
            )
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The clip runs before the background, so both the fill and the cropped photo get the 4dp
        // rounded corners.
        AsyncImageKinu(
            modifier = Modifier
                .size(dimensionResource(DimenIds.prAdImageSize))
                .clip(RoundedCornerShape(4.dp))
                .background(
                    color = syrerenColors.imageBackground,
                    shape = RoundedCornerShape(4.dp)
                ),
            photoUrls = creative.photoUrls,
            geometry = geometry,
            contentScale = ContentScale.Crop,
            contentDescription = null,
        )
        Spacer(modifier = Modifier.width(8.dp))

        Row(
            modifier = Modifier.padding(vertical = 4.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text all the width left over, so long text wraps and ends with
            // an ellipsis at two lines while the icon stays at the end.
            Text(
                modifier = Modifier.weight(1f),
                text = creative.text,
                style = AppTypography.typography().h4,
                lineHeight = 20.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            Spacer(modifier = Modifier.width(16.dp))
            // The icon uses the same tint as the row ripple, and its null content description
            // marks it as decorative.
            Icon(
                modifier = Modifier.size(14.dp),
                painter = painterResource(
                    DrawableIds.prAdItemTrailingIcon
                ),
                tint = syrerenColors.iconTint,
                contentDescription = null
            )
        }
    }
}
