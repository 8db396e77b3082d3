/*
 * Builds the step-count screen: a scaffold with a back-arrow app bar over one scrolling column of
 * a header, a period-unit switch, an optional period picker, a graph card and one row per dated
 * step record. All data comes from StepScreenUiState, and every user action is passed out through
 * the callbacks, so the caller must supply a new uiState for the screen to change. The one piece
 * of local state is the help-dialog flag, shared by the header's help icon and the dialog.
 */
package step

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.brirebex.UnitOfPeriodSwitch
import app.brirebex.PeriodPicker
import app.steps.chart.DateAndStepRecord
import app.steps.chart.StepScreenUiState
import app.ui.common2.AppBar
import app.ui.common2.BackIconButton
import app.ui.common2.QuestionIcon
import com.lorderel.android.data.enums.UnitOfPeriod
import res.AppStrings
import res.DrawableIds
import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography

@Composable
public fun StepScreen(
    uiState: StepScreenUiState,
    modifier: Modifier = Modifier,
    onClickBackIcon: () -> Unit,
    onClickUnitOfPeriodSwitch: (UnitOfPeriod) -> Unit,
    onClickPeriodPickerPreviousIcon: () -> Unit,
    onClickPeriodPickerNextIcon: () -> Unit,
    onClickHelpDialogCompleteButton: () -> Unit,
    onClickHelpDialogDismissButton: () -> Unit
) {
    // remember has no key, so uiState.initialShowHelpDialog is read only on first composition.
    // Later changes to that field neither open nor close the dialog; only the header icon and the
    // dialog's own handlers change the flag.
    var shouldShowHelpDialog: Boolean by remember { mutableStateOf(uiState.initialShowHelpDialog) }
    MaterialTheme {
        Scaffold(
            modifier = modifier,
            topBar = {
                AppBar(
                    title = { },
                    navigationIcon = { BackIconButton(onClick = { onClickBackIcon() }) }
                )
            },
            backgroundColor = SyrerenColors.screenBackground
        ) { paddingValues ->
            LazyColumn(
                modifier = Modifier
                    .padding(paddingValues)
                    .fillMaxSize()
            ) {
                item {
                    // The help icon only sets the local flag; no outer callback runs when the
                    // dialog opens.
                    Header(
                        modifier = Modifier.padding(start = 24.dp, top = 24.dp, end = 24.dp, bottom = 16.dp),
                        onClickHelpIcon = { shouldShowHelpDialog = true }
                    )
                }
                item {
                    // Offers every UnitOfPeriod entry in declaration order. The highlighted one
                    // comes from uiState, and a tap is only forwarded, so the highlight moves only
                    // when the caller supplies a uiState with a new selectedUnitOfPeriod.
                    UnitOfPeriodSwitch(
                        modifier = Modifier
                            .padding(horizontal = 24.dp)
                            .padding(bottom = 16.dp),
                        list = UnitOfPeriod.entries,
                        period = uiState.selectedUnitOfPeriod,
                        onClick = onClickUnitOfPeriodSwitch
                    )
                }
                item {
                    // When the picker state is null, this item is still in the list but renders
                    // nothing, so no picker and no bottom padding appear.
                    uiState.selectedPeriodPickerUiState?.let {
                        PeriodPicker(
                            uiState = it,
                            modifier = Modifier
                                .padding(horizontal = 32.dp)
                                .padding(bottom = 16.dp),
                            onClickPrevious = onClickPeriodPickerPreviousIcon,
                            onClickNext = onClickPeriodPickerNextIcon
                        )
                    }
                }
                item {
                    // Unlike the picker, the graph card's state is passed without a null check and
                    // is always drawn.
                    StepGraphCard(
                        uiState = uiState.selectedPeriodGraphCardUiState,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp)
                            .padding(bottom = 16.dp)
                    )
                }
                // Spacers sit above and below the record rows, so an empty record list still
                // leaves 32.dp of gap after the graph card.
                item(content = { Spacer(modifier = Modifier.height(16.dp)) })
                val items: List<DateAndStepRecord> = uiState.selectedPeriodListUiState.dateAndRecords
                // Each row is keyed by its date's epoch day, so each recordedOn must be distinct
                // within the list; for example, 1970-01-11 gives key 10. Stable keys let Compose
                // keep each row's state when the list is reordered.
                items(
                    count = items.size,
                    key = { index: Int ->
                        items[index].recordedOn.toEpochDay()
                    },
                    contentType = { null },
                    itemContent = { index: Int ->
                        val item: DateAndStepRecord = items[index]
                        StepListItem(
                            uiState = item,
                            modifier = Modifier
                                .background(SyrerenColors.listItemBackground)
                                .padding(horizontal = 24.dp, vertical = 16.dp)
                        )
                        Divider(color = SyrerenColors.divider)
                    }
                )
                item(content = { Spacer(modifier = Modifier.height(16.dp)) })
            }
        }
        // The dialog is drawn outside the Scaffold but inside MaterialTheme. Both handlers clear
        // the flag before calling out, so the dialog closes whatever the callback does.
        if (shouldShowHelpDialog) {
            StepHelpDialog(
                onComplete = {
                    shouldShowHelpDialog = false
                    onClickHelpDialogCompleteButton()
                },
                onDismiss = {
                    shouldShowHelpDialog = false
                    onClickHelpDialogDismissButton()
                }
            )
        }
    }
}

@Composable
private fun Header(modifier: Modifier = Modifier, onClickHelpIcon: () -> Unit = {}) {
    // Lays out icon, title and help icon left to right with 8.dp gaps, centred on one line.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Image loaded through an image request, with the same drawable as placeholder
        coil.compose.AsyncImage(
            model = coil.request.ImageRequest.Builder(LocalContext.current)
                .data(DrawableIds.stepHeaderIcon)
                .size(coil.size.Size.ORIGINAL)
                .build(),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            placeholder = painterResource(DrawableIds.stepHeaderIcon),
            contentScale = ContentScale.FillWidth
        )
        // Bold is applied on top of the h1 style from AppTypography.
        Text(
            text = stringResource(AppStrings.stepHeaderTitle),
            style = AppTypography.typography().h1,
            fontWeight = FontWeight.Bold
        )
        // Padding is zero so the question icon lines up with the title instead of adding its own
        // inset.
        QuestionIcon(padding = 0.dp, onClick = { onClickHelpIcon() })
    }
}
