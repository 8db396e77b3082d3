/*
 * Builds a dialog for choosing a start time and a spent-eating duration. The dialog holds hour,
 * minute and duration as local Compose state, seeded from its start and spent parameters. The two
 * wheel pickers and the chip row write into that state through callbacks. The complete button
 * hands the current values to the caller. The passed-in EvveVanTimePickerState decides whether the
 * dialog is shown and which error text appears under the pickers. The inner composables are
 * stateless: they only display what they are given and report changes upward.
 */
package evvevan

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import res.AppStrings
import theme2.AppTypography
import theme2.AppColors
import theme2.SyrerenColors
import app.ui.common2.CloseIconButton
import app.ui.common2.PrimaryButton
import app.ui.common2.ChipFlowRow
import app.ui.picker.WheelPicker
import evvevan.ui.EvveVanDuration
import evvevan.ui.EvveVanTimePickerState

/**
 * Shows one duration's label in a single-line filter chip. Both the background and the text color
 * switch on selected, so the chosen chip stands out from the rest.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SpentEatingTimeChip(
    selected: Boolean,
    spentEatingTime: EvveVanDuration,
    onClick: () -> Unit
) {
    FilterChip(
        selected = selected,
        onClick = onClick,
        colors = ChipDefaults.filterChipColors(
            backgroundColor = if (selected) SyrerenColors.colors.swatchL else SyrerenColors.colors.swatchf
        )
    ) {
        Text(
            text = spentEatingTime.label,
            color = if (selected) SyrerenColors.colors.swatchh else SyrerenColors.colors.swatche,
            maxLines = 1,
            style = AppTypography.typography().h6
        )
    }
}

@Composable
fun SpentEatingTimeChipRow(
    selectedSpentEatingTime: EvveVanDuration,
    onSelectSpentEatingTime: (EvveVanDuration) -> Unit
) {
    ChipFlowRow(horizontalSpacing = 8.dp) {
        // Draws one chip per EvveVanDuration value, in declaration order. The chip equal to
        // selectedSpentEatingTime is highlighted, and at most one can be, because enum values are
        // distinct.
        for (item in EvveVanDuration.values()) {
            val selected = item == selectedSpentEatingTime
            SpentEatingTimeChip(
                selected = selected,
                spentEatingTime = item
            ) { onSelectSpentEatingTime(item) }
        }
    }
}

/**
 * Draws the bold ":" between the hour and minute wheels.
 */
@Composable
private fun EvveVanTimeDivider(
    modifier: Modifier = Modifier
) {
    Text(
        modifier = modifier,
        text = ":",
        style = AppTypography.typography().h2.merge(TextStyle(fontWeight = FontWeight.Bold))
    )
}

/**
 * Stacks two titled sections, the hour-minute wheels and the duration chips. It holds no state of
 * its own: hour, minute and the selection come in as parameters, and every change goes out through
 * the callbacks.
 */
@Composable
fun EvveVanTimePicker(modifier: Modifier = Modifier,
    hour: Int = 0,
    minute: Int = 0,
    onValueChangeStartHour: (Int) -> Unit,
    onValueChangeStartMinute: (Int) -> Unit,
    selectedSpentEatingTime: EvveVanDuration,
    onSelectSpentEatingTime: (EvveVanDuration) -> Unit
) {
    Column(
        modifier = modifier.padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(AppStrings.startTimeTitle),
            style = AppTypography.typography().h5.merge(TextStyle(fontWeight = FontWeight.SemiBold))
        )
        Spacer(modifier = Modifier.height(8.dp))
        EvveVanTimePickerHourMinutes(
            hour = hour,
            minute = minute,
            onValueChangeStartHour = onValueChangeStartHour,
            onValueChangeStartMinute = onValueChangeStartMinute,
        )
        Spacer(modifier = Modifier.height(24.dp))
        Text(
            text = stringResource(AppStrings.spentEatingTimeTitle),
            style = AppTypography.typography().h5.merge(TextStyle(fontWeight = FontWeight.SemiBold))
        )
        Spacer(modifier = Modifier.height(8.dp))
        SpentEatingTimeChipRow(
            selectedSpentEatingTime = selectedSpentEatingTime,
            onSelectSpentEatingTime = onSelectSpentEatingTime
        )
    }
}

/**
 * Aligns the close icon to the top-right corner of the dialog.
 */
@Composable
private fun EvveVanTimePickerClose(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier.padding(8.dp).fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        CloseIconButton(
            color = SyrerenColors.colors.swatchd,
            padding = 8.dp,
            size = 20.dp,
            onClick = onClick
        )
    }
}

/**
 * Draws a full-width, 40dp-tall complete button with 24dp side insets.
 */
@Composable
private fun EvveVanTimePickerCompleteButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    PrimaryButton(
        modifier = modifier.fillMaxWidth().padding(horizontal = 24.dp).height(40.dp),
        onClick = onClick,
        text = stringResource(AppStrings.completeButtonText)
    )
}

@Composable
fun EvveVanTimePickerDialog(
    modifier: Modifier = Modifier,
    timePickerState: EvveVanTimePickerState,
    startHour: Int = 0,
    startMinute: Int = 0,
    spentHour: Int = 0,
    spentMinute: Int = 0,
    onDismissRequest: () -> Unit,
    onClickCompleteButton: (Int, Int, EvveVanDuration) -> Unit
) {

    // Keyed on startHour, so a new startHour from the caller creates a fresh MutableState and
    // drops earlier wheel edits. Otherwise the edits survive recomposition and the dialog being
    // hidden. The derivedStateOf block reads no snapshot state, so it builds its MutableState once
    // per key. Readers reach the hour through .value.value.
    val hourState: State<MutableState<Int>> = remember(startHour) {
        derivedStateOf { mutableStateOf(startHour) }
    }

    // Same scheme as hourState, keyed on startMinute.
    val minuteState: State<MutableState<Int>> = remember(startMinute) {
        derivedStateOf { mutableStateOf(startMinute) }
    }

    // Has no key, so fromTimeRange runs only on the first composition. Later changes to the start
    // or spent parameters do not reseed the selection, and the close button leaves it untouched.
    val selectedSpentEatingTime: MutableState<EvveVanDuration> = remember {
        mutableStateOf(EvveVanDuration.fromTimeRange(startHour, startMinute, spentHour, spentMinute))
    }

    // While isOpenTimePicker is false nothing below is composed, but the state remembered above
    // persists.
    if (timePickerState.isOpenTimePicker) {
        // A dismiss coming from the Dialog itself goes straight to the caller. Unlike the close
        // button, it does not restore hour and minute.
        Dialog(onDismissRequest = onDismissRequest) {
            Column(
                modifier = modifier.clip(RoundedCornerShape(8.dp)).background(SyrerenColors.colors.swatchh),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Closing discards the edits by restoring the initial start time
                EvveVanTimePickerClose() {
                    // Writes into the inner MutableState and keeps the remembered holder, so the
                    // pickers show startHour and startMinute on the next opening.
                    hourState.value.value = startHour
                    minuteState.value.value = startMinute
                    onDismissRequest()
                }
                // Wheel and chip callbacks write straight into the local state. The next
                // recomposition feeds the new values back in as hour, minute and selection.
                EvveVanTimePicker(hour = hourState.value.value,
                    minute = minuteState.value.value,
                    onValueChangeStartHour = { hourState.value.value = it },
                    onValueChangeStartMinute = { minuteState.value.value = it },
                    selectedSpentEatingTime = selectedSpentEatingTime.value,
                    onSelectSpentEatingTime = { selectedSpentEatingTime.value = it }
                )
                // Shows the error text from timePickerState, which this dialog never sets itself.
                EvveVanTimePickerErrorMessage(errorMessage = timePickerState.errorMessage)
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // Reports the current hour, minute and duration. The button neither checks the
                    // values nor closes the dialog; the dialog stays open until the caller clears
                    // isOpenTimePicker.
                    EvveVanTimePickerCompleteButton(onClick = {
                        onClickCompleteButton(
                            hourState.value.value,
                            minuteState.value.value,
                            selectedSpentEatingTime.value
                        )
                    })
                }
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}

/**
 * Reserves at least 64dp of height whether or not there is a message, so the button below keeps
 * its place.
 */
@Composable
private fun EvveVanTimePickerErrorMessage(
    modifier: Modifier = Modifier,
    errorMessage:String?
) {
    Column(
        modifier=modifier.heightIn(min=64.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null, empty or whitespace-only message draws nothing.
        if (!errorMessage.isNullOrBlank()) {
            Text(modifier=Modifier.fillMaxWidth().padding(horizontal = 16.dp,vertical=8.dp),
                text=errorMessage,
                color=SyrerenColors.colors.swatchk,
                style=AppTypography.typography().h6,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
private fun EvveVanTimePickerHourMinutes(
    modifier: Modifier = Modifier,
    hour: Int = 0,
    minute: Int = 0,
    onValueChangeStartHour: (Int) -> Unit,
    onValueChangeStartMinute: (Int) -> Unit
) {
    // Offers 24 hour entries, 0 through 23.
    val hourItems: List<Int> = (0..23).toList()

    // Keeps only the multiples of 10 from 0..50, giving the six entries 0, 10, 20, 30, 40 and 50.
    val minuteItems: List<Int> = (0..50).filter { it % 10 == 0 }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // HourFormatter pads each entry, so 9 shows as "09". Both wheels take the same color and
        // text style.
        WheelPicker(
            formatter = HourFormatter,
            value = hour,
            onValueChange = onValueChangeStartHour,
            color = SyrerenColors.colors.swatcho,
            items = hourItems,
            textStyle = AppTypography.typography().h3
        )

        Spacer(modifier = Modifier.width(4.dp))

        EvveVanTimeDivider()

        Spacer(modifier = Modifier.width(4.dp))

        // MinuteFormatter pads each entry, so 0 shows as "00".
        WheelPicker(
            formatter = MinuteFormatter,
            value = minute,
            onValueChange = onValueChangeStartMinute,
            color = SyrerenColors.colors.swatcho,
            items = minuteItems,
            textStyle = AppTypography.typography().h3
        )
    }
}
