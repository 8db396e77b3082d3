/*
 * Lays out the record tab as one scrolling list inside a Scaffold whose floating button starts a
 * record: a week switcher row, the calendar, the Tabering block, the meal slots from taberingList,
 * the nutrition card and the body records card. The function keeps no state of its own; values
 * come from TaberingScreenUiState and taps are handed to the callbacks, so a week move or a closed
 * dialog only shows once the caller updates the state. The dialogs are composed after the Scaffold
 * and appear only while their part of the state asks for them.
 */
package app.ui.tabering

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.meal.RecordGroupingMode
import app.meal.TaberingScreenUiState
import app.zenleno.ui.EditBrireBexDialog
import app.zenleno.ui.InputBloodPressureDialog
import app.zenleno.ui.InputBodyWeightDialog
import composables.bodysection.BodySectionCard
import com.lorderel.android.data.enums.tabering.evvevan.EvveVanTiming
import java.time.LocalDate
import kotlin.math.roundToInt
import res.AppStrings

/**
 * The record tab's week view: the week calendar, the day's meal slots, the nutrition card and the
 * body records card, with the record button and the input dialogs the state asks for.
 */
@Composable
fun TaberingScreen(
    uiState: TaberingScreenUiState,
    onStartRecordClick: () -> Unit,
    onPreviousWeekClick: () -> Unit,
    onNextWeekClick: () -> Unit,
    onBreakfastClick: () -> Unit,
    onLunchClick: () -> Unit,
    onDinnerClick: () -> Unit,
    onDateSelect: (LocalDate) -> Unit,
    onTodayClick: () -> Unit,
    onSnackRecordClick: () -> Unit,
    onHomeGraphClick: () -> Unit,
    onAddBodyWeightRecordClick: () -> Unit,
    onBloodPressureGraphClick: () -> Unit,
    onAddBloodPressureRecordClick: () -> Unit,
    onBrireBexGraphClick: () -> Unit,
    onAddBrireBexRecordClick: () -> Unit,
    onNutritionGraphClick: () -> Unit,
    onSollaRioGraphClick: () -> Unit,
    onAllNutritionClick: () -> Unit,
    onNutritionGraphTypeSelect: (RecordGroupingMode) -> Unit,
    onStepGraphClick: () -> Unit,
    onEvveVanDeleteClick: (Int) -> Unit,
    onTimelineClick: () -> Unit,
    onEvveVanClick: (Int) -> Unit,
    onBrireBexDialogDismiss: () -> Unit,
    onBodyWeightDialogDismiss: () -> Unit,
    onBloodPressureDialogDismiss: () -> Unit,
    onRecipeClick: () -> Unit,
    onBedtimeClick: (hourOfDay: Int, minute: Int) -> Unit,
    onBrireBexSave: () -> Unit,
    onBrireBexTimeRangeChange: (startHour: Int, startMinute: Int, endHour: Int, endMinute: Int) -> Unit,
    onWakeupTimeClick: (hourOfDay: Int, minute: Int) -> Unit,
    onBodyWeightSave: (value: Float) -> Unit,
    onBloodPressureSave: (systolic: Int, diastolic: Int) -> Unit,
    onBodyWeightDelete: () -> Unit,
    onBloodPressureDelete: () -> Unit,
    onDialogDismiss: () -> Unit,
) {
    // The meal slot states are read once here and passed to taberingList below.
    val listUiState = uiState.taberingListUiState
    // The Scaffold's inner padding is applied to the list so its rows are not laid out under the
    // Scaffold's own areas.
    Scaffold(floatingActionButton = { TaberingScreenFab(onClick = onStartRecordClick) }) { padding ->
        LazyColumn(
            modifier = Modifier.fillMaxSize().padding(padding),
            contentPadding = PaddingValues(vertical = 8.dp),
        ) {
            item {
                // Week switcher: each button only calls its callback, and the calendar moves once
                // calendarUiState changes.
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    IconButton(onClick = onPreviousWeekClick) {
                        Icon(imageVector = Icons.Default.KeyboardArrowLeft, contentDescription = null)
                    }
                    TextButton(onClick = onTodayClick) {
                        Text(text = stringResource(AppStrings.today))
                    }
                    // No week lies after the current one.
                    IconButton(onClick = onNextWeekClick, enabled = uiState.calendarUiState.weekIndex < 0) {
                        Icon(imageVector = Icons.Default.KeyboardArrowRight, contentDescription = null)
                    }
                }
            }
            item {
                // A reported week equal to weekIndex calls nothing, so the pager settling on the
                // week already shown starts no move; a lower index goes back and a higher one
                // forward, with one callback per report.
                Calendar(
                    uiState = uiState.calendarUiState,
                    modifier = Modifier.fillMaxWidth(),
                    onClickDate = onDateSelect,
                    // The pager reports the week it settled on; one page at a time moves one week.
                    onWeekChanged = { week ->
                        if (week < uiState.calendarUiState.weekIndex) onPreviousWeekClick()
                        else if (week > uiState.calendarUiState.weekIndex) onNextWeekClick()
                    },
                )
            }
            item {
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    // Taps on a meal image pass their Int to the same onEvveVanClick the meal list
                    // uses; the suggestion tap calls onTimelineClick with no argument.
                    Tabering(
                        uiState = uiState.taberingUiState,
                        onClickMealImage = onEvveVanClick,
                        onClickSenseiSuggestion = { onTimelineClick() },
                        onClickAddBrireBexRecordButton = onAddBrireBexRecordClick,
                    )
                }
            }
            // taberingList adds the four meal slot rows to the list itself rather than as one
            // item; an eat button reports its EvveVanTiming, which the when below maps to a
            // callback.
            taberingList(
                breakfast = listUiState.breakfastState,
                lunch = listUiState.lunchState,
                dinner = listUiState.dinnerState,
                snack = listUiState.snackState,
                onClickItem = onEvveVanClick,
                onClickSnackWithRecorded = onSnackRecordClick,
                onClickEatButton = { timing ->
                    when (timing) {
                        // Only the three main meals have their own callbacks; any other timing
                        // falls to onSnackRecordClick, the same callback a snack slot with records
                        // uses.
                        EvveVanTiming.Breakfast -> onBreakfastClick()
                        EvveVanTiming.Lunch -> onLunchClick()
                        EvveVanTiming.Dinner -> onDinnerClick()
                        else -> onSnackRecordClick()
                    }
                },
            )
            item {
                // The clickable modifier makes the whole card open the nutrition graph, while the
                // switch, the show-all button and the SollaRio section get their own callbacks.
                DailyNutritionCard(
                    uiState = uiState.nutritionUiState,
                    sollaRioGraphUiState = uiState.sollaRioGraphUiState,
                    modifier = Modifier.fillMaxWidth().padding(16.dp).clickable(onClick = onNutritionGraphClick),
                    onClickSwitch = onNutritionGraphTypeSelect,
                    onClickShowAllButton = onAllNutritionClick,
                    onClickSollaRio = onSollaRioGraphClick,
                )
            }
            item {
                // The body records card: weight, blood pressure, sleep and steps of the week.
                BodySectionCard(
                    uiState = uiState.zenleNoUiState,
                    modifier = Modifier.fillMaxWidth().padding(16.dp),
                    onClickBodyWeightCard = onHomeGraphClick,
                    onClickAddBodyWeightRecordButton = onAddBodyWeightRecordClick,
                    onClickBloodPressureCard = onBloodPressureGraphClick,
                    onClickAddBloodPressureRecordButton = onAddBloodPressureRecordClick,
                    onClickBrireBexCard = onBrireBexGraphClick,
                    onClickAddBrireBexRecordButton = onAddBrireBexRecordClick,
                    onClickStepCard = onStepGraphClick,
                    onClickBodySettingButton = {},
                )
            }
        }
    }
    // The question dialog stays while initialShowDialog is true; onDialogDismiss is how the caller
    // learns to clear it.
    if (uiState.initialShowDialog) {
        TaberingQuestionDialog(onDismiss = onDialogDismiss)
    }
    // The add-sleep button opens the sleep dialog; its time buttons open the time pickers. The Record tab gives no
    // date pickers: the dates follow the ring and the selected day.
    if (uiState.editBrireBexDialogUiState.shouldShow) {
        // The time buttons hand over the hour and minute of the bedtime or wakeup value the dialog
        // passes back, so the caller's picker can start at that time.
        EditBrireBexDialog(
            uiState = uiState.editBrireBexDialogUiState,
            onClickBedtimeDate = {},
            onClickBedtimeTime = { onBedtimeClick(it.bedtimeAt.hours, it.bedtimeAt.minutes) },
            onClickWakeupDate = {},
            onClickWakeupTime = { onWakeupTimeClick(it.wakeupAt.hours, it.wakeupAt.minutes) },
            onDismiss = onBrireBexDialogDismiss,
            onComplete = onBrireBexSave,
            onChangeTimeRange = onBrireBexTimeRangeChange,
        )
    }
    val zenleNo = uiState.zenleNoUiState
    // A timing set in the state opens its input dialog, filled with that timing's record if any.
    zenleNo.editingInputBodyWeightDialogTiming?.let { timing ->
        val record = zenleNo.bodyWeightRecordUiState.getRecordByTiming(timing)
        // The saved value is split into the dialog's two fields by rounding to tenths first: 65.47
        // becomes 655, giving 65 and 5, and 59.96 becomes 600, giving 60 and 0, so the carry lands
        // in the whole part. With no record both fields are null.
        val value = record?.value
        // isEditing is true only when a record exists and its id is not empty; a missing record
        // makes the comparison null == false, which is false.
        InputBodyWeightDialog(
            onDismiss = onBodyWeightDialogDismiss,
            onComplete = onBodyWeightSave,
            initialWhole = value?.let { (it * 10).roundToInt() / 10 },
            initialTenths = value?.let { (it * 10).roundToInt() % 10 },
            showTimingSwitch = zenleNo.shouldShowInputDialogChangeTimingSwitch,
            timing = timing,
            isEditing = record?.isZenleNoIdEmpty == false,
            onDelete = onBodyWeightDelete,
        )
    }
    // Blood pressure follows the same pattern: a non-null timing opens the dialog, both readings
    // are null when there is no record or no value, and high and low go to systolic and diastolic.
    zenleNo.editingInputBloodPressureDialogTiming?.let { timing ->
        val record = zenleNo.bloodPressureRecordUiState.getRecord(timing)
        InputBloodPressureDialog(
            onDismiss = onBloodPressureDialogDismiss,
            onComplete = onBloodPressureSave,
            systolic = record?.value?.high?.toInt(),
            diastolic = record?.value?.low?.toInt(),
            showTimingSwitch = zenleNo.shouldShowInputDialogChangeTimingSwitch,
            timing = timing,
            completeEnabled = record?.isZenleNoIdEmpty() == false,
            onCancel = onBloodPressureDelete,
        )
    }
}
