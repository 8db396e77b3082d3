/*
 * Shows a modal dialog where the user picks a body weight with one decimal place and confirms it.
 * InputBodyWeightDialog holds the whole part and the tenths digit in two remembered states. It
 * passes them down to the stateless BodyWeightPicker and gets changes back through that picker's
 * callbacks. On confirm, the two integers are combined into one Float for onComplete. An optional
 * timing switch sits above the pickers, and in edit mode the action row adds a button wired to
 * onDelete.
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.lorderel.android.data.enums.BodyRecordsTiming
import app.ui.picker.WheelPicker
import res.AppStrings
import theme2.AppTypography
import theme2.SyrerenColors

/**
 * Renders the dot between the whole and tenths pickers.
 */
@Composable
private fun BodyWeightDivider(modifier: Modifier = Modifier) {
    Text(
        modifier = modifier,
        text = ".",
        style = AppTypography.typography().h2.merge(TextStyle(fontWeight = FontWeight.Bold)),
    )
}

/**
 * Two wheel pickers for the whole part (20-200) and the tenths digit (0-9) of a body weight.
 */
@Composable
private fun BodyWeightPicker(
    wholeValue: Int,
    tenthsValue: Int,
    onWholeChange: (Int) -> Unit,
    onTenthsChange: (Int) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The picker offers only 20 through 200, so the whole part can never be chosen outside
        // that range here.
        WheelPicker(
            value = wholeValue,
            onValueChange = onWholeChange,
            textStyle = AppTypography.typography().h3.merge(TextStyle(fontWeight = FontWeight.Bold)),
            color = SyrerenColors.swatcho,
            formatter = { "%02d".format(it) },
            items = (20..200).toList(),
        )

        Spacer(modifier = Modifier.width(4.dp))

        BodyWeightDivider()

        Spacer(modifier = Modifier.width(4.dp))

        // This tenths picker is independent of the whole picker, so it never carries into or
        // borrows from the whole part.
        WheelPicker(
            value = tenthsValue,
            onValueChange = onTenthsChange,
            textStyle = AppTypography.typography().h3.merge(TextStyle(fontWeight = FontWeight.Bold)),
            color = SyrerenColors.swatcho,
            formatter = { it.toString() },
            items = (0..9).toList(),
        )
    }
}

/**
 * Dialog for entering a body weight; reports whole + tenths / 10 through [onComplete].
 */
@Composable
fun InputBodyWeightDialog(
    onDismiss: () -> Unit,
    onComplete: (value: Float) -> Unit,
    modifier: Modifier = Modifier,
    initialWhole: Int? = null,
    initialTenths: Int? = null,
    showTimingSwitch: Boolean = false,
    onTimingClick: () -> Unit = {},
    timing: BodyRecordsTiming? = null,
    isEditing: Boolean = false,
    onDelete: () -> Unit = {},
) {
    // Dismissing the dialog calls only onDismiss, so the picked values are dropped without
    // reaching onComplete.
    Dialog(onDismissRequest = onDismiss) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(SyrerenColors.swatchh)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(AppStrings.input_body_weight_title),
                style = AppTypography.typography().h3.merge(TextStyle(fontWeight = FontWeight.Bold)),
            )

            // The switch shows the timing it is given, which may be null, and its clicks go
            // straight to onTimingClick; toggling the timing is left to the caller.
            if (showTimingSwitch) {
                Spacer(modifier = Modifier.height(12.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top,
                ) {
                    BodyRecordsTimingSwitch(
                        timing = timing,
                        onToggleTimingSwitch = onTimingClick,
                    )
                }
            }

            Spacer(modifier = Modifier.height(20.dp))

            // remember has no keys, so the initial values are read only on the first composition.
            // Later changes to initialWhole or initialTenths do not move the pickers. With no
            // initial values, the dialog starts at 50.0.
            val whole = remember { mutableStateOf(initialWhole ?: 50) }
            val tenths = remember { mutableStateOf(initialTenths ?: 0) }

            // The picker keeps no state of its own; each scroll writes into whole or tenths, and
            // the resulting recomposition moves the wheel.
            BodyWeightPicker(
                wholeValue = whole.value,
                tenthsValue = tenths.value,
                onWholeChange = { whole.value = it },
                onTenthsChange = { tenths.value = it },
            )

            Spacer(modifier = Modifier.height(24.dp))

            // Dividing by 10f keeps the tenths as a fraction, so whole 72 and tenths 5 report
            // 72.5; integer division would drop the digit. Nothing here closes the dialog after
            // confirming, so the caller must stop showing it. The extra button, shown only when
            // isEditing is true, calls onDelete.
            InputOrEditActions(
                onClickCompleteButton = { onComplete(whole.value + tenths.value / 10f) },
                showCancelButton = isEditing,
                onClickCancelButton = onDelete,
            )
        }
    }
}
