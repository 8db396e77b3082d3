/*
 * Renders one Text holding the ingredient count inside a localized template. Heading style, bold
 * weight and left alignment are defaults that callers can override.
 */
package app.ui.common2

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import res.AppStrings as ActionStrings
import theme2.AppTypography

@Composable
fun ingredientsCountText(
    modifier: Modifier = Modifier,
    count: Int,
    style: TextStyle = AppTypography.typography().h2,
    weight: FontWeight = FontWeight.Bold,
    textAlign: TextAlign = TextAlign.Left,
) {
    // The resource string is used as a format pattern, and count fills its placeholder via
    // String.format.
    Text(
        modifier = modifier,
        fontWeight = weight,
        textAlign = textAlign,
        style = style,
        text = stringResource(ActionStrings.ingredientsCount).format(count),
    )
}
