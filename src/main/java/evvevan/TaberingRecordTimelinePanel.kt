/*
 * Draws a scrollable panel that lists one day's record items as a vertical timeline, with each
 * item shown as a tappable card that fades once it has been recorded. TaberingRecordTimelinePanel
 * reads the visibility and recorded flags from TaberingTimelineUiState and passes each tap to its
 * matching callback. It also works out which visible row is first and which is last, so the
 * connecting line starts and ends at the right markers. RecordItemRow pairs a TimelineWithCheckBox
 * marker with a card, and SpacerWithTimeline fills the gap between rows with the same bar so the
 * line looks unbroken. Timeline draws that bar at full or half height depending on the row's
 * position.
 */
package evvevan

import coil.request.ImageRequest
import app.ui.common2.CloseIconButton
import coil.compose.AsyncImage
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import res.AppStrings as ActionStrings
import res.AppStrings
import res.DrawableIds
import coil.size.Scale
import evvevan.ui.TaberingTimelineUiState
import theme2.AppColors
import theme2.SyrerenColors
import theme2.AppTypography

/**
 * 記録タブ：1日の記録タイムライン
 */
@Composable
fun TaberingRecordTimelinePanel(
    modifier: Modifier = Modifier,
    uiState: TaberingTimelineUiState,
    onClickEatBreakfastButton: () -> Unit,
    onClickEatLunchButton: () -> Unit,
    onClickEatDinnerButton: () -> Unit,
    onClickEatSnackButton: () -> Unit,
    onClickBodyWeightMorningButton: () -> Unit,
    onClickBodyWeightNightButton: () -> Unit,
    onClickBloodPressureMorningButton: () -> Unit,
    onClickBloodPressureNightButton: () -> Unit,
    onClickBrireBexButton: () -> Unit,
    onClickCloseButton: () -> Unit
) {
    //記録タブ
    val boxShape = RoundedCornerShape(
        topStart = 12.dp,
        topEnd = 12.dp
    )
    // The panel clips to a shape that is rounded only at the top corners. The clip comes before
    // the background, so the fill color follows that shape rather than a plain rectangle.
    Column(
        modifier = modifier
            .clip(boxShape)
            .background(SyrerenColors.panelBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The scroll state is remembered, so the scroll position survives recomposition when
        // uiState changes. Because the padding is applied before verticalScroll, the padding stays
        // fixed around the viewport while the rows scroll inside it.
        val scrollState = rememberScrollState()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp, top = 8.dp,
                    end = 16.dp, bottom = 16.dp
                )
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The close row is part of the scrolling content, so it scrolls away with the rows
            // instead of staying pinned.
            PanelClose(
                onClick = onClickCloseButton
            )
            // The title string resource takes uiState.dateString as its format argument.
            Text(
                text = stringResource(AppStrings.dateTitle, uiState.dateString),
                fontWeight = FontWeight.Bold,
                style = AppTypography.typography().h3
            )
            Spacer(Modifier.height(16.dp))
            //励ましのメッセージ
            EncourageMessage()
            Spacer(Modifier.height(24.dp))
            // The optional morning rows come before the fixed meal rows. Each one is followed by
            // SpacerWithTimeline inside its own if, so a gap with the line appears only below rows
            // that are actually shown.
            if (uiState.shouldShowBrireBex) {
                // When shown, this row always opens the timeline, so its bar starts at the
                // marker's center instead of the top edge.
                RecordItemRow(
                    icon = {
                        Image(
                            painter = painterResource(DrawableIds.brireBexIcon),
                            contentDescription = null
                        )
                    },
                    labelRes = AppStrings.brireBex,
                    onClick = onClickBrireBexButton,
                    isRecorded = uiState.hasBrireBexRecorded,
                    isFirst = true,
                    isLast = false
                )
                SpacerWithTimeline()
            }
            if (uiState.shouldShowMorningBodyWeight) {
                // isFirst is true only when the row above is hidden. For example, with
                // shouldShowBrireBex false and shouldShowMorningBodyWeight true, this row gets
                // isFirst = true and its bar starts mid-row.
                RecordItemRow(
                    icon = {
                        Image(
                            painter = painterResource(DrawableIds.bodyWeightMorningIcon),
                            contentDescription = null
                        )
                    },
                    labelRes = AppStrings.bodyWeightMorning,
                    onClick = onClickBodyWeightMorningButton,
                    isRecorded = uiState.hasMorningBodyWeightRecorded,
                    isFirst = !uiState.shouldShowBrireBex,
                    isLast = false
                )
                SpacerWithTimeline()
            }
            if (uiState.shouldShowMorningBloodPressure) {
                // The first flag is true only when both earlier optional rows are hidden, carrying
                // the same rule one step further down the list.
                RecordItemRow(
                    icon = {
                        Image(
                            painter = painterResource(DrawableIds.bloodPressureMorningIcon),
                            contentDescription = null
                        )
                    },
                    labelRes = AppStrings.bloodPressureMorning,
                    onClick = onClickBloodPressureMorningButton,
                    isRecorded = uiState.hasMorningBloodPressureRecorded,
                    isFirst = !uiState.shouldShowBrireBex && !uiState.shouldShowMorningBodyWeight,
                    isLast = false
                )
                SpacerWithTimeline()
            }
            //朝食
            RecordItemRow(
                icon = {
                    Image(
                        painter = painterResource(DrawableIds.breakfastIcon),
                        contentDescription = null
                    )
                },
                labelRes = AppStrings.eatBreakfast,
                onClick = onClickEatBreakfastButton,
                isRecorded = uiState.hasBreakfastRecorded,
                isFirst = !uiState.shouldShowBrireBex
                        && !uiState.shouldShowMorningBodyWeight
                        && !uiState.shouldShowMorningBloodPressure,
                isLast = false
            )
            // The four meal rows are always shown. Breakfast is first only when all three optional
            // morning rows are hidden. Lunch and dinner are never first or last, so their bars run
            // the full 44dp.
            SpacerWithTimeline()
            //昼食
            RecordItemRow(
                icon = {
                    Image(
                        painter = painterResource(DrawableIds.lunchIcon),
                        contentDescription = null
                    )
                },
                labelRes = AppStrings.eatLunch,
                onClick = onClickEatLunchButton,
                isRecorded = uiState.hasLunchRecorded,
                isFirst = false,
                isLast = false
            )
            SpacerWithTimeline()
            //夕食
            RecordItemRow(
                icon = {
                    Image(
                        painter = painterResource(DrawableIds.dinnerIcon),
                        contentDescription = null
                    )
                },
                labelRes = AppStrings.eatDinner,
                onClick = onClickEatDinnerButton,
                isRecorded = uiState.hasDinnerRecorded,
                isFirst = false,
                isLast = false
            )
            // The snack row closes the timeline when neither night row is shown. With both night
            // flags false, isLast is true and its bar covers only the top half, ending under the
            // snack marker.
            SpacerWithTimeline()
            //間食
            RecordItemRow(
                icon = {
                    Image(
                        painter = painterResource(DrawableIds.snackIcon),
                        contentDescription = null
                    )
                },
                labelRes = AppStrings.eatSnack,
                onClick = onClickEatSnackButton,
                isRecorded = uiState.hasSnackRecorded,
                isFirst = false,
                isLast = !uiState.shouldShowNightBodyWeight && !uiState.shouldShowNightBloodPressure
            )
            // Night rows place SpacerWithTimeline before the row, inside the if, so no trailing
            // gap with a dangling line follows whichever row ends the list.
            if (uiState.shouldShowNightBodyWeight) {
                SpacerWithTimeline()
                // isLast is true here only when the night blood pressure row is hidden, since that
                // row would otherwise come after this one.
                RecordItemRow(
                    icon = {
                        Image(
                            painter = painterResource(DrawableIds.bodyWeightNightIcon),
                            contentDescription = null
                        )
                    },
                    labelRes = AppStrings.bodyWeightNight,
                    onClick = onClickBodyWeightNightButton,
                    isRecorded = uiState.hasNightBodyWeightRecorded,
                    isFirst = false,
                    isLast = !uiState.shouldShowNightBloodPressure
                )
            }
            if (uiState.shouldShowNightBloodPressure) {
                SpacerWithTimeline()
                // When shown, this row is always last, because nothing follows it.
                RecordItemRow(
                    icon = {
                        Image(
                            painter = painterResource(DrawableIds.bloodPressureNightIcon),
                            contentDescription = null
                        )
                    },
                    labelRes = AppStrings.bloodPressureNight,
                    onClick = onClickBloodPressureNightButton,
                    isRecorded = uiState.hasNightBloodPressureRecorded,
                    isFirst = false,
                    isLast = true
                )
            }
            // Adds 24dp of empty space below the final row, inside the scrolling content and above
            // the 16dp bottom padding.
            Spacer(Modifier.height(24.dp))
        }
    }
}

/**
 * 励ましのメッセージ
 */
@Composable
private fun EncourageMessage() {
    // A 48dp image and a message card sit side by side, centered vertically on each other.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        val context = LocalContext.current
        // The request sets the placeholder and the error image to the same drawable, so that image
        // shows both while loading and on failure. The drawable is sized to the 48dp box.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .placeholder(DrawableIds.encourageImage)
                .error(DrawableIds.encourageImage)
                .scale(Scale.FILL)
                .build(),
            contentDescription = stringResource(ActionStrings.encourageDescription),
            modifier = Modifier
                .size(48.dp),
            contentScale = ContentScale.FillWidth
        )
        Spacer(
            modifier = Modifier.width(4.dp)
        )
        // weight(1f) lets the card take all the width left after the 48dp image and the 4dp
        // spacer, so a long message wraps inside the card.
        Card(
            Modifier.background(SyrerenColors.panelBackground).weight(1f),
            shape = RoundedCornerShape(size = 8.dp)
        ) {
            Text(
                text = stringResource(AppStrings.encourageMessage),
                modifier = Modifier.padding(8.dp)
            )
        }
    }
}

/**
 * クローズ
 */
@Composable
private fun PanelClose(modifier: Modifier = Modifier, onClick: () -> Unit) {
    // fillMaxWidth combined with Arrangement.End pushes the close button to the right edge of the
    // panel.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        // CloseIconButton receives the tint, padding and size. The panel's close callback is
        // passed through unchanged as onClick.
        CloseIconButton(
            color = SyrerenColors.closeIconTint,
            padding = 8.dp,
            size = 20.dp,
            onClick = onClick
        )
    }
}

/**
 * タイムラインと記録項目からなる1行
 * @param labelRes 多言語文字列
 * @param isRecorded 記録済みか
 * @param isFirst 最初の項目か
 * @param isLast 最後の項目か
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun RecordItemRow(
    modifier: Modifier = Modifier,
    icon: @Composable () -> Unit,
    labelRes: Int,
    onClick: () -> Unit,
    isRecorded: Boolean,
    isFirst: Boolean = false,
    isLast: Boolean = false,
) {
    // Recorded items fade to half opacity. The alpha is applied only to the icon and label group,
    // so the recorded label on the right stays fully opaque.
    val contentAlpha = if (isRecorded) 0.5f else 1.0f
    // The 44dp height matches TimelineWithCheckBox, so the bar in each row meets the bars in the
    // spacers above and below without a gap.
    Row(
        modifier = modifier.height(44.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        TimelineWithCheckBox(
            isFirst = isFirst,
            isLast = isLast,
            isChecked = isRecorded
        )
        Spacer(
            modifier = Modifier.width(8.dp)
        )
        // The onClick overload of Card makes the whole card the tap target, which is why
        // ExperimentalMaterialApi is opted in. The card fills the row's 44dp height.
        Card(
            onClick = onClick,
            modifier = modifier
                .fillMaxHeight()
                .background(SyrerenColors.panelBackground),
            elevation = 4.dp,
            shape = RoundedCornerShape(size = 8.dp)
        ) {
            // SpaceBetween keeps the icon and label group at the left and the status marker at the
            // right edge of the card, inside 16dp of side padding.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 16.dp,
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    modifier = Modifier.alpha(contentAlpha),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    icon()
                    Spacer(
                        modifier = Modifier.width(8.dp)
                    )
                    Text(
                        text = stringResource(labelRes),
                        color = SyrerenColors.labelText,
                        fontWeight = FontWeight.Bold,
                        style = AppTypography.typography().h4
                    )
                }
                // Recorded rows show the recorded label in the timeline color. Unrecorded rows
                // show a 16dp icon tinted like the label.
                if (isRecorded) {
                    Text(
                        text = stringResource(AppStrings.recordedLabel),
                        color = SyrerenColors.timelineColor,
                        style = AppTypography.typography().h5
                    )
                } else {
                    Icon(
                        painter = painterResource(DrawableIds.unrecordedIcon),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                        tint = SyrerenColors.labelText
                    )
                }
            }
        }
    }
}

/**
 * タイムライン用内側スペース
 */
@Composable
private fun SpacerWithTimeline() {
    // The 16dp box limits the Timeline's height. The Timeline's default flags draw its bar over
    // that full height, so the line runs unbroken between rows.
    Box(modifier = Modifier.height(16.dp)) {
        Timeline(Modifier.width(24.dp))
    }
}

/**
 * タイムライン部分（タイムライン本体）
 */
@Composable
private fun Timeline(
    modifier: Modifier = Modifier,
    isFirst: Boolean = false,
    isLast: Boolean = false
) {
    // The outer box takes the caller's size, and the 4dp bar is placed inside it. With a 24dp
    // width, the centered bar spans 10dp to 14dp.
    Box(modifier = modifier) {
        Box(
            modifier = Modifier
                .width(4.dp)
                .background(SyrerenColors.timelineColor)
                .then(
                    when {
                        // isFirst is checked before isLast, so a row with both flags would draw
                        // only the lower half; in the panel, no row receives both. In a 44dp row,
                        // the first row's bar runs from 22dp to 44dp, starting under the marker's
                        // center.
                        isFirst -> Modifier
                            .fillMaxHeight(0.5f)
                            .align(Alignment.BottomCenter)
                        // The last row's bar runs from 0 to 22dp, ending at the marker's center.
                        isLast -> Modifier
                            .fillMaxHeight(0.5f)
                            .align(Alignment.TopCenter)
                        else -> Modifier
                            .fillMaxHeight()
                            .align(Alignment.Center)
                    }
                )
        )
    }
}

/**
 * タイムラインとチェックボックス部分（タイムライン＋記録状態）
 */
@Composable
private fun TimelineWithCheckBox(isFirst: Boolean, isLast: Boolean, isChecked: Boolean) {
    // The 24 by 44dp box matches the row height. The marker is drawn after the Timeline, so it
    // sits on top of the bar.
    Box(
        modifier = Modifier
            .width(24.dp)
            .height(44.dp)
    ) {
        // タイムライン本体
        Timeline(
            modifier = Modifier
                .height(44.dp)
                .width(24.dp),
            isFirst = isFirst,
            isLast = isLast
        )
        // チェックまたは未記録の印
        if (isChecked) {
            // The 24dp check mark is centered at 22dp, over the point where a half-height bar
            // begins or ends.
            Image(
                painter = painterResource(DrawableIds.checkMark),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(24.dp)
            )
        } else {
            // An unrecorded row gets a 24dp circle filled with the panel background and painted
            // over the bar, plus a 1dp border, so it appears as an empty ring on the line.
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(24.dp)
                    .background(SyrerenColors.panelBackground, CircleShape)
                    .border(1.dp, SyrerenColors.circleBorder, CircleShape)
            )
        }
    }
}
