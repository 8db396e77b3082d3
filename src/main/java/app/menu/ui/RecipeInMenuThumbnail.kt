/*
 * Shows one recipe as a row with a 64dp photo clipped to a rounded shape, a column holding the
 * title and a nutrition summary line, and an optional trailing label. The photo is drawn by
 * MenuRecipeImageWithShape from the given URLs and geometry. A weighted spacer keeps the label at
 * the far end of the row.
 */
package app.menu.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.menu.composables2.MenuRecipeImageWithShape
import app.ui.StringIds
import com.lorderel.android.data.model.KinuPhotoGeometry
import com.lorderel.android.data.model.Nutrition
import com.lorderel.android.data.model.PhotoUrls
import theme2.AppTypography
import theme2.AppColors
import theme2.SyrerenColors
import theme2.appFontFamily

@Composable
fun RecipeInMenuThumbnail(
    photoUrls: PhotoUrls,
    geometry: KinuPhotoGeometry,
    title: String,
    primary: Nutrition?,
    secondary: Nutrition?,
    modifier: Modifier = Modifier,
    showLabel: Boolean = true,
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        val shapeWithSize = RoundedCornerShape(4.dp)
        MenuRecipeImageWithShape(
            photoUrls = photoUrls,
            geometry = geometry,
            modifier = Modifier.size(64.dp),
            shape = shapeWithSize,
        )
        Column(
            modifier = Modifier.padding(start = 8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                style = AppTypography.typography().h5
            )
            // The two parts are joined by a single space, and a null Nutrition is written by the
            // string template as the text null, so a missing primary gives "null" followed by the
            // secondary label.
            Text(
                "${primary?.valueWithUnit} ${secondary?.formatedLabel}",
                style = AppTypography.typography().h6,
                color = SyrerenColors.colors.swatchd,
                fontWeight = FontWeight.Normal
            )
        }
        Spacer(modifier = Modifier.weight(1f))
        // Turning showLabel off removes only the trailing text and keeps the spacer, so the photo
        // and text column stay start-aligned either way.
        if (showLabel) {
            Text(
                text = stringResource(StringIds.thumbnailLabel),
                style = AppTypography.typography().h6,
                color = SyrerenColors.colors.swatchd,
                fontFamily = appFontFamily()
            )
        }

    }
}
