/*
 * Renders the blood pressure list: a bold header and one row per date that pairs the recorded date
 * with its morning and night readings. BloodPressureListItem lays out one
 * DateAndBloodPressureRecord and hands each reading to BloodPressureWithTiming, which draws the
 * timing icon and the value. Taps go back through one callback whose Boolean names the tapped
 * reading: true for morning, false for night.
 */
package app.composables.bloodpressure

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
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
import app.bloodpressure.chart.DateAndBloodPressureRecord
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.lorderel.android.data.model.BloodPressureRecord
import res.AppStrings
import res.DrawableIds
import theme2.AppTypography
import theme2.AppColors
import theme2.SyrerenColors
import java.time.LocalDate

/**
 * The header text comes from a string resource and uses the h3 style in bold. The caller's
 * modifier goes straight onto the Text.
 */
@Composable
fun BloodPressureListHeader(
    modifier: Modifier = Modifier
) {
    val string = stringResource(AppStrings.bloodPressureListHeader)
    Text(
        text = string,
        modifier = modifier,
        style = AppTypography.typography().h3,
        fontWeight = FontWeight.Bold
    )
}

/**
 * Draws one date row. onClick receives true for the morning entry and false for the night entry,
 * so the caller knows which slot was tapped.
 */
@Composable
fun BloodPressureListItem(
    uiState: DateAndBloodPressureRecord,
    modifier: Modifier = Modifier,
    onClick: (Boolean) -> Unit
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        // weight(1f) gives the date all the width that the readings column leaves. The end padding
        // keeps it 8dp clear of the readings.
        RecordedOn(
            recordedOn = uiState.recordedOn,
            modifier = Modifier
                .padding(end = 8.dp)
                .weight(1f)
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            // Both entries are disabled for dates after today, checked against LocalDate.now() on
            // each composition. Today and past days stay tappable even when their record is null.
            BloodPressureWithTiming(
                record = uiState.morningBloodPressureRecord,
                isMorning = true,
                enabled = !uiState.recordedOn.isAfter(LocalDate.now())
            ) { onClick(true) }
            Spacer(modifier = Modifier.height(16.dp))
            BloodPressureWithTiming(
                record = uiState.nightBloodPressureRecord,
                isMorning = false,
                enabled = !uiState.recordedOn.isAfter(LocalDate.now())
            ) { onClick(false) }
        }
    }
}

/**
 * Draws one reading with its timing icon. The whole row is the click target, and clicks are
 * ignored while enabled is false.
 */
@Composable
private fun BloodPressureWithTiming(
    record: BloodPressureRecord?,
    isMorning: Boolean,
    enabled: Boolean,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier.clickable(enabled) { onClick() },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        val resId = if (isMorning) DrawableIds.morningIcon else DrawableIds.nightIcon
        // The same drawable is used as the placeholder, so the icon shows at once while Coil loads
        // it at original size. It is then fitted into 16dp.
        AsyncImage(
            model = ImageRequest.Builder(
                LocalContext.current,
            ).data(resId)
                .size(coil.size.Size.ORIGINAL)
                .build(),
            placeholder = painterResource(resId),
            contentDescription = null,
            contentScale = ContentScale.Fit,
            modifier = Modifier.size(16.dp)
        )
        Spacer(modifier = Modifier.width(4.dp))
        // A null record passes a null value on. The value and the unit are both drawn in swatchL,
        // with the value larger and bold.
        BloodPressureValueWithUnit(
            value = record?.value,
            valueStyle = AppTypography.typography().h2.merge(
                color = SyrerenColors.colors.swatchL,
                fontWeight = FontWeight.Bold
            ),
            unitStyle = AppTypography.typography().h4.merge(
                color = SyrerenColors.colors.swatchL,
            )
        )
    }
}
