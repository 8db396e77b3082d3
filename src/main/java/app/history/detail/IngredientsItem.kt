/*
 * Draws one ingredient line: the name on the left, an optional 24dp image right after it, the unit
 * on the right, and a divider underneath. The caller's modifier goes to the inner text row, not
 * the outer Column, so the default padding surrounds only the texts and the divider stays outside
 * it. The same style and weight apply to both the name and the unit.
 */
package app.history.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import res.AppStrings
import res.DimenIds
import res.DrawableIds
import theme2.AppTypography
import theme2.AppColors
import theme2.SyrerenColors

@Composable
fun IngredientsItem(
    name: String,
    unit: String,
    showIcon: Boolean? = false,
    modifier: Modifier = Modifier
        .padding(
            horizontal = dimensionResource(DimenIds.paddingStandard),
            vertical = dimensionResource(DimenIds.paddingLarge),
        ),
    style: TextStyle = AppTypography.typography().h3,
    weight: FontWeight? = FontWeight.Bold,
    dividerColor: Color = SyrerenColors.dividerColor,
) {
    // A plain Modifier here keeps the caller's padding off the divider, so the divider spans the
    // full width apart from its start indent.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(DimenIds.spacingSmall)),
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives the name group all the width the unit text leaves over, which
            // pushes the unit to the end edge and makes long names wrap instead of crowding the
            // unit out.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = name,
                    fontWeight = weight,
                    style = style,
                )

                // showIcon is nullable, and comparing it with true treats null the same as false.
                if (showIcon == true) {
                    Spacer(modifier = Modifier.width(8.dp))

                    // The request loads the same drawable it uses as its placeholder, at original
                    // size; the 24dp size and ContentScale.Fit shrink it to the slot.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(DrawableIds.colorPlaceholder)
                            .placeholder(DrawableIds.colorPlaceholder)
                            .size(coil.size.Size.ORIGINAL)
                            .build(),
                        contentDescription = stringResource(AppStrings.iconDescription),
                        modifier = Modifier
                            .size(24.dp),
                        contentScale = ContentScale.Fit,
                    )
                }
            }
            // The unit text is unweighted, so it is measured at its own width before the weighted
            // name group takes the rest.
            Text(
                text = unit,
                fontWeight = weight,
                style = style,
            )
        }

        // With the default modifier, the start indent equals the horizontal padding, so the line
        // starts under the first letter of the name.
        Divider(
            color = dividerColor,
            startIndent = dimensionResource(DimenIds.paddingStandard),
        )
    }
}
