/*
 * Draws a pill-shaped, clickable text chip whose background and text colors switch between two
 * sets according to the selected flag. The caller owns the selection: the chip only reports taps
 * through onClick and redraws when selected changes. Color defaults come from theme objects and
 * can be overridden per call. The file-wide suppression lets APIs deprecated at error level
 * compile.
 */
@file:Suppress("DEPRECATION_ERROR")

package recipe2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography

@Composable
fun RecipeIngredientSwitchItem(
    text: String,
    selected: Boolean,
    selectedBackgroundColor: Color = SyrerenColors.selectedBackground,
    unselectedBackgroundColor: Color = Color.Transparent,
    selectedTextColor: Color = SyrerenColors.selectedText,
    unselectedTextColor: Color = SyrerenColors.unselectedText,
    onClick: () -> Unit,
) {
    // Clip precedes background and clickable so the fill and the bounded ripple stay inside the
    // 50.dp rounded shape, while padding comes after clickable so the padded margin is still
    // tappable.
    Column(
        modifier =
            Modifier
                .clip(RoundedCornerShape(50.dp))
                .background(
                    if (selected) selectedBackgroundColor else unselectedBackgroundColor,
                ).clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = rememberRipple(bounded = true),
                    onClick = { onClick() },
                ).padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start,
    ) {
        // Vertical padding on the Text sets the chip's height; TextAlign.Center only shows on
        // wrapped lines, since the Column aligns the Text to Start.
        Text(
            modifier = Modifier.padding(vertical = 8.dp),
            text = text,
            color = if (selected) selectedTextColor else unselectedTextColor,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center,
            style = AppTypography.typography().h4,
        )
    }
}
