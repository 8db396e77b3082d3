/*
 * Renders a modal dialog for editing one sleep record held in EditBrireBexDialogUiState. It shows
 * a bedtime and a wakeup column with date and time buttons, a circular time-range picker with the
 * sleeping hours in its center, an optional validation message and the complete and cancel
 * actions. Nothing here keeps its own state: every value shown comes from uiState and every edit
 * leaves through a callback, so the caller must feed the changed record back in. While
 * uiState.isProcessing is true the date and time buttons are disabled, the actions are removed and
 * a spinner is drawn over the list.
 */
package app.zenleno.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.google.accompanist.flowlayout.FlowRow
import app.brirebex.SleepingHours
import com.lorderel.android.data.model.BrireBexRecord
import com.soywiz.klock.DateTimeTz
import res.AppStrings
import res.DrawableIds
import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography
import app.timerange.PickerTime
import app.timerange.TimeRangePicker
import timerangepicker.TimeRangePickerDefaults
import app.timerange.toTextStyle as toPickerTime
import app.datetime.format

/**
 * Each click callback receives the uiState.brireBexRecord of the composition that built it, not
 * the date or time that was tapped. enabled defaults to false, which hides the cancel button; when
 * shown, that button calls onErrorAction, while onComplete is tied to the complete button.
 */
@Composable
fun EditBrireBexDialog(
    uiState: EditBrireBexDialogUiState,
    modifier: Modifier = Modifier,
    onClickBedtimeDate: (record: BrireBexRecord) -> Unit,
    onClickBedtimeTime: (record: BrireBexRecord) -> Unit,
    onClickWakeupDate: (record: BrireBexRecord) -> Unit,
    onClickWakeupTime: (record: BrireBexRecord) -> Unit,
    onDismiss: () -> Unit,
    onComplete: () -> Unit,
    onChangeTimeRange: (startHour: Int, startMinute: Int, endHour: Int, endMinute: Int) -> Unit,
    enabled: Boolean = false,
    onErrorAction: () -> Unit = {},
) {
    // usePlatformDefaultWidth = false drops the platform's fixed dialog width, so the 0.8f width
    // fraction below is measured against the window instead. onDismissRequest is wired straight to
    // onDismiss, with no check of isProcessing.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            // The caller's modifier is applied to this list, not to the Dialog, and the width,
            // clip, background and padding are chained after whatever it carries.
            LazyColumn(
                modifier = modifier
                    .fillMaxWidth(0.8f)
                    .clip(RoundedCornerShape(12.dp))
                    .background(SyrerenColors.dialogBackground)
                    .padding(horizontal = 16.dp, vertical = 24.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                item {
                    Text(
                        text = stringResource(id = AppStrings.edit_sleep_cycle_title),
                        style = AppTypography.typography().subtitle1,
                    )
                }

                item {
                    Column(
                        modifier = Modifier,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Both columns get weight(1f), so the row is split into two equal halves
                        // whatever the length of their labels.
                        Row {
                            BrireBexBedtimePicker(
                                enabled = !uiState.isProcessing,
                                modifier = Modifier
                                    .weight(1f),
                                dateTime = uiState.brireBexRecord.bedtimeAt,
                                onClickDate = { onClickBedtimeDate(uiState.brireBexRecord) },
                                onClickTime = { onClickBedtimeTime(uiState.brireBexRecord) },
                            )

                            BrireBexWakeupPicker(
                                enabled = !uiState.isProcessing,
                                modifier = Modifier
                                    .weight(1f),
                                dateTime = uiState.brireBexRecord.wakeupAt,
                                onClickDate = { onClickWakeupDate(uiState.brireBexRecord) },
                                onClickTime = { onClickWakeupTime(uiState.brireBexRecord) },
                            )
                        }

                        // Density converts the ring width once per composition; at a density of
                        // 2.0, for example, 26.dp becomes 52f pixels.
                        val density = LocalDensity.current
                        Box(
                            modifier = Modifier
                                .fillMaxWidth(0.9f)
                                .padding(vertical = 16.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            // Ring width of the picker in pixels
                            val strokeWidth = with(density) { 26.dp.toPx() }
                            // Recomputed from the record on every recomposition, so a new record
                            // in uiState moves both handles at once.
                            val startTime = uiState.brireBexRecord.bedtimeAt.toPickerTime()
                            val endTime = uiState.brireBexRecord.wakeupAt.toPickerTime()

                            // The picker only reflects the record in uiState, and
                            // onChangeTimeRange reports hours and minutes without updating
                            // anything here. A dragged handle springs back unless the caller
                            // writes the new times into uiState.brireBexRecord. Both styles
                            // share strokeWidth, so the accent range exactly covers the track
                            // ring.
                            TimeRangePicker(
                                startTime = startTime,
                                endTime = endTime,
                                trackStyle = TimeRangePickerDefaults.style(strokeWidth = strokeWidth),
                                rangeStyle = TimeRangePickerDefaults.style(
                                    color = SyrerenColors.accent,
                                    strokeWidth = strokeWidth,
                                ),
                                step = 2,
                                onTimeRangeChange = { start: PickerTime, end: PickerTime ->
                                    onChangeTimeRange(start.hour, start.minute, end.hour, end.minute)
                                },
                                animate = false,
                            )

                            // Aligned to Center over the TopStart picker so the text sits inside
                            // the ring, shifted 8.dp right by its start padding. The value from
                            // getSleepingHours is passed as minute. Both styles take only
                            // fontStyle from the theme: the hours are fixed at 32.sp bold, while
                            // the label keeps the h4 font size.
                            SleepingHours(
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .padding(start = 8.dp),
                                minute = uiState.brireBexRecord.getSleepingHours(),
                                hourStyle = TextStyle(
                                    fontStyle = AppTypography.typography().h1.fontStyle,
                                    fontWeight = FontWeight.Bold,
                                    fontSize = 32.sp,
                                    color = SyrerenColors.accent,
                                ),
                                labelStyle = TextStyle(
                                    fontStyle = AppTypography.typography().h4.fontStyle,
                                    fontWeight = FontWeight.Normal,
                                    fontSize = AppTypography.typography().h4.fontSize,
                                    color = SyrerenColors.accent,
                                ),
                                useBaseline = true,
                            )
                        }
                    }
                }

                // A null validationMessage adds no item at all, so no empty gap is left between
                // the picker and the actions; spacedBy only spaces items that exist.
                uiState.validationMessage?.let { errorMsg ->
                    item {
                        Text(
                            text = errorMsg,
                            color = SyrerenColors.error,
                            style = AppTypography.typography().body2,
                        )
                    }
                }

                // The actions item is left out rather than disabled while processing, so neither
                // button can be pressed until isProcessing turns false again.
                if (!uiState.isProcessing) {
                    item {
                        InputOrEditActions(
                            modifier = Modifier.padding(top = 8.dp),
                            onClickCompleteButton = { onComplete() },
                            showCancelButton = enabled,
                            onClickCancelButton = onErrorAction,
                        )
                    }
                }
            }

            // Declared after the LazyColumn inside the same Box, so the spinner is drawn on top of
            // the list and centered over it.
            if (uiState.isProcessing) {
                CircularProgressIndicator(
                    modifier = Modifier.align(Alignment.Center),
                    color = SyrerenColors.indicator,
                )
            }
        }
    }
}

/**
 * Shows the bedtime label and its date and time buttons. The DateTimeTz.nowLocal() default is evaluated
 * on each composition where dateTime is omitted.
 */
@Composable
private fun BrireBexBedtimePicker(
    enabled: Boolean,
    modifier: Modifier = Modifier,
    dateTime: DateTimeTz = DateTimeTz.nowLocal(),
    onClickDate: () -> Unit,
    onClickTime: () -> Unit,
) {
    // Icon and label share one row above the date and time buttons, and the column centers both
    // within the weighted half it gets from the dialog.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            val context = LocalContext.current
            // The request loads the drawable by resource id at its original size, leaving the
            // 16.dp size modifier below to fit it on screen.
            val bedtimeIcon = ImageRequest.Builder(context)
                .data(DrawableIds.ic_bedtime)
                .size(coil.size.Size.ORIGINAL)
                .build()

            // The placeholder is the same drawable, so the icon shows before the async load
            // finishes; a null contentDescription marks it as decorative for accessibility
            // services.
            AsyncImage(
                model = bedtimeIcon,
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp),
                placeholder = painterResource(DrawableIds.ic_bedtime),
                contentScale = ContentScale.FillWidth,
            )

            // A single line with ellipsis keeps a long translated label from wrapping and pushing
            // the buttons down.
            Text(
                text = stringResource(id = AppStrings.sleep_cycle_bedtime),
                modifier = Modifier
                    .padding(start = 4.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.typography().body2,
            )
        }

        // enabled is passed through, so both buttons turn disabled while the dialog is processing.
        BrireBexDateTimePicker(
            enabled = enabled,
            dateTime = dateTime,
            onClickDate = onClickDate,
            onClickTime = onClickTime,
        )
    }
}

/**
 * Draws the date and the time of dateTime as two text buttons; the date button calls onClickDate
 * and the time button calls onClickTime. Both the bedtime and the wakeup pickers use it, so a
 * change here affects both columns.
 */
@Composable
private fun BrireBexDateTimePicker(
    enabled: Boolean,
    modifier: Modifier = Modifier,
    dateTime: DateTimeTz = DateTimeTz.nowLocal(),
    onClickDate: () -> Unit,
    onClickTime: () -> Unit,
) {
    // FlowRow moves the time button onto a second line when the half-width column is too narrow
    // for both, with crossAxisSpacing putting 4.dp between those lines.
    FlowRow(
        modifier = modifier,
        crossAxisSpacing = 4.dp,
    ) {
        // Zero content padding removes the button's default inset so the text lines up under the
        // label; the accent color is set both as the button content color and on the Text itself.
        TextButton(
            onClick = onClickDate,
            enabled = enabled,
            colors = ButtonDefaults.textButtonColors(contentColor = SyrerenColors.accent),
            contentPadding = PaddingValues(0.dp),
        ) {
            // The string resource is filled with month1, klock's 1-based month, and dayOfMonth;
            // for a day in March, month1 is 3.
            Text(
                text = stringResource(
                    AppStrings.sleep_cycle_date,
                    dateTime.month1,
                    dateTime.dayOfMonth,
                ),
                color = SyrerenColors.accent,
                fontWeight = FontWeight.Bold,
                style = AppTypography.typography().h2,
            )
        }

        TextButton(
            onClick = onClickTime,
            enabled = enabled,
            colors = ButtonDefaults.textButtonColors(contentColor = SyrerenColors.accent),
            contentPadding = PaddingValues(0.dp),
        ) {
            // The HH:mm pattern asks for the hour on a 24-hour clock and two-digit minutes.
            Text(
                text = dateTime.format("HH:mm"),
                color = SyrerenColors.accent,
                fontWeight = FontWeight.Bold,
                style = AppTypography.typography().h2,
            )
        }
    }
}

/**
 * Mirrors BrireBexBedtimePicker with the wakeup icon and label; its nowLocal default for dateTime
 * likewise applies only when a caller omits it, which the dialog above never does.
 */
@Composable
private fun BrireBexWakeupPicker(
    enabled: Boolean,
    modifier: Modifier = Modifier,
    dateTime: DateTimeTz = DateTimeTz.nowLocal(),
    onClickDate: () -> Unit,
    onClickTime: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            val context = LocalContext.current
            // Loaded the same way as the bedtime icon: by resource id at original size, drawn into
            // a 16.dp box with the same drawable as placeholder.
            val awakeIcon = ImageRequest.Builder(context)
                .data(DrawableIds.ic_wakeup)
                .size(coil.size.Size.ORIGINAL)
                .build()

            AsyncImage(
                model = awakeIcon,
                contentDescription = null,
                modifier = Modifier
                    .size(16.dp),
                placeholder = painterResource(DrawableIds.ic_wakeup),
                contentScale = ContentScale.FillWidth,
            )

            Text(
                text = stringResource(id = AppStrings.sleep_cycle_wakeup),
                modifier = Modifier
                    .padding(start = 4.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = AppTypography.typography().body2,
            )
        }

        BrireBexDateTimePicker(
            enabled = enabled,
            dateTime = dateTime,
            onClickDate = onClickDate,
            onClickTime = onClickTime,
        )
    }
}
