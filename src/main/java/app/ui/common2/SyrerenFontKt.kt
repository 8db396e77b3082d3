/*
 * Two overloads each render a single Text in the app font family, one taking a string resource and
 * one taking a literal string. Both default to 24.sp and the swatchc colour.
 */
package app.ui.common2

import androidx.annotation.StringRes
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import theme2.AppTypography
import theme2.SyrerenColors
import theme2.appFontFamily

/**
 * The explicit color, fontSize, fontFamily and textAlign arguments take precedence over the same
 * attributes in style, so the h4 default contributes only its remaining attributes.
 */
@Composable
fun SyrerenFont(
    modifier: Modifier = Modifier,
    @StringRes textResId: Int,
    style: TextStyle = AppTypography.typography().h4,
    fontSize: TextUnit = 24.sp,
    color: Color = SyrerenColors.colors.swatchc,
    textAlign: TextAlign = TextAlign.Center
) {
    Text(
        text = stringResource(id = textResId),
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontFamily = appFontFamily(),
        textAlign = textAlign,
        style = style
    )
}

/**
 * Draws [emoji] as given, in the app font, for a label that is not a string resource.
 */
@Composable
fun SyrerenFont(
    modifier: Modifier = Modifier,
    emoji: String,
    size: TextUnit = 24.sp,
    color: Color = SyrerenColors.colors.swatchc
) {
    // No style is passed, so apart from font family, size and colour the text takes the
    // surrounding default text style.
    Text(
        text = emoji,
        modifier = modifier,
        color = color,
        fontSize = size,
        fontFamily = appFontFamily()
    )
}
