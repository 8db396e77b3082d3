/*
 * Shows a single text heading in a Row, with padding, style and weight that callers can override.
 * By default it uses 16dp padding and bold h4.
 */
package app.history.detail

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import theme2.AppTypography

/**
 * A modifier passed in replaces the default 16dp padding entirely rather than adding to it.
 */
@Composable
fun IngredientsItemHeader(
    name: String,
    modifier: Modifier = Modifier.padding(Dp(16f)),
    style: TextStyle = AppTypography.typography().h4,
    weight: FontWeight = FontWeight.Bold,
) = Row(modifier) {
    Text(
        text = name, style = style, fontWeight = weight
    )
}
