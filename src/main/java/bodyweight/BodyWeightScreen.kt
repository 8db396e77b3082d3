/*
 * Draws the body-weight screen from a BodyWeightScreenUiState it is handed and holds no state of
 * its own. Every tap goes out through a callback: the period switch, the previous and next arrows,
 * and a day's morning or night entry together with that day's record. The screen changes only when
 * the caller passes a new uiState. All content sits in one LazyColumn inside a Scaffold that has a
 * back button. Because the rows are keyed by epoch day, the record list must hold at most one
 * record per date; LazyColumn rejects duplicate keys.
 */
package bodyweight

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image
import app.brirebex.PeriodPicker
import app.brirebex.UnitOfPeriodSwitch
import app.ui.common2.AppBar
import app.ui.common2.BackIconButton
import app.weight.chart.BodyWeightGraphCardUiState
import app.weight.chart.DateAndBodyWeightRecord
import com.lorderel.android.data.enums.UnitOfPeriod
import res.AppStrings
import res.DrawableIds
import theme2.AppTypography
import theme2.SyrerenColors

/**
 * The body-weight screen: the period switch and picker, the period's graph with its average, and
 * one row per day whose morning or night entry opens the input dialog.
 */
@Composable
fun BodyWeightScreen(
    uiState: BodyWeightScreenUiState,
    modifier: Modifier = Modifier,
    onClickClose: () -> Unit,
    onClickPeriod: (UnitOfPeriod) -> Unit,
    onClickNextPeriod: () -> Unit,
    onClickPreviousPeriod: () -> Unit,
    onClickRecord: (Boolean, DateAndBodyWeightRecord) -> Unit,
) {
    // The default MaterialTheme gives the Card, Divider and Text below their colors and shapes
    // wherever the code does not set them directly.
    MaterialTheme {
        Scaffold(
            modifier = modifier,
            topBar = {
                AppBar(
                    title = {},
                    navigationIcon = { BackIconButton(onClick = { onClickClose() }) },
                )
            },
            backgroundColor = SyrerenColors.screenBackground,
            content = { paddingValues ->
                LazyColumn(modifier = Modifier.padding(paddingValues).fillMaxSize()) {
                    // This item's content is the stored lambda ComposableSingletons.lambda2, not
                    // an inline block, so it does not read uiState.
                    item(content = ComposableSingletons.lambda2)
                    item {
                        // The switch offers every UnitOfPeriod entry in declaration order and
                        // passes the chosen one on unchanged. The highlight follows
                        // uiState.selectedUnitOfPeriod, so it moves only when the caller sends new
                        // state.
                        UnitOfPeriodSwitch(
                            list = UnitOfPeriod.entries,
                            period = uiState.selectedUnitOfPeriod,
                            onClick = onClickPeriod,
                            modifier = Modifier.padding(horizontal = 24.dp).padding(bottom = 16.dp),
                        )
                    }
                    item {
                        // When the picker state is null the item stays in the list but draws
                        // nothing, so the positions of the items after it do not shift.
                        uiState.selectedPeriodPickerUiState?.let {
                            PeriodPicker(
                                uiState = it,
                                onClickPrevious = onClickPreviousPeriod,
                                onClickNext = onClickNextPeriod,
                                modifier = Modifier.padding(horizontal = 32.dp).padding(bottom = 16.dp),
                            )
                        }
                    }
                    item {
                        // The graph card is always shown, even when the period has no average. The
                        // average is then passed on as null.
                        BodyWeightGraphCard(
                            uiState = uiState.selectedPeriodBodyWeightGraphUiState,
                            modifier = Modifier.padding(horizontal = 16.dp).padding(bottom = 16.dp).fillMaxWidth(),
                        )
                    }
                    // Like the first item, this one takes a stored lambda and does not depend on
                    // uiState.
                    item(content = ComposableSingletons.lambda3)
                    // One row per day, keyed by its date.
                    items(items = uiState.selectedPeriodAllBodyWeightRecords, key = { it.recordedOn.toEpochDay() }) { record ->
                        BodyWeightListItem(
                            uiState = record,
                            modifier = Modifier
                                .background(SyrerenColors.listItemBackground)
                                .padding(horizontal = 24.dp, vertical = 16.dp),
                            onClick = { isMorning -> onClickRecord(isMorning, record) },
                        )
                        // The divider sits inside the per-record block, so it follows each day's
                        // row, including the last one.
                        Divider(color = SyrerenColors.divider)
                    }
                    // The final item comes after all the day rows and, like the other
                    // stored-lambda items, does not depend on uiState.
                    item(content = ComposableSingletons.lambda4)
                }
            },
        )
    }
}

/**
 * A row holding the morning icon and the bold title, spaced 8dp apart and centred vertically.
 */
@Composable
internal fun Header(modifier: Modifier = Modifier) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier,
    ) {
        // The icon has a null contentDescription, so accessibility services pass over it and read
        // only the title.
        Image(painter = painterResource(DrawableIds.bodyWeightMorningIcon), contentDescription = null, modifier = Modifier.size(24.dp))
        Text(
            text = stringResource(AppStrings.bodyWeightTitle),
            style = AppTypography.typography().h1,
            fontWeight = FontWeight.Bold,
        )
    }
}

/** The period's average weight over its graph. */
@Composable
private fun BodyWeightGraphCard(uiState: BodyWeightGraphCardUiState, modifier: Modifier = Modifier) {
    // With zero elevation the card is drawn flat and stands apart only by its rounded shape and
    // background.
    Card(modifier = modifier, shape = RoundedCornerShape(8.dp), elevation = 0.dp) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = stringResource(AppStrings.averageLabel),
                    style = AppTypography.typography().h4,
                    modifier = Modifier.padding(end = 4.dp),
                )
                // A null bodyWeightAverage and a null average inside it both reach
                // BodyWeightValueWithUnit as null.
                BodyWeightValueWithUnit(value = uiState.bodyWeightAverage?.average)
            }
            Spacer(modifier = Modifier.height(16.dp))
            // The graph fills the card's width at a fixed height of 200dp, whatever the length of
            // the period.
            BodyWeightGraph(uiState = uiState.graphUiState, modifier = Modifier.fillMaxWidth().height(200.dp))
        }
    }
}
