/*
 * Holds two text labels that share one corner radius dimension. IngredientsGroupLabel is a filled
 * pill that uses the caller's background color, and MainDietaryConcernLabel is an outlined pill
 * drawn in the label color.
 */
package app.ui.common2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import res.DimenIds
import theme2.AppTypography
import theme2.AppColors
import theme2.SyrerenColors

@Composable
fun IngredientsGroupLabel(
    text: String,
    color: Color = SyrerenColors.labelColor,
    modifier: Modifier = Modifier
) {
    // The merge replaces only the color of the h5 style, so the text always uses onLabelColor
    // whatever background color is passed in.
    val style = AppTypography.typography().h5.merge(
        TextStyle(
            color = SyrerenColors.onLabelColor
        )
    )
    // The background comes before the padding in the modifier chain, so the rounded fill covers
    // the padded area around the text as well.
    Text(
        text = text,
        modifier = modifier
            .background(
                color = color,
                shape = RoundedCornerShape(dimensionResource(DimenIds.labelCornerRadius))
            )
            .padding(
                horizontal = dimensionResource(DimenIds.ingredientsLabelPaddingHorizontal),
                vertical = dimensionResource(DimenIds.ingredientsLabelPaddingVertical)
            ),
        style = style
    )
}

@Composable
fun MainDietaryConcernLabel(modifier: Modifier = Modifier, text: String) {
    val style = AppTypography.typography().h6
    // One color serves both the border and the text, so the outline and the text always match.
    val textColor = SyrerenColors.labelColor

    // The border comes before the padding, so the 1 dp outline surrounds the padded text instead
    // of hugging the glyphs.
    Text(
        text, modifier = modifier
            .border(
                1.dp,
                textColor,
                shape = RoundedCornerShape(dimensionResource(DimenIds.labelCornerRadius))
            )
            .padding(
                horizontal = dimensionResource(DimenIds.dietaryLabelPaddingHorizontal),
                vertical = dimensionResource(DimenIds.dietaryLabelPaddingVertical)
            ),
        color = textColor,
        style = style
    )
}
