/*
 * Draws a card with a rounded 12dp shape and a 2dp accent border, showing a fixed 44dp image
 * beside a column with the given text. When showButton is true, an outlined pill button also
 * appears in that column. The button's label and icon come from DescriptionSingletons.content, and
 * onClick is passed straight to the button. Because onClick defaults to an empty lambda, a button
 * shown without a handler does nothing when tapped.
 */
package ingredients.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import res.DrawableIds
import theme2.AppTypography
import theme2.AppColors
import theme2.SyrerenColors

@Composable
fun Description(modifier: Modifier = Modifier, text: String, showButton: Boolean, onClick: () -> Unit = {}) {
    // With elevation set to 0dp there is no shadow, so the accent border is the card's only edge.
    // Alignment.Top keeps the image level with the first line of text when the text wraps.
    Card(modifier = modifier, shape = RoundedCornerShape(12.dp), backgroundColor = SyrerenColors.colors.surface, border = BorderStroke(2.dp, SyrerenColors.colors.accent), elevation = 0.dp) { Row(Modifier.padding(16.dp), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.Top) { Image(painter = painterResource(DrawableIds.descriptionImage), contentDescription = null, modifier = Modifier.size(44.dp));
                Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) { Text(text = text, style = AppTypography.typography().h5);
                    // When showButton is false, nothing is emitted and the column holds only the
                    // text. The button background uses the card's surface colour, and elevation
                    // null removes its shadow, so the button looks outlined rather than filled.
                    if (showButton) Button(onClick = onClick, elevation = null, shape = CircleShape, border = BorderStroke(1.dp, SyrerenColors.colors.accent), colors = ButtonDefaults.buttonColors(backgroundColor = SyrerenColors.colors.surface, contentColor = SyrerenColors.colors.accent), contentPadding = PaddingValues(horizontal = 10.dp, vertical = 6.dp), content = DescriptionSingletons.content) }
            } }
}
