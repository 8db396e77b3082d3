/*
 * Draws a full-width rectangular outlined button with a centred label and a trailing icon, and
 * passes clicks straight to onClick. SyrerenColors supplies swatchd for the border, text and icon
 * tint, and swatchh for the fill.
 */
package membership.introductory

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import res.DrawableIds
import theme2.AppTypography
import theme2.SyrerenColors

@Composable
fun RectangleButton(
    text: String,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    MaterialTheme {
        val colors = SyrerenColors.colors
        // heightIn lets the button grow past 48dp when the label wraps, but never lets it shrink
        // below that height.
        OutlinedButton(
            onClick = onClick,
            modifier = modifier
                .fillMaxWidth()
                .heightIn(min = 48.dp),
            shape = RectangleShape,
            border = BorderStroke(1.dp, colors.swatchd),
            colors = ButtonDefaults.outlinedButtonColors(
                backgroundColor = colors.swatchh,
                contentColor = colors.swatchd
            ),
            contentPadding = PaddingValues(horizontal = 24.dp, vertical = 8.dp)
        ) {
            // weight(1f) gives the text all the row width left over after the icon, so
            // TextAlign.Center centres the label in that space rather than across the whole
            // button. For example, an icon 24dp wide plus its 12dp start padding shifts the
            // label's centre left by 18dp.
            Text(
                text = text,
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(weight = 1f),
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                style = AppTypography.typography().button
            )
            // With a null contentDescription, accessibility services treat the icon as decorative
            // and announce only the label.
            Icon(
                painter = painterResource(id = DrawableIds.rectangleButtonIcon),
                contentDescription = null,
                modifier = Modifier.padding(start = 12.dp),
                tint = colors.swatchd
            )
        }
    }
}
