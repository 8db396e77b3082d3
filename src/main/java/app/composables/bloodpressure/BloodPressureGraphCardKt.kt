/*
 * Builds a flat, rounded card that shows a day's average readings above a chart and a legend row.
 * BloodPressureGraphCard is the only public entry. It passes uiState.averageBloodPressureValue to
 * averageAndTrend, which places an average label beside two averageItem rows, and passes
 * uiState.graphUiState to BloodPressureGraph. Each averageItem picks a morning or night icon,
 * loads it with Coil and shows its value through BloodPressureValueWithUnit. No state is kept
 * here, so every recomposition rebuilds the card from the ui state it is given.
 */
package app.composables.bloodpressure

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.lorderel.android.data.model.BloodPressureDay
import com.lorderel.android.data.model.BloodPressureValue
import com.lorderel.android.data.model.toBloodPressureValue

import app.bloodpressure.chart.BloodPressureGraphCardUiState
import app.legend.ZenleNoGraphStartAxisTitle
import app.legend.drawMorningLegend
import app.legend.drawNightLegend
import app.legend.drawThresholdLegend
import res.AppStrings
import res.DrawableIds
import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography

@Composable
private fun averageAndTrend(
    modifier: Modifier = Modifier,
    day: BloodPressureDay? = null,
) {
    // The label comes first with 4dp of end padding, and the two value rows stack to its right,
    // centred vertically against it.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = stringResource(id = AppStrings.blood_pressure_average),
            modifier = Modifier.padding(end = 4.dp),
            style = AppTypography.typography().h4,
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // If the day or its morning reading is null, the safe calls pass null through instead
            // of throwing. The night row below works the same way.
            averageItem(value = day?.morning?.toBloodPressureValue(), isMorning = true)
            Spacer(modifier = Modifier.height(16.dp))
            averageItem(value = day?.night?.toBloodPressureValue(), isMorning = false)
        }
    }
}

@Composable
private fun averageItem(
    value: BloodPressureValue?,
    isMorning: Boolean,
) {
    // The same drawable id serves as the Coil data and as the placeholder, so the icon shows even
    // before the request finishes.
    val icon = if (isMorning) DrawableIds.ic_morning else DrawableIds.ic_night
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Size.ORIGINAL decodes the icon at its intrinsic size. The 16dp modifier then bounds what
        // is drawn, and ContentScale.Fit keeps the aspect ratio inside that box. A null
        // contentDescription marks the image as decorative.
        coil.compose.AsyncImage(
            model = coil.request.ImageRequest
                .Builder(LocalContext.current)
                .data(icon)
                .size(coil.size.Size.ORIGINAL)
                .build(),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            placeholder = painterResource(icon),
            contentScale = ContentScale.Fit
        )
        Spacer(modifier = Modifier.width(4.dp))
        BloodPressureValueWithUnit(value = value)
    }
}

@Composable
fun BloodPressureGraphCard(
    uiState: BloodPressureGraphCardUiState,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(8.dp)
    Card(
        modifier = modifier,
        shape = shape,
        backgroundColor = SyrerenColors.cardBackground,
        elevation = 0.dp,
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // align overrides the column's Start alignment, so only this row is centred. The 16dp
            // bottom padding separates it from the axis title.
            averageAndTrend(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .align(Alignment.CenterHorizontally),
                day = uiState.averageBloodPressureValue
            )
            ZenleNoGraphStartAxisTitle(
                modifier = Modifier.padding(start = 2.dp),
                titleId = AppStrings.graph_axis_title
            )
            // Column order sets what appears on screen: the axis title sits above the graph and
            // the legends sit below it.
            BloodPressureGraph(uiState.graphUiState)
            bloodPressureGraphLegends(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .align(Alignment.CenterHorizontally)
            )
        }
    }
}

@Composable
private fun bloodPressureGraphLegends(modifier: Modifier = Modifier) {
    // spacedBy puts 8dp between adjacent legend items only, with no space before the first item or
    // after the last.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top,
    ) {
        drawMorningLegend()
        drawNightLegend()
        drawThresholdLegend(text = stringResource(id = AppStrings.threshold_legend))
    }
}
