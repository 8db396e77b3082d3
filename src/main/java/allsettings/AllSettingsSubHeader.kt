/*
 * Renders a section title as full-width bold h3 text with fixed spacing above and below.
 */
package allsettings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import theme2.AppTypography

@Composable
fun AllSettingsSubHeader(
    modifier: Modifier = Modifier,
    title: String,
) {
    // fillMaxWidth comes before padding, so the 136dp end padding is taken out of the full width:
    // in a 312dp-wide body the text gets 176dp and wraps sooner.
    Text(
        text = title,
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 24.dp, end = 136.dp, bottom = 24.dp),
        style = AppTypography.typography().h3,
        fontWeight = FontWeight.Bold,
    )
}
