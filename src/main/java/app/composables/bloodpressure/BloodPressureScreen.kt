/*
 * Renders the blood pressure screen: a scaffold with a back-arrow app bar over one scrolling
 * column holding a header, a period-unit switch, an optional period picker, a graph card, a card
 * section, one row per recorded reading and a bottom spacer. The screen holds no state of its own;
 * everything it shows comes from the passed-in uiState, and every tap is handed back through a
 * callback, so the caller must rebuild uiState for a change to appear.
 */
package app.composables.bloodpressure

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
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
import app.bloodpressure.chart.DateAndBloodPressureRecord
import app.brirebex.UnitOfPeriodSwitch
import app.brirebex.PeriodPicker
import app.ui.common2.AppBar
import app.ui.common2.BackIconButton
import com.lorderel.android.data.enums.UnitOfPeriod
import res.AppStrings
import res.DrawableIds
import theme2.SyrerenColors
import theme2.AppTypography

/**
 * Each callback is invoked directly from the matching child, with no filtering, so a caller sees
 * every tap. The list callback receives the Boolean reported by the list item together with the
 * record of the tapped row.
 */
@Composable
fun BloodPressureScreen(
    uiState: BloodPressureScreenUiState,
    modifier: Modifier = Modifier,
    onClickBackIcon: () -> Unit,
    onClickUnitOfPeriodSwitch: (UnitOfPeriod) -> Unit,
    onClickPeriodPickerPreviousIcon: () -> Unit,
    onClickPeriodPickerNextIcon: () -> Unit,
    onClickBloodPressureListItem: (Boolean, DateAndBloodPressureRecord) -> Unit,
) {
    // MaterialTheme is used with its default arguments; the scaffold background, list rows and
    // dividers take their colors from SyrerenColors instead.
    MaterialTheme {
        Scaffold(
            modifier = modifier,
            topBar = {
                AppBar(
                    title = {},
                    navigationIcon = {
                        BackIconButton(onClick = { onClickBackIcon() })
                    },
                )
            },
            backgroundColor = SyrerenColors.screenBackground,
            content = { paddingValues ->
                LazyColumn(
                    modifier = Modifier
                        .padding(paddingValues)
                        .fillMaxSize(),
                ) {
                    // The header, switch, picker, graph and card each sit in their own item, so
                    // the lazy column can lay out and recycle them separately from the record
                    // rows.
                    item {
                        Header(
                            modifier = Modifier
                                .padding(horizontal = 24.dp)
                                .padding(bottom = 16.dp)
                        )
                    }
                    item {
                        UnitOfPeriodSwitch(
                            list = UnitOfPeriod.entries,
                            period = uiState.selectedUnitOfPeriod,
                            onClick = onClickUnitOfPeriodSwitch,
                            modifier = Modifier
                                .padding(horizontal = 24.dp)
                                .padding(bottom = 16.dp)
                        )
                    }
                    item {
                        // When no picker state is present the item still exists but emits nothing,
                        // so the graph card moves up directly under the switch.
                        uiState.selectedPeriodPickerUiState?.let {
                            PeriodPicker(
                                uiState = it,
                                onClickPrevious = onClickPeriodPickerPreviousIcon,
                                onClickNext = onClickPeriodPickerNextIcon,
                                modifier = Modifier
                                    .padding(horizontal = 32.dp)
                                    .padding(bottom = 16.dp)
                            )
                        }
                    }
                    item {
                        BloodPressureGraphCard(
                            uiState = uiState.selectedPeriodBloodPressureGraphUiState,
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .padding(bottom = 16.dp)
                                .fillMaxWidth()
                        )
                    }
                    // Inside item the receiver is a LazyItemScope, and that scope is what gets
                    // passed on here as this.
                    item {
                        ComposableSingletons.cardContent(this)
                    }
                    // Rows are keyed by the record's date as an epoch day, so 1970-01-02 becomes
                    // key 1. The lazy column requires unique keys and throws on a repeated one, so
                    // the list may hold at most one record per calendar day.
                    items(
                        items = uiState.selectedPeriodAllBloodPressureRecords,
                        key = { it.recordedOn.toEpochDay() }
                    ) { record ->
                        BloodPressureListItem(
                            uiState = record,
                            modifier = Modifier
                                .background(SyrerenColors.listItemBackground)
                                .padding(horizontal = 24.dp, vertical = 16.dp),
                            onClick = { toggle ->
                                onClickBloodPressureListItem(
                                    toggle,
                                    record
                                )
                            }
                        )
                        // The divider is emitted inside the same item as its row, so every record,
                        // the last one included, is followed by a line.
                        Divider(
                            color = SyrerenColors.divider
                        )
                    }
                    // A Spacer with no size but 64dp of bottom padding leaves 64dp of empty space
                    // after the last record row.
                    item {
                        Spacer(
                            modifier = Modifier
                                .padding(bottom = 64.dp)
                        )
                    }
                }
            }
        )
    }
}

/**
 * Draws the blood pressure icon and the bold h1 title side by side, 8dp apart and vertically
 * centred.
 */
@Composable
internal fun Header(modifier: Modifier = Modifier) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        // The drawable is loaded at its original size and then scaled to fill the 24dp width. The
        // same drawable is used as the placeholder, so the icon is visible while the request is
        // still loading. A null contentDescription marks the image as decorative, so accessibility
        // services skip it.
        coil.compose.AsyncImage(
            contentDescription = null,
            model = coil.request.ImageRequest.Builder(LocalContext.current)
                .data(DrawableIds.bloodPressureIcon)
                .size(coil.size.Size.ORIGINAL)
                .build(),
            placeholder = painterResource(DrawableIds.bloodPressureIcon),
            contentScale = ContentScale.FillWidth,
            modifier = Modifier
                .size(24.dp)
        )
        Text(
            text = stringResource(AppStrings.bloodPressureTitle),
            style = AppTypography.typography().h1,
            fontWeight = FontWeight.Bold
        )
    }
}
