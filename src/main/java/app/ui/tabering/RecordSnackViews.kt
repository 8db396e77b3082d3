/*
 * Builds a bottom sheet for recording snacks: a close toolbar, a title and hint, one clickable
 * card per recorded snack, and a button that opens a time picker for creating a new snack. Each
 * public composable only forwards to a private draw function. Tapping a snack card passes that
 * snack to uiState.onSelectedSnackRecord and then closes the sheet. Completing the picker passes a
 * new timing state to uiState.onCreateSnackRecord and also closes the sheet. Whether the picker is
 * open is held in remembered state that belongs to the sheet itself.
 */
package app.ui.tabering

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.datetime.withTime
import app.meal.RecordSnackBottomSheetUiState
import app.meal.formatStartedHavingAt
import app.ui.common2.CloseIconButton
import com.google.accompanist.flowlayout.FlowRow
import res.AppStrings
import evvevan.EvveVanTimePickerDialog
import evvevan.ui.EvveVanTimePickerState
import theme2.AppTypography
import theme2.SyrerenColors
import com.soywiz.klock.minutes

@Composable
fun addRecordButton(onClick: () -> Unit, modifier: Modifier = Modifier) = drawAddRecordButton(onClick, modifier)


/**
 * Draws a clickable rounded card with 4dp elevation. The background colour is applied through the
 * modifier, and clicks go straight to onClick.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun drawAddRecordButton(onClick: () -> Unit, modifier: Modifier = Modifier) {
    Card(
        onClick, modifier.background(color = SyrerenColors.colors.swatchh),
        shape = RoundedCornerShape(8.dp),
        elevation = 4.dp,
        content = {

        }
    )
}


/**
 * Callers own the dismissal through onDismissRequest. The sheet calls it after a snack is selected
 * and after a new snack is created, but not when only the picker is dismissed.
 */
@Composable
fun recordSnackBottomSheetView(
    uiState: RecordSnackBottomSheetUiState,
    modifier: Modifier = Modifier,
    onDismissRequest: () -> Unit
) {

    MaterialTheme {
        Column(
            modifier = modifier
                .background(
                    color = SyrerenColors.colors.swatchh,
                    shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            toolbar(onDismissRequest)
            // remember keeps the picker state across recompositions, so the dialog stays open
            // until a callback changes it. Each change assigns a new instance to .value, and
            // composables that read it recompose.
            val timePickerState =
                remember { mutableStateOf(EvveVanTimePickerState(isOpenTimePicker = false)) }
            Column(
                modifier = Modifier.padding(horizontal = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(AppStrings.recordSnackTitle),
                    fontWeight = FontWeight.Bold,
                    style = AppTypography.typography().h2
                )
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = stringResource(AppStrings.recordSnackHint),
                    style = AppTypography.typography().h4
                        .merge(TextStyle(fontWeight = FontWeight.Normal))
                )
                Spacer(modifier = Modifier.height(4.dp))

                // The cards wrap onto new lines when the width runs out, with 16dp between
                // neighbours. Each card selects its own snack and then closes the sheet.
                FlowRow(
                    mainAxisSpacing = 16.dp,
                    content = {
                        for (evvevan in uiState.snackList) {

                            // If formatStartedHavingAt returns null for a snack, drawRecordedTime
                            // renders nothing, so that snack gets no card.
                            recordedTime(
                                time = evvevan.formatStartedHavingAt(),
                                onClick = {
                                    uiState.onSelectedSnackRecord(evvevan)
                                    onDismissRequest()
                                }
                            )

                        }
                    },
                )

                // Only opens the picker. Nothing is recorded until the picker's complete button is
                // pressed.
                addRecordButton(
                    onClick = {
                        timePickerState.value = EvveVanTimePickerState(isOpenTimePicker = true)
                    },
                )


                Spacer(modifier = Modifier.height(32.dp))


            }




            // The dialog sits outside the padded inner column, and it reads its initial hours and
            // minutes from the current timing state. On completion, picking 9 and 30 with an
            // eating time of 15 minutes gives a start of 09:30 on the date of startedHavingAt and
            // an end of 09:45. The timing state is copied, so its other fields are kept, and the
            // sheet is then dismissed without resetting the picker state.
            EvveVanTimePickerDialog(
                timePickerState = timePickerState.value,
                startHour = uiState.evvevanTimingState.startedHavingAt.hours,
                startMinute = uiState.evvevanTimingState.startedHavingAt.minutes,
                spentHour = uiState.evvevanTimingState.endedHavingAt.hours,
                spentMinute = uiState.evvevanTimingState.endedHavingAt.minutes,
                onDismissRequest = {
                    timePickerState.value = EvveVanTimePickerState(isOpenTimePicker = false)
                },
                onClickCompleteButton = { hour, minute, spentEatingTime ->
                    // The snack starts at the picked time on the same day and lasts for the picked eating time
                    val startTime =
                        uiState.evvevanTimingState.startedHavingAt.withTime(hour, minute, 0, 0)
                    val endTime =
                        startTime.plus(
                            spentEatingTime.minutes.minutes
                        )

                    uiState.onCreateSnackRecord(
                        uiState.evvevanTimingState.copy(
                            startedHavingAt = startTime,
                            endedHavingAt = endTime
                        ),
                    )
                    onDismissRequest()

                }
            )
        }
    }

}


@Composable
fun recordedTime(time: String?, onClick: () -> Unit, modifier: Modifier = Modifier) =
    drawRecordedTime(time, onClick, modifier)


/**
 * Takes a nullable time so that callers can pass formatted values straight through. When the time
 * is null, no card is emitted at all.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun drawRecordedTime(time: String?, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The text is padded 18dp horizontally and 8dp vertically inside the card, which sets the
    // tappable area around the time string.
    time?.let { eatingTime ->
        Card(
            onClick, modifier.background(color = SyrerenColors.colors.swatchh),
            shape = RoundedCornerShape(8.dp),
            elevation = 4.dp,
            content = {
                Text(
                    text = eatingTime,
                    modifier = Modifier.padding(horizontal = 18.dp, vertical = 8.dp),
                    color = SyrerenColors.colors.swatchL,
                    fontWeight = FontWeight.Bold,
                    style = AppTypography.typography().h5
                )
            }
        )
    }

}


@Composable
fun toolbar(onClose: () -> Unit) = drawToolbar(onClose)


/**
 * Gives the sheet a full-width header row with 4dp padding at the top and sides.
 */
@Composable
private fun drawToolbar(onClose: () -> Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 4.dp, end = 4.dp, top = 4.dp),
    ) {
        // CenterEnd places the close button at the trailing edge, so it moves to the left side in
        // right-to-left layouts.
        CloseIconButton(
            color = SyrerenColors.colors.swatchd,
            modifier = Modifier.align(Alignment.CenterEnd),
            onClick = onClose
        )
    }
}
