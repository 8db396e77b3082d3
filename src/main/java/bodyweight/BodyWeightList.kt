/*
 * Renders the body-weight list: a bold heading, and one row per date that pairs the recorded date
 * with a morning entry and a night entry. BodyWeightListItem lays out the date and both entries,
 * and turns a tap on either entry into a single callback whose Boolean is true for morning and
 * false for night. BodyWeightWithTiming draws each entry as an icon followed by the weight value,
 * and disables the tap for dates after today.
 */
package bodyweight

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.legend.RecordedOn
import app.weight.chart.DateAndBodyWeightRecord
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.lorderel.android.data.model.WeightRecord
import res.AppStrings
import res.DrawableIds
import theme2.AppTypography
import theme2.SyrerenColors
import java.time.LocalDate

@Composable
fun BodyWeightListHeader(
    modifier: Modifier = Modifier
) {
    Text(
        modifier = modifier,
        text = stringResource(AppStrings.bodyWeightHeader),
        style = AppTypography.typography().h3,
        fontWeight = FontWeight.Bold
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun BodyWeightListItem(
    uiState: DateAndBodyWeightRecord,
    modifier: Modifier = Modifier,
    onClick: (Boolean) -> Unit,
) = Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.Top
) {
    // Weight 1f gives the date whatever width the entries leave over, so the entries keep their
    // natural size at the right edge.
    RecordedOn(
        recordedOn = uiState.recordedOn,
        modifier = Modifier
            .padding(end = 8.dp)
            .weight(1f)
    )

    // FlowRow wraps the night entry under the morning one when the row is too narrow for both.
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // Dates after today are not clickable. LocalDate.now() uses the system default zone and is
        // read again on every recomposition, so a future date's entries become clickable once the
        // day arrives and the item recomposes.
        BodyWeightWithTiming(
            record = uiState.morningBodyWeightRecord,
            isMorning = true,
            enabled = !uiState.recordedOn.isAfter(LocalDate.now()),
            onClick = { onClick(true) }
        )

        BodyWeightWithTiming(
            record = uiState.nightBodyWeightRecord,
            isMorning = false,
            enabled = !uiState.recordedOn.isAfter(LocalDate.now()),
            onClick = { onClick(false) }
        )
    }
}

@Composable
private fun BodyWeightWithTiming(
    record: WeightRecord?,
    isMorning: Boolean,
    enabled: Boolean,
    onClick: () -> Unit
) = Row(
    modifier = Modifier.clickable(
        enabled = enabled,
        onClick = onClick
    ),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
) {
    // The same drawable id serves as both the Coil data and the placeholder, so the placeholder
    // shows the same icon as the loaded image.
    val drawableId = if (isMorning) {
        DrawableIds.rising_sun_and_ocean_000000
    } else {
        DrawableIds.moon_ea7600
    }

    // Size.ORIGINAL loads the drawable at its own size, and the 16 dp modifier with
    // ContentScale.Fit then scales it down.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(drawableId)
            .size(coil.size.Size.ORIGINAL)
            .build(),
        contentDescription = null,
        modifier = Modifier.size(16.dp),
        placeholder = painterResource(drawableId),
        contentScale = ContentScale.Fit
    )

    Spacer(modifier = Modifier.width(4.dp))

    // A missing record passes null as the value, and BodyWeightValueWithUnit decides how that null
    // is shown.
    BodyWeightValueWithUnit(
        value = record?.value,
        valueStyle = AppTypography.typography().h2.merge(
            color = SyrerenColors.swatchL,
            fontWeight = FontWeight.Bold
        ),
        unitStyle = AppTypography.typography().h4.merge(
            color = SyrerenColors.swatchL
        )
    )
}
