/*
 * Shows a fixed string resource as tappable text with a ripple clipped to a shape. The enabled
 * flag only picks between the selected and unselected colors. The file-wide suppression covers the
 * whole file.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.ui.common2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.datetime.StringIds
import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography
import theme2.appFontFamily

/**
 * The label is always StringIds.plusIconLabel, so callers set only its look. The explicit fontSize
 * overrides the size given by style.
 */
@Composable
fun ClickableTextButton(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    selectedColor: Color = SyrerenColors.colors.selectedText,
    unselectedColor: Color = SyrerenColors.colors.unselectedText,
    fontSize: TextUnit = 32.sp,
    style: TextStyle = AppTypography.typography().h4,
    padding: Dp = 4.dp,
    shape: Shape = CircleShape,
    textAlign: TextAlign = TextAlign.Center,
    onClick: () -> Unit,
) {
    // Remembered so the same source lives across recompositions and press state is not lost when
    // the text recomposes.
    val interactionSource: MutableInteractionSource = remember {
        MutableInteractionSource()
    }
    // Modifier order matters here. Clip comes first so the bounded ripple follows the shape.
    // Padding comes after clickable, so the padded margin also reacts to taps and sits inside the
    // clip. Clickable is attached whether or not enabled is true.
    Text(
        modifier =
        modifier
            .clip(shape = shape)
            .clickable(
                interactionSource = interactionSource,
                indication = rememberRipple(bounded = true),
                onClick = onClick
            )
            .padding(padding),
        text = stringResource(StringIds.plusIconLabel),
        color = if (enabled) selectedColor else unselectedColor,
        fontSize = fontSize,
        fontFamily = appFontFamily(),
        textAlign = textAlign,
        style = style,
    )
}
