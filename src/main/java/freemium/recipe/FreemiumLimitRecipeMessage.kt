/*
 * Shows the freemium limit message as two stacked images loaded through Coil inside a centred
 * column on a themed background, which defaults to swatchN, the same colour as the bottom bar.
 */
package freemium.recipe

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import res.AppStrings
import res.DrawableIds
import theme2.AppColors
import theme2.SyrerenColors

@Composable
fun FreemiumLimitRecipeMessage(
    modifier: Modifier = Modifier,
    color: Color = SyrerenColors.colors.swatchN,
) {
    Column(
        modifier = modifier
            .background(color),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // Uses the same drawable as data and placeholder, so the picture is visible while the
        // request loads; Size.ORIGINAL keeps Coil from shrinking the decode to the view size and
        // leaves scaling to FillWidth.
        val build = coil.request.ImageRequest.Builder(LocalContext.current)
            .data(DrawableIds.freemiumMessageTopImage).placeholder(DrawableIds.freemiumMessageTopImage)
            .size(coil.size.Size.ORIGINAL)
            .build()
        coil.compose.AsyncImage(
            model = build,
            contentDescription = stringResource(AppStrings.freemiumMessageTopImageDescription),
            contentScale = ContentScale.FillWidth,
            modifier = Modifier.fillMaxWidth(1f)
        )

        val logoRequest = coil.request.ImageRequest.Builder(LocalContext.current)
            .data(DrawableIds.freemiumMessageBottomImage).placeholder(DrawableIds.freemiumMessageBottomImage)
            .size(coil.size.Size.ORIGINAL)
            .build()
        // Takes only 80% of the column width; the column's CenterHorizontally alignment leaves a
        // 10% margin on each side, while the top image spans the full width.
        coil.compose.AsyncImage(
            model = logoRequest,
            contentDescription = stringResource(AppStrings.freemiumMessageBottomImageDescription),
            contentScale = ContentScale.FillWidth,
            modifier = Modifier.fillMaxWidth(0.8f)
        )
    }
}
