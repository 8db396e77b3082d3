package app.ui.tabering

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.lorderel.android.syreren.R
import theme2.AppTypography
import theme2.SyrerenColors

/**
 * Shown in the all-nutrition sheet in place of the graph and list while the day has no records.
 */
@Composable
fun NoRecordBanner(modifier: Modifier = Modifier) {
    Text(
        modifier = modifier.fillMaxWidth().padding(24.dp),
        text = stringResource(R.string.nutritionNoRecordMessage),
        color = SyrerenColors.colors.valueText,
        style = AppTypography.typography().body2,
        textAlign = TextAlign.Center,
    )
}
