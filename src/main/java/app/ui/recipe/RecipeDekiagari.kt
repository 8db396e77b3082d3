/*
 * Shows a recipe's finished-dish section: a centred heading from recipeDekiagariTitle above a
 * full-width, 300dp-high cropped photo that AsyncImageKinu loads from photoUrls and
 * menuRecipeGeometry. The caller's modifier applies only to the outer Column, and each child
 * builds its own modifier from scratch.
 */
package app.ui.recipe

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.PhotoUrls
import res.AppStrings
import theme2.AppTypography
import theme2.SyrerenColors
import app.ui.image.AsyncImageKinu

@Composable
fun RecipeDekiagari(
    modifier: Modifier = Modifier,
    title : String,
    photoUrls: PhotoUrls,
    menuRecipeGeometry: KinuPhotoGeometry,
) {

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 24dp spacer leaves a gap between the top of the section and the heading.
        Spacer(
            modifier = Modifier.height(
                24.dp
            )
        )

        // fillMaxWidth is needed for TextAlign.Center to centre the heading across the whole
        // column. Without it, the text would wrap its own width and sit at the start edge because
        // of Alignment.Start.
        Text(
            text = stringResource( AppStrings.recipeDekiagariTitle),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.typography().h5,
            color = SyrerenColors.colors.swatche,
            fontWeight = FontWeight.Normal,
            textAlign = TextAlign.Center
        )

        // The 16dp spacer separates the heading from the photo.
        Spacer(
            modifier = Modifier.height(
                16.dp,
            )
        )

        // The title also serves as the image's accessibility description. The swatche background,
        // the same colour as the heading, shows behind the 300dp box wherever the image leaves it
        // uncovered.
        AsyncImageKinu(
            photoUrls = photoUrls,
            geometry = menuRecipeGeometry,
            contentScale = ContentScale.Crop,
            contentDescription = title,
            modifier = Modifier
                .fillMaxWidth()
                .height(300.dp)
                .background(SyrerenColors.colors.swatche),
        )
    }
}
