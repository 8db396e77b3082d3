/*
 * Renders a tappable minus sign as styled text, tinted according to the enabled flag, with a
 * ripple clipped to a shape. A remembered interaction source and ripple feed a modifier chain
 * built as clip, then clickable, then padding, so the tap area and the ripple cover the padding as
 * well as the glyph. The enabled flag only changes the color; taps still reach onClick when it is
 * false.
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
import theme2.appFontFamily
import theme2.AppTypography

/**
 * Clickable minus sign drawn as text, colored with [enabledColor] or
 * [disabledColor] depending on [enabled].
 */

@Composable
fun MinusIcon(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    enabledColor: Color = SyrerenColors.primary,
    disabledColor: Color = SyrerenColors.inactive,
    fontSize: TextUnit = 32.sp,
    style: TextStyle = AppTypography.typography().h4,
    padding: Dp = 4.dp,
    shape: Shape = CircleShape,
    textAlign: TextAlign = TextAlign.Center,
    onClick: () -> Unit
){
    // Remembered so the same interaction source survives recomposition and the ripple keeps
    // tracking presses across redraws.
    val interactionSource = remember { MutableInteractionSource() }
    // A bounded ripple with unspecified radius and color, so its size and tint fall back to the
    // ripple defaults, and the clip below keeps it inside the shape.
    val rippleIndication = rememberRipple(
        bounded = true,
        radius = Dp.Unspecified,
        color = Color.Unspecified
    )

    // Size of the tap area is inclusive of the padding give to it.
    // The ripple is clipped to the given shape.
    val minusModifier = modifier
        .clip(shape)
        .clickable(
            interactionSource = interactionSource ,
            indication = rippleIndication,
            onClick = { onClick() }
        )
        .padding(padding)

    Text(
        text = stringResource(StringIds.minusSign),
        modifier = minusModifier,
        color = when (enabled){
            // Only the color depends on enabled; for example, enabled = false selects
            // disabledColor, which defaults to the inactive theme color.
            true -> enabledColor
            else -> disabledColor
        },
        fontSize = fontSize,
        fontFamily = appFontFamily(),
        textAlign = textAlign,
        style = style
    )
}
