/*
 * Shows a modal dialog where the user picks a systolic and a diastolic blood pressure value on two
 * wheel pickers and confirms the pair. InputBloodPressureDialog holds both selections as
 * remembered state, seeded from the optional arguments. It passes them down to
 * BloodPressurePicker, which reports each wheel change back through callbacks. The complete action
 * hands the current pair to onComplete. A timing switch row appears above the pickers only when
 * showTimingSwitch is true, and BloodPressureDivider draws the slash between the two wheels.
 */
package app.zenleno.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.res.stringResource
import com.lorderel.android.data.enums.BodyRecordsTiming
import app.ui.picker.WheelPicker
import res.AppStrings
import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography

@Composable
fun InputBloodPressureDialog(
    onDismiss: () -> Unit,
    onComplete: (Int, Int) -> Unit,
    modifier: Modifier = Modifier,
    systolic: Int? = null,
    diastolic: Int? = null,
    showTimingSwitch: Boolean = false,
    onTimingClick: () -> Unit = {},
    timing: BodyRecordsTiming? = null,
    completeEnabled: Boolean = false,
    onCancel: () -> Unit = {},
) {
    // Null arguments fall back to 115 and 75, so a fresh entry opens at 115/75, while a given
    // value such as 130 is used unchanged.
    val initialSystolic = systolic ?: 115
    val initialDiastolic = diastolic ?: 75

    Dialog(onDismissRequest = onDismiss) {
        Column(
            modifier =
                modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .background(SyrerenColors.colors.swatchh)
                    .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                stringResource(AppStrings.inputBloodPressureTitle),
                style =
                    AppTypography.typography().h3.merge(
                        TextStyle(
                            fontWeight = FontWeight.Bold,
                        ),
                    ),
            )
            // The spacer sits inside the condition so the 12 dp gap disappears together with the
            // timing row when the switch is hidden.
            if (showTimingSwitch) {
                Spacer(modifier = Modifier.height(12.dp))
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Center,
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    BodyRecordsTimingSwitch(timing, onTimingClick)
                }
            }
            Spacer(modifier = Modifier.height(20.dp))
            // remember keeps the selections across recompositions so wheel changes are not lost.
            // The initial value is read only when this first enters composition, so later changes
            // to the systolic or diastolic arguments do not reset a selection already on screen.
            var systolicValue by remember { mutableStateOf(initialSystolic) }
            var diastolicValue by remember { mutableStateOf(initialDiastolic) }
            BloodPressurePicker(
                systolic = systolicValue,
                diastolic = diastolicValue,
                onSystolicChange = { v: Int -> systolicValue = v },
                onDiastolicChange = { v: Int -> diastolicValue = v },
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The complete lambda reads the state when clicked, so onComplete receives the latest
            // wheel positions rather than the initial ones.
            InputOrEditActions(
                onClickCompleteButton = { onComplete(systolicValue, diastolicValue) },
                showCancelButton = completeEnabled,
                onClickCancelButton = onCancel,
            )
        }
    }
}

/**
 * Holds no state of its own: it shows the values it is given and reports picks through the
 * callbacks. The caller must store each reported value and pass it back, or the wheels keep
 * showing the old number.
 */
@Composable
private fun BloodPressurePicker(
    systolic: Int,
    diastolic: Int,
    onSystolicChange: (Int) -> Unit,
    onDiastolicChange: (Int) -> Unit,
) {
    // Selectable values shared by both pickers
    val options = (50..300).toList()
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                text = stringResource(AppStrings.systolicLabel),
                style = AppTypography.typography().h4,
            )
            // The wheel offers every integer from 50 to 300 inclusive, 251 entries, formatted as
            // plain digits. A starting value outside that range, such as 320 passed by a caller,
            // is not among the items.
            WheelPicker(
                formatter = { it.toString() },
                value = systolic,
                onValueChange = onSystolicChange,
                color = SyrerenColors.colors.pickerText,
                items = options,
                textStyle =
                    AppTypography.typography().h3.merge(
                        TextStyle(
                            fontWeight = FontWeight.Bold,
                        ),
                    ),
            )
        }
        Spacer(modifier = Modifier.width(4.dp))
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {
            // The 20 dp spacer lowers the slash from the top of its column, below the level where
            // the side columns draw their labels, so it sits beside the wheels.
            Spacer(modifier = Modifier.height(20.dp))
            BloodPressureDivider()
        }
        Spacer(modifier = Modifier.width(4.dp))
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            Text(
                text = stringResource(AppStrings.diastolicLabel),
                style = AppTypography.typography().h4,
            )
            // Uses the same 50 to 300 list as the systolic wheel. Nothing here compares the two
            // values, so a diastolic higher than the systolic can be selected and confirmed.
            WheelPicker(
                formatter = { it.toString() },
                value = diastolic,
                onValueChange = onDiastolicChange,
                color = SyrerenColors.colors.pickerText,
                items = options,
                textStyle =
                    AppTypography.typography().h3.merge(
                        TextStyle(
                            fontWeight = FontWeight.Bold,
                        ),
                    ),
            )
        }
    }
}

/**
 * Draws the slash in bold h2, one step larger than the bold h3 used for the wheel numbers.
 */
@Composable
private fun BloodPressureDivider(modifier: Modifier = Modifier) {
    Text(
        "/",
        modifier = modifier,
        style =
            AppTypography.typography().h2.merge(
                TextStyle(
                    fontWeight = FontWeight.Bold,
                ),
            ),
    )
}
