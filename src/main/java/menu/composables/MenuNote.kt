/*
 * Renders a note string as bold h6 text on a rounded, tinted background that spans the row width.
 */
package menu.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme2.AppTypography
import theme2.AppColors
import theme2.SyrerenColors

@Composable
fun MenuNote(
    modifier: Modifier = Modifier,
    note: String
) {
    // Padding before the background insets the tinted box 16dp from the row edges, and padding
    // after it spaces the text 16dp horizontally and 4dp vertically inside the box.
    Text(
        note,
        fontWeight = FontWeight.Bold,
        style = AppTypography.typography().h6,
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(color = SyrerenColors.colors.swatchg, shape = RoundedCornerShape(4.dp))
            .padding(horizontal = 16.dp, vertical = 4.dp)
    )
}
