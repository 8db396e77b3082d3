package app.ui.common2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import res.DimenIds

/**
 * Draws a circle of [color] with an inner circle of [innerColor],
 * inset by [padding]. The content is centered inside.
 */
@Composable
fun CircleBox(
    modifier: Modifier = Modifier,
    size: Dp = 24.dp,
    color: Color,
    innerColor: Color,
    padding: Dp = dimensionResource(id = DimenIds.circleBoxPadding),
    content: @Composable () -> Unit
){
    // Outer circle, padding, then inner circle
    val circleModifier = modifier
        .size(size)
        .background(color, CircleShape)
        .padding(padding)
        .background(innerColor, CircleShape)
        .clip(CircleShape)

    // Clip comes last, so content is cut to the inner circle, not the outer ring. For example,
    // with size 24.dp and padding 4.dp, the inner circle is 16.dp across.
    Box(
        modifier = circleModifier,
        contentAlignment = Alignment.Center
    ){
        content()
    }
}
